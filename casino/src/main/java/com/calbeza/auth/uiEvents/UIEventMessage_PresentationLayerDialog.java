/*
 * Dialog event whose payload Bundle holds a UIEventCallback, and, when given, a fragment tag and a
 * user Bundle. Every constructor builds a callback whose onReceiveResult calls the
 * DialogCallback's onConfirmed, whatever result code arrives. The constructor taking a Bundle and
 * a tag passes no DialogCallback and does not post. The constructor taking a callback lets the
 * caller decide whether to post. The three getters read the entries back from the payload.
 */
package com.calbeza.auth.uiEvents;

import android.os.Bundle;
import android.os.ResultReceiver;

import lib.auth.core.callback.DialogCallback;
import lib.auth.core.callback.UIEventCallback;

public class UIEventMessage_PresentationLayerDialog extends UIEventMessage {
	private static final String DIALOG_COMPLETION_CALLBACK = "DIALOG_COMPLETION_CALLBACK";
	private static final String FRAGMENT_TAG = "FRAGMENT_TAG";
	private static final String USER_BUNDLE = "USER_BUNDLE";

	public UIEventMessage_PresentationLayerDialog() { }

	public UIEventMessage_PresentationLayerDialog(UIEventMessageType type, Bundle userBundle, String fragmentTag) {
		// Without a DialogCallback, any result the UIEventCallback receives is dropped.
		this(type, null, userBundle, fragmentTag, false);
	}

	public UIEventMessage_PresentationLayerDialog(UIEventMessageType eventType, DialogCallback dialogCallback, boolean postToBus) {
		this(eventType, dialogCallback, null, null, postToBus);
	}

	public UIEventMessage_PresentationLayerDialog(UIEventMessageType type, final DialogCallback callback, Bundle userBundle, String fragmentTag, boolean postToBus) {
		// A UIEventCallback is created for every message, even when callback is null, so the
		// receiver entry is always set.
		super(type, getBundle(new UIEventCallback(null) {
			@Override
			public void onReceiveResult(int resultCode, Bundle resultData) {
				if (callback != null) {
					// Runs for any result code; resultData is ignored.
					callback.onConfirmed();
				}
			}
		}, fragmentTag, userBundle), postToBus);
	}

	private static Bundle getBundle(ResultReceiver resultReceiver, String fragmentTag, Bundle userBundle) {
		Bundle bundle = new Bundle();
		if (resultReceiver != null) {
			bundle.putParcelable(DIALOG_COMPLETION_CALLBACK, resultReceiver);
		}
		// A null tag or a null user Bundle leaves its key out, so the matching getter returns
		// null.
		if (fragmentTag != null) {
			bundle.putString(FRAGMENT_TAG, fragmentTag);
		}
		if (userBundle != null) {
			bundle.putParcelable(USER_BUNDLE, userBundle);
		}

		return bundle;
	}

	public UIEventCallback getCallback() {
		// Casts the payload to Bundle; messages from the constructors above always carry one.
		return (UIEventCallback) ((Bundle) this.getDataObject()).getParcelable(DIALOG_COMPLETION_CALLBACK);
	}

	public String getFragmentTag() {
		return ((Bundle) this.getDataObject()).getString(FRAGMENT_TAG);
	}

	public Bundle getUserBundle() {
		// Returns null when no user Bundle was given.
		return (Bundle) ((Bundle) this.getDataObject()).getParcelable(USER_BUNDLE);
	}
}
