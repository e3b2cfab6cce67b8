package com.calbeza.component.components.websocket.push_message;

import android.os.Bundle;

import com.calbeza.component.components.bonus_dialog.BonusDialogFactory;
import com.calbeza.component.components.websocket.push_message.plugins.BonusMessageType;
import com.calbeza.component.components.websocket.push_message.plugins.GamingPushMessageType;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Reads the push frames that follow the handshake: the first character's code is the
 * PushMessageType, then comes the topic up to U+0001, then the payload. A gaming push's payload is
 * a JSON object: "GT" the GamingPushMessageType code, and for a bonus "BT" the BonusMessageType
 * code, "AM" the amount and "OI" the offer id.
 */
public final class PushMessageParser {
    private static final char TOPIC_END = '\u0001';

    /** One push frame. */
    public static final class PushMessage {
        public final PushMessageType type;
        public final String topic;
        public final String payload;

        PushMessage(PushMessageType type, String topic, String payload) {
            this.type = type;
            this.topic = topic;
            this.payload = payload;
        }
    }

    public static PushMessage parse(String frame) {
        int topicEnd = frame.indexOf(TOPIC_END);
        if (frame.isEmpty() || topicEnd < 1) {
            throw new PushMessageParserError(PushMessageParserErrorType.MalformedFrame, "No type or topic in push frame");
        }
        PushMessageType type = PushMessageType.Companion.parse(frame.charAt(0));
        return new PushMessage(type, frame.substring(1, topicEnd), frame.substring(topicEnd + 1));
    }

    /** The bonus dialog's Bundle (BonusDialogFactory's keys) for a gaming-bonus payload. */
    public static Bundle parseGamingBonus(String payload) {
        JsonObject json;
        try {
            JsonElement element = JsonParser.parseString(payload);
            json = element.getAsJsonObject();
        } catch (RuntimeException e) {
            throw new PushMessageParserError(PushMessageParserErrorType.InvalidPayload, "Gaming push payload is no JSON object");
        }
        try {
            GamingPushMessageType gamingType = GamingPushMessageType.fromType(json.get("GT").getAsInt());
            Bundle bundle = new Bundle();
            if (gamingType == GamingPushMessageType.GamingBonus) {
                bundle.putString(BonusDialogFactory.BONUS_TYPE, BonusMessageType.fromType(json.get("BT").getAsInt()).name());
                if (json.has("AM")) bundle.putFloat(BonusDialogFactory.AMOUNT, json.get("AM").getAsFloat());
                if (json.has("OI")) bundle.putString(BonusDialogFactory.URL_OFFER_ID, json.get("OI").getAsString());
            }
            return bundle;
        } catch (java.util.NoSuchElementException e) {
            throw new PushMessageParserError(PushMessageParserErrorType.UnknownType, "Unknown gaming or bonus type in " + payload);
        } catch (RuntimeException e) {
            throw new PushMessageParserError(PushMessageParserErrorType.InvalidPayload, "Gaming push payload lacks GT or BT");
        }
    }
}
