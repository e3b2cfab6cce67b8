/*
 * Carries a UI event raised by a dialog, with its payload held in a Bundle that becomes the
 * message's data object. Each public constructor picks a private static builder that starts from
 * the status ordinal and adds the fields for one kind of event: PIN, login credentials,
 * keep-me-logged-in flag, result callback or confirmation flag. All of them then go through the
 * private constructor to the superclass. The getters read the same keys back, so a getter whose
 * key was never written simply returns the Bundle default.
 */
package com.calbeza.auth.login;

import android.os.Bundle;

import com.calbeza.auth.uiEvents.UIEventMessage;
import com.calbeza.auth.uiEvents.UIEventMessageType;

import lib.auth.core.callback.UIEventCallback;
import lib.auth.core.events.UIEventStatus;

public class UIEventMessage_FromDialog extends UIEventMessage
{
      private static final String MESSAGE_STATUS_KEY = "MESSAGE_STATUS_KEY";
      private static final String STATUS_KEY = "STATUS_KEY";
      private static final String PARAM_KEY = "PARAM_KEY";
      private static final String PARAM_KEY_BOOLEAN = "PARAM_KEY_BOOLEAN";
      private static final String MESSAGE_RESULT_RECEIVER = "MESSAGE_RESULT_RECEIVER";
      private static final String MESSAGE_TYPE_KEY = "MESSAGE_TYPE_KEY";
      public static final String PARAM_KEY_USERNAME = "PARAM_KEY_USERNAME";
      public static final String PARAM_KEY_PASSWORD = "PARAM_KEY_PASSWORD";
      public static final String PARAM_KEY_KEEP_ME_LOGGED_IN = "PARAM_KEY_KEEP_ME_LOGGED_IN";
      
      public UIEventMessage_FromDialog()
      {
      }
      
      public UIEventMessage_FromDialog(final Bundle bundle)
      {
            // The event type is stored as an int under MESSAGE_TYPE_KEY and mapped back through
            // getUIMessageType; a bundle without that key yields whatever type getUIMessageType
            // returns for 0.
            this(UIEventMessageType.getUIMessageType(bundle.getInt(MESSAGE_TYPE_KEY)), bundle);
      }
      
      public UIEventMessage_FromDialog(final Bundle bundleData, final boolean confirmation)
      {
            // The incoming bundle is first read for its type and is then handed to getBundle,
            // which adds the confirmation flag to that same object, not to a copy.
            this(UIEventMessageType.getUIMessageType(bundleData.getInt(MESSAGE_TYPE_KEY)), getBundle(bundleData, confirmation));
      }
      
      public UIEventMessage_FromDialog(final UIEventMessageType eventType)
      {
            // This leaves the data object null, and the getters below dereference it, so they must
            // not be called on a message built this way.
            this(eventType, (Bundle) null);
      }
      
      private UIEventMessage_FromDialog(final UIEventMessageType eventType, final Bundle bundle)
      {
            super(eventType, bundle, true);
      }
      
      public UIEventMessage_FromDialog(final UIEventMessageType eventType, final UIEventStatus status)
      {
            this(eventType, getBundle(status));
      }
      
      public UIEventMessage_FromDialog(final UIEventMessageType eventType, final UIEventStatus status, final String pin)
      {
            this(eventType, getBundle(status, pin));
      }
      
      public UIEventMessage_FromDialog(final UIEventMessageType eventType, final UIEventStatus status, final String username, final String password, final boolean keepMeLoggedIn)
      {
            this(eventType, getLoginBundle(status, username, password, keepMeLoggedIn));
      }
      
      public UIEventMessage_FromDialog(final UIEventMessageType eventType, final UIEventStatus status, final UIEventCallback resultCallback)
      {
            this(eventType, getBundle(status, resultCallback));
      }
      
      public UIEventMessage_FromDialog(final UIEventMessageType eventType, final UIEventStatus status, final boolean keepMeLoggedIn)
      {
            this(eventType, getKeepMeLoggedInBundle(status, keepMeLoggedIn));
      }
      
