/*
 * Carries a UI event raised by a provider, with a Bundle as its data object that holds an optional
 * status ordinal and result callback. Both public constructors build that Bundle through
 * getBundle. The getters read it back by the same keys, whose strings match those used in
 * UIEventMessage_FromDialog.
 */
package com.calbeza.auth.login;

import android.os.Bundle;

import com.calbeza.auth.uiEvents.UIEventMessage;
import com.calbeza.auth.uiEvents.UIEventMessageType;

import lib.auth.core.callback.UIEventCallback;
import lib.auth.core.events.UIEventStatus;

public class UIEventMessage_FromProvider extends UIEventMessage
{
      public static final String MESSAGE_STATUS_KEY = "MESSAGE_STATUS_KEY";
      public static final String STATUS_KEY = "STATUS_KEY";
      public static final String MESSAGE_RESULT_RECEIVER = "MESSAGE_RESULT_RECEIVER";
      public static final String MESSAGE_TYPE_KEY = "MESSAGE_TYPE_KEY";
      
      public UIEventMessage_FromProvider()
      {
      }
      
      private UIEventMessage_FromProvider(final UIEventMessageType eventType, final Bundle bundle)
      {
            // The Bundle produced by getBundle is never null, so on messages from the two typed
            // public constructors the getters can cast it without a check.
            super(eventType, bundle, true);
      }
      
      public UIEventMessage_FromProvider(final UIEventMessageType eventType, final UIEventStatus status)
      {
            this(eventType, getBundle(status, (UIEventCallback) null));
      }
      
      public UIEventMessage_FromProvider(final UIEventMessageType eventType, final UIEventStatus status, final UIEventCallback resultCallback)
      {
            this(eventType, getBundle(status, resultCallback));
      }
      
      /**
       * A null status or callback leaves that key out.
       */
      public static Bundle getBundle(final UIEventStatus status, final UIEventCallback resultCallback)
      {
            final Bundle bundle = new Bundle();
            if (status != null)
            {
                  bundle.putInt(STATUS_KEY, status.ordinal());
            }
            if (resultCallback != null)
            {
                  bundle.putParcelable(MESSAGE_RESULT_RECEIVER, resultCallback);
            }
            return bundle;
      }
      
      public UIEventCallback getCallback()
      {
            // Returns null if no callback was stored.
            return (UIEventCallback) ((Bundle) this.getDataObject()).getParcelable(MESSAGE_RESULT_RECEIVER);
      }
      
      public int getStatusOrdinal()
      {
            // Returns 0 when the status was null at construction, because the key is then absent.
            return ((Bundle) this.getDataObject()).getInt(STATUS_KEY);
      }
}
