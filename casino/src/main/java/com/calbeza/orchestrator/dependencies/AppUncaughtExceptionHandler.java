package com.calbeza.orchestrator.dependencies;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.calbeza.orchestrator.activities.UncaughtExceptionActivity;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * The app's handler of uncaught exceptions: it shows the crash screen, handing it the exception
 * as URL-form text ("exception=...&message=...&stackTrace=..."). A second crash before the next
 * fresh launch (resetState) goes to the handler that was there before, so a crash screen that
 * itself crashes does not loop.
 */
public class AppUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = AppUncaughtExceptionHandler.class.getSimpleName();

    private final Context context;
    private final Thread.UncaughtExceptionHandler previousHandler;
    private volatile boolean crashScreenShown;

    public AppUncaughtExceptionHandler(Context context, Thread.UncaughtExceptionHandler previousHandler) {
        this.context = context.getApplicationContext();
        this.previousHandler = previousHandler;
    }

    /** A fresh launch: the next crash shows the crash screen again. */
    public void resetState() {
        crashScreenShown = false;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (crashScreenShown) {
            if (previousHandler != null) previousHandler.uncaughtException(thread, throwable);
            return;
        }
        crashScreenShown = true;
        Log.e(TAG, "uncaught exception in " + thread.getName(), throwable);
        Intent intent = new Intent(context, UncaughtExceptionActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .putExtra(UncaughtExceptionActivity.BundleKey.LOGGING_PARAMS.name(), loggingParams(throwable));
        context.startActivity(intent);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private static String loggingParams(Throwable throwable) {
        StringWriter stackTrace = new StringWriter();
        throwable.printStackTrace(new PrintWriter(stackTrace));
        return "exception=" + encode(throwable.getClass().getName())
                + "&message=" + encode(String.valueOf(throwable.getMessage()))
                + "&stackTrace=" + encode(stackTrace.toString());
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
