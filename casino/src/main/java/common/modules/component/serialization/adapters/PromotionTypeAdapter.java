package common.modules.component.serialization.adapters;

import com.calbeza.component.components.pregame_dialog_offer.PromotionType;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Reads a promotion type from the number the offers feeds send, and writes it back as that number. */
public class PromotionTypeAdapter extends TypeAdapter<PromotionType> {
    @Override
    public void write(JsonWriter out, PromotionType value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            out.value(value.getType());
        }
    }

    @Override
    public PromotionType read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        return PromotionType.fromType(in.nextInt());
    }
}
