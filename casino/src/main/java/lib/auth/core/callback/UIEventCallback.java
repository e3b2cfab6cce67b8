package lib.auth.core.callback;

import android.os.Handler;
import android.os.ResultReceiver;

/** A result receiver carried in an event's bundle; whoever handles the event sends the result back. */
public abstract class UIEventCallback extends ResultReceiver {
    public UIEventCallback(Handler handler) {
        super(handler);
    }

    @Override
    protected abstract void onReceiveResult(int resultCode, android.os.Bundle resultData);
}
