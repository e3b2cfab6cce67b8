/*
 * Shows a non-cancelable dialog with an optional header image, a title and one button, each given
 * as a resource id. getBundle packs these ids and the caller's paramBundle as arguments. onCreate
 * reads them back, and onViewCreated applies them to the views that
 * AlertImageDialogFragment_ViewBinding binds. paramBundle is kept across recreation and passed to
 * a UIEventMessage_FromDialog when OK is pressed.
 */
package com.calbeza.auth.ui.viewcontrollers;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbeza.auth.login.UIEventMessage_FromDialog;
import com.calbeza.auth.ui.views.LoadingButton;

import app.shared.util.helpers.Helpers;
import lib.auth.core.AuthIds;
import lib.auth.core.AuthLayout;
import lib.auth.core.ui.dialog.BaseDialogFragment;

public class AlertImageDialogFragment extends BaseDialogFragment {

    public static final String TAG = AlertImageDialogFragment.class.getCanonicalName();
    @Override
    public String getModuleTag() {
        return TAG;
    }

    @BindView(AuthIds.imageView_header) public ImageView titleImageView;
    @BindView(AuthIds.txtView_header) public TextView titleView;
    @BindView(AuthIds.btnOK) public LoadingButton closeButton;
    private int titleDrawable, title, button;
    private Bundle paramBundle;

    /**
     * titleDrawable may be 0 to leave the header image as the layout defines it. titleRes and
     * buttonRes go straight to setText, so they must be real string ids.
     */
    public static Bundle getBundle(Bundle paramBundle, int titleDrawable, int titleRes, int buttonRes) {
        Bundle b = new Bundle();
        b.putBundle("paramBundle", paramBundle);
        b.putInt("titleDrawable", titleDrawable);
        b.putInt("title", titleRes);
        b.putInt("button", buttonRes);
        return b;
    }

    @OnClick(AuthIds.btnOK) public void onClickOK() {
        // The dialog is dismissed before the event object is built, and that object is not kept.
        dismiss();
        new UIEventMessage_FromDialog(paramBundle);
    }

    public AlertImageDialogFragment() {
        // Empty constructor is required for DialogFragment
        // Make sure not to add arguments to the constructor
        // Pass arguments through getBundle() instead
    }

    @Override
    public int injectLayout() { return AuthLayout.auth_alert_image; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getDialog() or its window may be null here; the caught exception only skips the
        // acceleration flag.
        try{
            getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }catch(NullPointerException e){

        }


        // A fragment made without getBundle() arguments fails here.
        if (getArguments() == null) {
            throw new IllegalStateException(Helpers.concat(new StringBuilder(),TAG," should be created with getBundle()"));
        }
        paramBundle = getArguments().getBundle("paramBundle");
        titleDrawable = getArguments().getInt("titleDrawable");
        title = getArguments().getInt("title");
        button = getArguments().getInt("button");
        // Not cancelable, so only the OK button's dismiss closes it.
        setCancelable(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only paramBundle is saved; the ids come back from the retained arguments.
        outState.putBundle("paramBundle", paramBundle);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 0 is never a valid resource id, so it stands for no image. For example, getBundle(b, 0,
        // t, ok) leaves titleImageView untouched.
        if (titleDrawable != 0) {
            Drawable image = getResources().getDrawable(titleDrawable);
            titleImageView.setImageDrawable(image);
        }
        titleView.setText(title);
        closeButton.setText(button);

        // After recreation, the saved bundle replaces the one that onCreate read.
        if (savedInstanceState != null) {
            paramBundle = savedInstanceState.getBundle("paramBundle");
        }

        getDialog().setTitle("");
    }


}
