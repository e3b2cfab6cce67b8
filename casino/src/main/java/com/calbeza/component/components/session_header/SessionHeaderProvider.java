package com.calbeza.component.components.session_header;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.calbeza.component.components.server_time.UIEventMessage_ServerTimeRequest;
import com.calbeza.component.uiEvents.UIEventMessageType;
import com.calbeza.component.uiEvents.UIEventMessage_OneSecTimerFired;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.Locale;

import app.shared.component.AppComponentHolder;

/**
 * The session header's data: how long the signed-in session has lasted and the responsible-gambling
 * link. It refreshes the header (SESSION_HEADER_UPDATED) on every one-second tick.
 */
public class SessionHeaderProvider {

    private long sessionStart = -1;

    /** Starts timing the session when the user is signed in, asks for the server time and refreshes the header. */
    public void processSessionData() {
        if (!AppComponentHolder.getComponentDep().getEventBus().isRegistered(this)) {
            AppComponentHolder.getComponentDep().getEventBus().register(this);
        }
        updateSessionStart();
        new UIEventMessage_ServerTimeRequest(UIEventMessageType.SERVER_TIME_REQUEST);
        // After the header that asked has registered for updates (it registers when resumed).
        new Handler(Looper.getMainLooper()).post(
                () -> new UIEventMessage_SessionHeaderUpdated(UIEventMessageType.SESSION_HEADER_UPDATED));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(UIEventMessage_OneSecTimerFired message) {
        updateSessionStart();
        new UIEventMessage_SessionHeaderUpdated(UIEventMessageType.SESSION_HEADER_UPDATED);
    }

    private void updateSessionStart() {
        boolean signedIn = AppComponentHolder.getComponentDep().getOrchestratorInterface()
                .getAuthenticationProviderInterfaceLimited().isAuthenticated();
        if (!signedIn) sessionStart = -1;
        else if (sessionStart < 0) sessionStart = SystemClock.elapsedRealtime();
    }

    /** The session's length as H:MM:SS; empty while signed out. */
    public String getElapsedTimeText() {
        if (sessionStart < 0) return "";
        long seconds = (SystemClock.elapsedRealtime() - sessionStart) / 1000;
        return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public String getResponsibleGamblingURL() {
        return AppComponentHolder.getComponentDep().getClientConstantsInterface().getBaseResponsibleGamblingURL();
    }
}
