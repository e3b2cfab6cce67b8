/*
 * Builds the event for a confirm dialog with a positive and a negative button. The tag, title,
 * message, both button labels, the autoDismiss flag and a callback receiver are packed into a
 * Bundle used as the data object, and the getters read them back by the same keys. The caller's
 * TwoButtonConfirmCallback is wrapped in a TwoButtonConfirmReceiver. Each button press is sent to
 * it as a result code, and that code decides which of the caller's two methods runs.
 */
package com.calbeza.orchestrator.uiEvents;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import app.shared.core.dialogs.TwoButtonConfirmCallback;

public class UIEventMessage_ShowConfirmDialogTwoButton extends UIEventMessage
{
    public UIEventMessage_ShowConfirmDialogTwoButton(){}

    public UIEventMessage_ShowConfirmDialogTwoButton(String dialogTag, String title, String msg,
                                                     String positiveButtonText, String negativeButtonText, TwoButtonConfirmCallback callback)
    {
        // Defaults autoDismiss to true.
        this(dialogTag, title, msg, positiveButtonText, negativeButtonText, true, callback);
    }

    public UIEventMessage_ShowConfirmDialogTwoButton(String dialogTag, String title, String msg,
                                                     String positiveButtonText, String negativeButtonText, boolean autoDismiss, final TwoButtonConfirmCallback callback)
    {
        super(UIEventMessageType.SHOW_CONFIRM_DIALOG_TWO_BUTTON, getBundle(dialogTag, title, msg, positiveButtonText, negativeButtonText, autoDismiss, new TwoButtonConfirmReceiver(null)
        {
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData){
                // Only code 1 counts as positive. Every other code, including
                // ON_CONFIRMED_NEGATIVE (2) or any unknown value, calls onConfirmedNegative. With
                // a null handler this runs on the thread that called send.
                if(resultCode == TwoButtonConfirmReceiver.ON_CONFIRMED_POSITIVE){
                    callback.onConfirmedPositive();
                }else{
                    callback.onConfirmedNegative();
                }
            }})
        );
    }

    private static Bundle getBundle(String tag, String title, String msg,
                                    String positiveButtonText, String negativeButtonText, boolean autoDismiss, ResultReceiver callback){
        Bundle bundle = new Bundle();
        bundle.putString("DIALOG_TAG",tag);
        bundle.putString("TITLE", title);
        bundle.putString("MSG", msg);
        bundle.putString("POSITIVE_BUTTON_TEXT", positiveButtonText);
        bundle.putString("NEGATIVE_BUTTON_TEXT", negativeButtonText);
        bundle.putBoolean("AUTO_DISMISS", autoDismiss);
        bundle.putParcelable("CALLBACK", callback);
        return bundle;
    }


    public boolean getAutoDismiss(){
        // Casts the data object to the bundle getBundle built; an absent key gives false.
        return ((Bundle) getDataObject()).getBoolean("AUTO_DISMISS");
    }

    public TwoButtonConfirmReceiver getCallback(){
        final ResultReceiver receiver = ((Bundle) getDataObject()).getParcelable("CALLBACK");
        // A receiver restored from a parcel is a plain ResultReceiver, so it is wrapped in one
        // that forwards codes unchanged, and a null receiver is returned as null. For example, the
        // wrapper's onConfirmedPositive sends code 1, which reaches the branch that calls
        // onConfirmedPositive on the caller's callback.
        if (receiver == null || receiver instanceof TwoButtonConfirmReceiver) {
            return (TwoButtonConfirmReceiver) receiver;
        }
        return new TwoButtonConfirmReceiver(null)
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

    public String getNegativeButtonText(){
        return ((Bundle) getDataObject()).getString("NEGATIVE_BUTTON_TEXT");
    }

    public String getPositiveButtonText(){
        return ((Bundle) getDataObject()).getString("POSITIVE_BUTTON_TEXT");
    }

    public String getTitle(){
        return ((Bundle) getDataObject()).getString("TITLE");
    }

    public static class TwoButtonConfirmReceiver extends ResultReceiver implements TwoButtonConfirmCallback
    {
        /**
         * These are the result codes passed to send; the constructor's receiver tests only for
         * ON_CONFIRMED_POSITIVE.
         */
        public static final int ON_CONFIRMED_POSITIVE = 1;
        public static final int ON_CONFIRMED_NEGATIVE = 2;

        public TwoButtonConfirmReceiver(Handler handler)
        {
            super(handler);
        }

        @Override
        public void onConfirmedPositive()
        {
            send(ON_CONFIRMED_POSITIVE, null);
        }

        @Override
        public void onConfirmedNegative()
        {
            send(ON_CONFIRMED_NEGATIVE, null);
        }
    }
}
