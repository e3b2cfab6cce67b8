package com.calbeza.component.components.websocket.push_message;

import app.core.common.network.websocket.handshake.HandshakeListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

public final class PushMessageConnectionHandshakeHandler {

    public static final class HandshakeException extends IllegalStateException {

        public HandshakeException(String message) {
            super(checkNotNull(message));
        }

        private static String checkNotNull(String message) {
            if (message == null) {
                Intrinsics.checkNotNullParameter(null, "message");
                throw null;
            }
            return message;
        }
    }

    // Builds "#", 0x03, "P", 0x01, an optional "<appVersion>," part, "S_" + session token, terminated by 0x00.
    public final String getHandshakeData(String appVersion, String sessionToken) {
        if (sessionToken == null) {
            Intrinsics.checkNotNullParameter(null, "sessionToken");
            throw null;
        }
        return new StringBuilder().append("#").append('\u0003').toString() + "P" + '\u0001' + ((appVersion == null || StringsKt.isBlank(appVersion)) ? "" : appVersion + ",") + "S_" + sessionToken + '\u0000';
    }

    // The reply ends at 0x03; its fields are separated by 0x02. Code 100 carries the connection data, 111 is a rejection.
    public final void handle(String response, HandshakeListener listener) {
        if (response == null) {
            Intrinsics.checkNotNullParameter(null, "data");
            throw null;
        }
        if (listener == null) {
            Intrinsics.checkNotNullParameter(null, "listener");
            throw null;
        }
        final List responseContent = StringsKt.split((String)StringsKt.split(response, new String[]{"\u0003"}, false, 0).get(0), new String[]{"\u0002"}, false, 0);

        final String code = (String)responseContent.get(0);

        if (Intrinsics.areEqual(code, String.valueOf(100))) {
            listener.onConnected((String)responseContent.get(1));
        }
        else {
            listener.onFailed(Intrinsics.areEqual(code, String.valueOf(111)) ? new HandshakeException("Connection rejected " + code) : new HandshakeException("Connection rejected - unrecognised response"));
        }
    }
}