      private static Bundle getBundle(Bundle bundle, final boolean confirmation)
      {
            if (bundle == null)
            {
                  bundle = new Bundle();
            }
            // Existing keys in the bundle are kept; only PARAM_KEY_BOOLEAN is set or overwritten.
            bundle.putBoolean(PARAM_KEY_BOOLEAN, confirmation);
            return bundle;
      }
      
      private static Bundle getBundle(final UIEventStatus status)
      {
            final Bundle bundle = new Bundle();
            if (status != null)
            {
                  // Only the ordinal is stored, so the reader must know which enum it came from;
                  // for example, FingerprintStatus.CANCEL is stored as 4.
                  bundle.putInt(STATUS_KEY, status.ordinal());
            }
            return bundle;
      }
      
      private static Bundle getBundle(final UIEventStatus status, final UIEventCallback resultCallback)
      {
            final Bundle bundle = getBundle(status);
            if (resultCallback != null)
            {
                  bundle.putParcelable(MESSAGE_RESULT_RECEIVER, resultCallback);
            }
            return bundle;
      }
      
      private static Bundle getBundle(final UIEventStatus status, final String pin)
      {
            final Bundle bundle = getBundle(status);
            // The PIN goes under the generic PARAM_KEY, which getPin reads back; a null pin is
            // stored as null.
            bundle.putString(PARAM_KEY, pin);
            return bundle;
      }
      
      private static Bundle getKeepMeLoggedInBundle(final UIEventStatus status, final boolean keepMeLoggedIn)
      {
            final Bundle bundle = getBundle(status);
            bundle.putBoolean(PARAM_KEY_KEEP_ME_LOGGED_IN, keepMeLoggedIn);
            return bundle;
      }
      
      private static Bundle getLoginBundle(final UIEventStatus status, final String username, final String password, final boolean keepMeLoggedIn)
      {
            final Bundle bundle = getBundle(status);
            bundle.putString(PARAM_KEY_USERNAME, username);
            bundle.putString(PARAM_KEY_PASSWORD, password);
            bundle.putBoolean(PARAM_KEY_KEEP_ME_LOGGED_IN, keepMeLoggedIn);
            return bundle;
      }
      
      /**
       * Needs a Bundle data object, and returns null when no callback was stored, which is the
       * case hasCallback tests for.
       */
      public UIEventCallback getCallback()
      {
            return (UIEventCallback) ((Bundle) this.getDataObject()).getParcelable(MESSAGE_RESULT_RECEIVER);
      }
      
      public boolean getConfirmation()
      {
            // Returns false when the flag was never set, since Bundle.getBoolean defaults to
            // false.
            return ((Bundle) this.getDataObject()).getBoolean(PARAM_KEY_BOOLEAN);
      }
      
      public boolean getKeepMeLoggedIn()
      {
            return ((Bundle) this.getDataObject()).getBoolean(PARAM_KEY_KEEP_ME_LOGGED_IN);
      }
      
      public String getPassword()
      {
            return ((Bundle) this.getDataObject()).getString(PARAM_KEY_PASSWORD);
      }
      
      public String getPin()
      {
            return ((Bundle) this.getDataObject()).getString(PARAM_KEY);
      }
      
      /**
       * Returns 0 when no status was stored, and a caller cannot tell that apart from a status
       * whose ordinal is 0.
       */
      public int getStatus()
      {
            return ((Bundle) this.getDataObject()).getInt(STATUS_KEY);
      }
      
      public int getStatusOrdinal()
      {
            return ((Bundle) this.getDataObject()).getInt(STATUS_KEY);
      }
      
      public String getUsername()
      {
            return ((Bundle) this.getDataObject()).getString(PARAM_KEY_USERNAME);
      }
      
      public boolean hasCallback()
      {
            return this.getCallback() != null;
      }
}
