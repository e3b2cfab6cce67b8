/*
 * Event message for video updates that can carry an error flag inside an Android Bundle. The
 * two-argument constructor builds that bundle through the Companion factory under the
 * ERROR_OCCURRED key, and didErrorOccur reads it back. The one-argument constructor passes null
 * data, so the check then returns false. Both constructors pass true as the third superclass
 * argument and reject a null message type.
 */
package com.calbeza.component.components.video;

import android.os.Bundle;

import com.calbeza.component.uiEvents.UIEventMessage;
import com.calbeza.component.uiEvents.UIEventMessageType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class UIEventMessage_VideoUpdate
extends UIEventMessage<Object> {
    public static final String ERROR_OCCURRED = "ERROR_OCCURRED";
    public static final ParametersFactory Companion = new ParametersFactory(null);

    public UIEventMessage_VideoUpdate(UIEventMessageType messageType) {
        super(UIEventMessage_VideoUpdate.checkNotNull(messageType), null, true);
    }

    public UIEventMessage_VideoUpdate(UIEventMessageType messageType, boolean errorOccurred) {
        super(UIEventMessage_VideoUpdate.checkNotNull(messageType), Companion.getParameters(errorOccurred), true);
    }

    public UIEventMessage_VideoUpdate() {
    }

    public final boolean didErrorOccur() {
        Object dataObject = this.getDataObject();
        // A dataObject that is null or not a Bundle is treated as no bundle instead of failing the
        // cast.
        Bundle bundle = (Bundle)(!(dataObject instanceof Bundle) ? null : dataObject);
        // A missing key gives false; for example, data from getParameters(true) yields true here.
        return bundle != null ? bundle.getBoolean(ERROR_OCCURRED, false) : false;
    }

    private static UIEventMessageType checkNotNull(UIEventMessageType messageType) {
        if (messageType == null) {
            Intrinsics.checkNotNullParameter(null, "messageType");
            throw null;
        }
        return messageType;
    }

    public static final class ParametersFactory {
        private ParametersFactory() {
        }

        public /* synthetic */ ParametersFactory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Bundle getParameters(boolean didErrorOccur) {
            Bundle mBundle = new Bundle();
            mBundle.putBoolean(ERROR_OCCURRED, didErrorOccur);
            return mBundle;
        }
    }
}
