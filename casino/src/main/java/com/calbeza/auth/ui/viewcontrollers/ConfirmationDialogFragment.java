/*
 * Shows a yes/no confirmation dialog whose title, message and button labels are string resource
 * ids packed by getBundle and unpacked in onCreate, which also registers the fragment for events
 * until onDestroy. The caller's own bundle rides along untouched, survives recreation through the
 * saved instance state, and is handed back with the user's choice. Every way out (positive tap,
 * negative tap, back or outside cancel, or a LoggedOutEvent that cancels the dialog) ends in
 * dismissAndNotify, which dismisses and then builds a UIEventMessage_FromDialog carrying the
 * bundle and true or false.
 */
package com.calbeza.auth.ui.viewcontrollers;

import lib.auth.core.AuthIds;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calbeza.auth.login.UIEventMessage_FromDialog;
import com.calbeza.auth.ui.views.LoadingButton;

import lib.auth.core.AuthLayout;
import lib.auth.core.LoggedOutEvent;
import lib.auth.core.ui.dialog.BaseDialogFragment;

import org.greenrobot.eventbus.Subscribe;

public class ConfirmationDialogFragment extends BaseDialogFragment {

	public static final String TAG = ConfirmationDialogFragment.class.getCanonicalName();
	/**
	 * Passing 0 as the positive drawable leaves the button's drawable unchanged; 0 is never a
	 * valid Android resource id.
	 */
	public static final int NOT_USED = 0;

	/**
	 * Caller data that is never read here, only saved, restored and returned with the result.
	 */
	private Bundle paramBundle;
	private int title;
	private int message;
	private int buttonPositive;
	private int buttonNegative;
	private int buttonPositiveDrawable;

	@BindView(AuthIds.txtView_header) public TextView titleView;
	@BindView(AuthIds.txtView_txt) public TextView messageView;
	@BindView(AuthIds.btnPositive) public LoadingButton positiveButton;
	@BindView(AuthIds.btnNegative) public Button negativeButton;

	@Override public int injectLayout() {
		return AuthLayout.auth_confirmation_alert;
	}

	@Override public String getModuleTag() {
		return TAG;
	}

	/**
	 * The keys written here must match the ones onCreate reads; note that the drawable is stored
	 * under "drawableResId", not under its parameter name.
	 */
	public static Bundle getBundle (Bundle bundle, int title, int message, int buttonPositive, int buttonNegative, int buttonPositiveDrawable){
		Bundle myBundle = new Bundle ();
		myBundle.putBundle("paramBundle", bundle);
		myBundle.putInt("title", title);
		myBundle.putInt("message", message);
		myBundle.putInt("buttonPositive", buttonPositive);
		myBundle.putInt("buttonNegative", buttonNegative);
		myBundle.putInt("drawableResId", buttonPositiveDrawable);


		return myBundle;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// If the dialog or its window does not exist yet, the NullPointerException is swallowed
		// and the flag is simply not set.
		try {
			getDialog().getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
		} catch (NullPointerException e) {
			// ignore not found.
		}

		if(getArguments() == null) {
			throw new IllegalStateException(TAG + " should be created with getBundle()");
		}
		paramBundle = getArguments().getBundle("paramBundle");

		// A missing int key reads as 0, so an omitted drawable behaves as NOT_USED.
		title = getArguments().getInt("title");
		message = getArguments().getInt("message");
		buttonPositive = getArguments().getInt("buttonPositive");
		buttonNegative = getArguments().getInt("buttonNegative");
		buttonPositiveDrawable = getArguments().getInt("drawableResId");

		// Paired with unregister() in onDestroy, so onLoggedOutNotification can fire only while
		// the fragment exists.
		register();
	}

	@Override
	public void onDestroy() {
		unregister();
		super.onDestroy();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		titleView.setText(title);
		messageView.setText(message);
		positiveButton.setText(buttonPositive);
		negativeButton.setText(buttonNegative);
		if (buttonPositiveDrawable != NOT_USED) {
			positiveButton.setDrawable(buttonPositiveDrawable);
		}
		// After recreation the saved copy replaces the bundle read from the arguments in onCreate.
		if (savedInstanceState != null) {
			paramBundle = savedInstanceState.getBundle("paramBundle");
		}
		getDialog().setTitle("");
	}

	/**
	 * Cancelling rather than dismissing routes through onCancel, so a logout reports false to the
	 * caller.
	 */
	@Subscribe public void onLoggedOutNotification(LoggedOutEvent event) {
		final Dialog dialog = getDialog();
		if (dialog != null) {
			dialog.cancel();
		}
	}

	@Override public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBundle("paramBundle", paramBundle);
	}

	@OnClick public void onClickNegativeButton() {
		dismissAndNotify(false);
	}

	@OnClick public void onClickPositiveButton() {
		dismissAndNotify(true);
	}

	@Override public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		dismissAndNotify(false);
	}

	/**
	 * The result travels only through the constructor of UIEventMessage_FromDialog; the new object
	 * is not kept here.
	 */
	private void dismissAndNotify(boolean confirm) {
		dismiss();
		new UIEventMessage_FromDialog(paramBundle, confirm);
	}
}
