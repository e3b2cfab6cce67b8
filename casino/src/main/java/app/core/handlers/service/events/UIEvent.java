package app.core.handlers.service.events;

import android.os.Bundle;
import android.util.Log;

import com.calbeza.orchestrator.utilities.logcat.LogcatProvider;

import app.core.common.events.EventType;

/** Hook run as each service event is created: traces it when service-message tracing is on. */
public final class UIEvent {
    private static final String TAG = "ServiceMessageType";

    private UIEvent() {
    }

    public static void onCreate(EventType type, Bundle payload) {
        if (LogcatProvider.Features.ServiceMessageType.isEnabled()) {
            Log.d(TAG, type + " (" + type.getValue() + ") " + payload);
        }
    }
}
