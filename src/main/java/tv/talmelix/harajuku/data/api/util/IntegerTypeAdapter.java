package tv.talmelix.harajuku.data.api.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads an int sent as a number or a string; null, "" and text that is not a number read as 0.
 */
public class IntegerTypeAdapter extends TypeAdapter<Integer> {
    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        out.value(value == null ? 0 : value);
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return 0;
        }
        if (in.peek() == JsonToken.BOOLEAN) return in.nextBoolean() ? 1 : 0;
        try {
            return (int) Double.parseDouble(in.nextString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
