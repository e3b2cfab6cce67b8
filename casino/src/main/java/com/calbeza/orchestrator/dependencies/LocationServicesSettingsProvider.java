package com.calbeza.orchestrator.dependencies;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;
import android.os.ResultReceiver;

import com.calbeza.orchestrator.uiEvents.UIEventMessage_LocationServicesUpdate;

/**
 * The device's location-services setting: whether the app may ask to turn it on by itself, and
 * the system dialog that resolves it, whose result the activity hands to the returned receiver.
 */
public class LocationServicesSettingsProvider {
    private volatile boolean autoEnableLocationServices;

    public void setAutoEnableLocationServices(boolean autoEnable) {
        this.autoEnableLocationServices = autoEnable;
    }

    /** Starts the resolution carried by the message; its result goes to the message's receiver. */
    public ResultReceiver requestPermissions(Activity activity, UIEventMessage_LocationServicesUpdate<?> message) {
        PendingIntent resolution = message.getResolutionPendingIntent();
        if (resolution != null) {
            try {
                activity.startIntentSenderForResult(resolution.getIntentSender(), message.getRequestCode(), null, 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                ResultReceiver receiver = message.getResultReceiver();
                if (receiver != null) receiver.send(Activity.RESULT_CANCELED, null);
            }
        }
        return message.getResultReceiver();
    }
}
