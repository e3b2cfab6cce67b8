/*
 * Shows a non-cancelable dialog with a title, an optional message and one button, each given as a
 * resource id. Callers build the arguments with getBundle. onCreate reads them back, and
 * onViewCreated puts them on the views that AlertDialogFragment_ViewBinding binds. The caller's
 * paramBundle passes through the dialog unchanged, is kept across recreation by
 * onSaveInstanceState, and is handed to a UIEventMessage_FromDialog when OK is pressed.
 */
package com.calbeza.auth.ui.viewcontrollers;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbeza.auth.login.UIEventMessage_FromDialog;
import com.calbeza.auth.ui.views.LoadingButton;

import app.shared.util.helpers.Helpers;
import lib.auth.core.AuthIds;
import lib.auth.core.AuthLayout;
import lib.auth.core.ui.dialog.BaseDialogFragment;

public class AlertDialogFragment extends BaseDialogFragment {

    private String messageParams[];

    public static final String TAG = AlertDialogFragment.class.getCanonicalName();
    @Override
    public String getModuleTag() {
        return TAG;
    }

    @BindView(AuthIds.txtView_header) public TextView titleView;
    @BindView(AuthIds.txtView_txt) public TextView messageView;
    @BindView(AuthIds.btnOK) public LoadingButton closeButton;
    private int title, message, button;
    private Bundle paramBundle;

    /**
     * Called with no trailing strings, args is an empty array rather than null, so messageParams
     * is still stored and the message still goes through String.format, with nothing to
     * substitute.
     */
    public static Bundle getBundle(Bundle paramBundle, int titleRes, int messageRes, int buttonRes, String... args) {
        Bundle b = new Bundle();
        b.putBundle("paramBundle", paramBundle);
        b.putInt("title", titleRes);  // if message is -1 then it won't be used.
        b.putInt("message", messageRes);
        b.putInt("button", buttonRes);
        if (args != null) { b.putStringArray("messageParams", args); }
        return b;
    }

    @OnClick(AuthIds.btnOK) public void onClickOK() {
        dismiss();
        // The dialog is dismissed first; the event object is built only for what its constructor
        // does and is not kept.
        new UIEventMessage_FromDialog(paramBundle);
    }

    public AlertDialogFragment() {
        // Empty constructor is required for DialogFragment
        // Make sure not to add arguments to the constructor
        // Pass arguments through getBundle() instead
    }

    @Override
    public int injectLayout() { return AuthLayout.auth_alert; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getDialog() or its window may be null at this point; the caught NullPointerException
        // only skips the hardware-acceleration flag.
        try {
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        } catch (NullPointerException e) {

        }

        // Arguments are required, so a fragment made with the bare constructor and no getBundle()
        // fails here.
        if (getArguments() == null) {
            throw new IllegalStateException(Helpers.concat(new StringBuilder(),TAG," should be created with getBundle()"));
        }
        paramBundle = getArguments().getBundle("paramBundle");
        title = getArguments().getInt("title");
        message = getArguments().getInt("message");
        button = getArguments().getInt("button");
        messageParams = getArguments().getStringArray("messageParams");
        // Back presses and outside touches don't close it, so onClickOK's dismiss is what closes
        // it.
        setCancelable(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only paramBundle is saved, because the resource ids are read again from the arguments,
        // which the fragment keeps across recreation.
        outState.putBundle("paramBundle", paramBundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(title);

        // -1 marks no message. With messageParams {"3"} and a message string "Retry in %s
        // minutes", the text becomes "Retry in 3 minutes".
        if (message != -1) {
            if (messageParams != null) {
                // The cast spreads the array as separate format arguments instead of passing it as
                // a single object.
                String formattedMessage = String.format(this.getString(message), (Object[]) messageParams);
                messageView.setText(formattedMessage);
            } else {
                messageView.setText(message);
            }
        }
        messageView.setVisibility(message==-1? View.GONE : View.VISIBLE);
        closeButton.setText(button);

        // After recreation, the saved bundle replaces the one that onCreate read from the
        // arguments.
        if (savedInstanceState != null) {
            paramBundle = savedInstanceState.getBundle("paramBundle");
        }

        getDialog().setTitle("");
    }
}
