/*
 * Authentication event whose payload is a Bundle. One constructor stores a wrapped Error under
 * ERROR_KEY. Another wraps a CompletionCallback inside a CompletionReceiver stored under
 * COMPLETION_CALLBACK: whoever handles the event calls onComplete on the receiver, which sends a
 * Bundle back, and the anonymous onReceiveResult hands the unwrapped user and error to the
 * original callback. Every constructor that takes a type posts to the bus. getCallback and
 * getError read these entries back out of the payload.
 */
package com.calbeza.auth.uiEvents;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.calbeza.auth.error.Error;
import com.calbeza.auth.user.User;
import com.calbeza.notabene.Parcels;

import lib.auth.core.callback.AuthOps;

public class UIEventMessage_Authentication extends UIEventMessage {
	/**
	 * Turns onComplete into a ResultReceiver send, so the result is returned through the receiver.
	 */
	public static class CompletionReceiver extends ResultReceiver implements AuthOps.CompletionCallback {
		public CompletionReceiver(Handler handler) {
			super(handler);
		}

		private Bundle getBundle(User user, Error error) {
			Bundle bundle = new Bundle();
			// A null user or error leaves its key out of the Bundle rather than storing a value.
			if (user != null) {
				bundle.putParcelable(USER_PARCELABLE, Parcels.wrap(user));
			}
			if (error != null) {
				bundle.putParcelable(ERROR_PARCELABLE, Parcels.wrap(error));
			}

			return bundle;
		}

		@Override
		public void onComplete(User user, Error error) {
			// Always sends result code 0; the receiving side reads only the Bundle.
			this.send(0, getBundle(user, error));
		}
	}

	private final static String COMPLETION_CALLBACK = "COMPLETION_CALLBACK";
	private final static String ERROR_KEY = "ERROR_KEY";
	private final static String USER_PARCELABLE = "USER_PARCELABLE";
	private final static String ERROR_PARCELABLE = "ERROR_PARCELABLE";

	public UIEventMessage_Authentication() { }

	public UIEventMessage_Authentication(UIEventMessageType eventType) {
		// Stores no payload, so getCallback and getError cannot be used on this message.
		super(eventType, null, true);
	}

	public UIEventMessage_Authentication(UIEventMessageType type, Error error) {
		super(type, getBundle(error), true);
	}

	public UIEventMessage_Authentication(UIEventMessageType type, final AuthOps.CompletionCallback callback) {
		// With a null Handler, ResultReceiver runs onReceiveResult on whatever thread it receives
		// the result on, not on a chosen looper.
		super(type, getBundle(new CompletionReceiver(null) {
			@Override
			public void onReceiveResult(int resultCode, Bundle resultData) {
				// With a null callback, incoming results are dropped.
				if (callback != null) {
					callback.onComplete((User) Parcels.unwrap(resultData.getParcelable(USER_PARCELABLE)),
											  (Error) Parcels.unwrap(resultData.getParcelable(ERROR_PARCELABLE)));
				}
			}
		}), true);
	}

	private static Bundle getBundle(ResultReceiver resultReceiver) {
		Bundle bundle = new Bundle();

		// Only the callback path calls this, and it always passes a receiver, so the key is always
		// present there.
		if (resultReceiver != null) {
			bundle.putParcelable(COMPLETION_CALLBACK, resultReceiver);
		}

		return bundle;
	}

	private static Bundle getBundle(Error error) {
		Bundle bundle = new Bundle();
		bundle.putParcelable(ERROR_KEY, Parcels.wrap(error));

		return bundle;
	}

	public CompletionReceiver getCallback() {
		// Needs a Bundle payload; a message built with the error constructor returns null, because
		// the key is absent.
		return (CompletionReceiver) ((Bundle) this.getDataObject()).getParcelable(COMPLETION_CALLBACK);
	}

	public Error getError() {
		// Needs a Bundle payload; in the callback form the key is absent.
		return (Error) Parcels.unwrap(((Bundle) this.getDataObject()).getParcelable(ERROR_KEY));
	}
}
