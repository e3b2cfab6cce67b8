/*
 * Builds the event that asks for a one-button confirm dialog. Every setting and the callback are
 * packed into one Bundle that becomes the message's data object, and the getters read them back by
 * the same string keys. The caller's ConfirmCallback is wrapped in a ResultReceiver so it can
 * travel inside the bundle, and a result sent to that receiver ends in onConfirmed on the caller's
 * callback.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import app.shared.core.dialogs.ConfirmCallback;

public class UIEventMessage_ShowConfirmDialogOneButton extends UIEventMessage
{
    public UIEventMessage_ShowConfirmDialogOneButton() {}

    public UIEventMessage_ShowConfirmDialogOneButton(String dialogTag, String title, String msg, String buttonText, ConfirmCallback callback)
    {
        // Without an explicit choice, autoDismiss is true.
        this(dialogTag, title, msg, buttonText, true, callback);
    }

    public UIEventMessage_ShowConfirmDialogOneButton(String dialogTag, String title, String msg, String buttonText, boolean autoDismiss, final ConfirmCallback callback)
    {
        // The null handler makes send call onReceiveResult directly on the sending thread, and the
        // result code is ignored, so any send counts as a confirmation.
        super(UIEventMessageType.SHOW_CONFIRM_DIALOG_ONE_BUTTON, getBundle(dialogTag, title, msg, buttonText, autoDismiss, new ConfirmResultReceiver(null)
        {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData)
            {
                callback.onConfirmed();
            }})
        );
    }

    private static Bundle getBundle(String tag, String title, String msg, String buttonText, boolean autoDismiss, ResultReceiver callback){
        Bundle bundle = new Bundle();
            bundle.putString("DIALOG_TAG",tag);
            bundle.putString("TITLE", title);
            bundle.putString("MSG", msg);
            bundle.putString("BUTTON_TEXT", buttonText);
            bundle.putBoolean("AUTO_DISMISS", autoDismiss);
            bundle.putParcelable("CALLBACK", callback);
        return bundle;
    }

    public boolean getAutoDismiss(){
        return ((Bundle) getDataObject()).getBoolean("AUTO_DISMISS");
    }

    public String getButtonText(){
        return ((Bundle) getDataObject()).getString("BUTTON_TEXT");
    }

    public ConfirmResultReceiver getCallback(){
        // Once the bundle has come through a parcel, the receiver reads back as a plain
        // ResultReceiver, so it is wrapped in a forwarding ConfirmResultReceiver. For example,
        // onConfirmed on the wrapper sends code 0 with null data, which is passed on to the stored
        // receiver and ends in the caller's onConfirmed.
        final ResultReceiver receiver = ((Bundle) getDataObject()).getParcelable("CALLBACK");
        if (receiver == null || receiver instanceof ConfirmResultReceiver) {
            return (ConfirmResultReceiver) receiver;
        }
        return new ConfirmResultReceiver(null)
        {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData)
            {
                receiver.send(resultCode, resultData);
            }
        };
    }

    public String getDialogTag(){
        return ((Bundle) getDataObject()).getString("DIALOG_TAG");
    }

    public String getMsg(){
        return ((Bundle) getDataObject()).getString("MSG");
    }

    public String getTitle(){
        return ((Bundle) getDataObject()).getString("TITLE");
    }

    public static class ConfirmResultReceiver extends ResultReceiver implements ConfirmCallback
    {
        public static final int ON_CONFIRMED = 0;

        public ConfirmResultReceiver(Handler handler)
        {
            super(handler);
        }

        @Override
        public void onConfirmed()
        {
            send(ON_CONFIRMED, null);
        }
    }
}
