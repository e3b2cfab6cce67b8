/*
 * Carries system-UI requests. One constructor packs a visibility value into a Bundle; the other
 * packs a ResultReceiver that forwards a result code to a SystemOrientationListener. Both build
 * the Bundle first, pass it to the superclass as the data object, then call dispatch and
 * dispatchGeneric in that order.
 */
package com.calbeza.component.uiEvents;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.View;

public class UIEventMessage_UiUtility extends UIEventMessage {
    public UIEventMessage_UiUtility() {}

    public static final String SYSTEM_UI_KEY = "SYSTEM_UI_VISIBILITY";
    public static final String SYSTEM_RESULT_RECEIVER_KEY = "SYSTEM_RESULT_RECEIVER";
    public static final int VISIBLE = 20;
    public static final int HIDDEN = 51;
    public static final int ADJUSTABLE = 16;

    public static final int NORMAL_SCREEN_MODE = 0; //Visible status and navigation bars
    public static final int FULL_SCREEN_MODE = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY; //No visible status or navigation bars


    public interface SystemOrientationListener {
        void systemOrientation(int value);
    }

    public UIEventMessage_UiUtility(UIEventMessageType eventType, int systemUiVisibility) {
        super(eventType, new Bundle(), true, false);
        // The Bundle given to super is read back from dataObject here, so the value lands in the
        // same object that gets dispatched.
        Bundle bundle = (Bundle) this.dataObject;
        bundle.putInt(SYSTEM_UI_KEY, systemUiVisibility);
        dispatch();
        dispatchGeneric();
    }

    public UIEventMessage_UiUtility(UIEventMessageType eventType, SystemOrientationListener listener) {
        super(eventType, createResultReceiver(listener), true, false);
        dispatch();
        dispatchGeneric();
    }

    public static void dispatchSystemOrientation(SystemOrientationListener listener, int systemOrientation){
        listener.systemOrientation(systemOrientation);
    }

    private static Bundle createResultReceiver(SystemOrientationListener listener) {
        // With a null Handler, onReceiveResult runs on whichever thread sends the result. The
        // result code, not the Bundle, is passed on as the orientation.
        ResultReceiver resultReceiver = new ResultReceiver(null) {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                super.onReceiveResult(resultCode, resultData);
                listener.systemOrientation(resultCode);
            }
        };

        Bundle resultReceiverBundle = new Bundle();
        resultReceiverBundle.putParcelable(SYSTEM_RESULT_RECEIVER_KEY, resultReceiver);

        return resultReceiverBundle;
    }

    public static void getSystemOrientation(final SystemOrientationListener listener) {
        // Wraps the caller's listener and sends a SYSTEM_ORIENTATION_REQUEST; the answer arrives
        // later through the ResultReceiver, not as a return value.
        new UIEventMessage_UiUtility(UIEventMessageType.SYSTEM_ORIENTATION_REQUEST, new SystemOrientationListener() {
            @Override
            public void systemOrientation(int value) {
                listener.systemOrientation(value);
            }
        });
    }

    public int getSystemUIVisibility() {
        // Only meaningful for messages built with the visibility constructor. On an orientation
        // message the Bundle has no SYSTEM_UI_KEY, so getInt returns 0, which equals
        // NORMAL_SCREEN_MODE.
        return ((Bundle) dataObject).getInt(SYSTEM_UI_KEY);
    }

}
