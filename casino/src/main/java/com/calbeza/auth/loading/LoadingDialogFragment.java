/*
 * Shows a centred, non-cancelable loading dialog whose title is a string resource id, passed in
 * through the bundle that getBundle builds. The fragment registers on an event bus in onCreate and
 * unregisters in onDestroy. Incoming events are queued, and uiReadyToBeUpdated drains that queue.
 * On a dismiss request it closes the dialog and sends a dismissed message, and it passes every
 * event on to the base class.
 */
package com.calbeza.auth.loading;

import lib.auth.core.AuthIds;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.calbeza.auth.login.UIEventMessage_FromDialog;
import com.calbeza.auth.login.UIEventMessage_FromProvider;
import com.calbeza.auth.uiEvents.UIEventMessage;
import com.calbeza.auth.uiEvents.UIEventMessageType;

import lib.auth.core.AuthLayout;
import lib.auth.core.ui.dialog.BaseDialogFragment;
import lib.auth.core.callback.UIEventCallback;

import org.greenrobot.eventbus.Subscribe;

public class LoadingDialogFragment extends BaseDialogFragment {
    public static final String TAG = LoadingDialogFragment.class.getCanonicalName();
    private static final String TITLE_RES_KEY = "TITLE_RES";

    /**
     * String resource id shown in titleTextView; it stays 0 when no arguments were supplied.
     */
    private int title;

    @BindView(AuthIds.titleTextView)
    public TextView titleTextView;

    public static Bundle getBundle(int titleId){
        Bundle args = new Bundle();
        args.putInt(TITLE_RES_KEY, titleId);
        return args;
    }

    @Override
    public String getModuleTag() {
        return TAG;
    }

    @Override
    public int injectLayout() {
        return AuthLayout.auth_loading;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar plus a translucent theme means only the loading layout is drawn over the
        // current screen.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar);
        try {
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }catch (NullPointerException e){

        }

        // Back presses and outside touches do not close the dialog; dismissAndNotify does.
        setCancelable(false);

        if(getArguments() != null){
            title = getArguments().getInt(TITLE_RES_KEY);
        }

        register();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        titleTextView.setText(title);
    }

    /**
     * Dismisses first, then builds the dismissed-type message carrying the callback taken from the
     * dismiss request.
     */
    private void dismissAndNotify(final UIEventCallback callback){
        dismiss();
        //notify!!!!
        new UIEventMessage_FromDialog(UIEventMessageType.LOADING_DIALOG_DISMISSED, null, callback);
    }

    @Override
    public void uiReadyToBeUpdated() {
        while (hasUIEvents()){
            UIEventMessage event = getUiEvent();
            // LOADING_DIALOG_DISMISS_REQUEST closes the loading dialog
            switch (event.getUIEventType()){

                case LOADING_DIALOG_DISMISS_REQUEST:
                    dismissAndNotify(((UIEventMessage_FromProvider)event).getCallback());
                    break;


            }
            super.uiReadyToBeUpdated(event);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister();
    }

    @Subscribe
    public void onEventMessage(UIEventMessage_FromProvider uiEvent){
        addToUIEventQueue(uiEvent);
    }
}
