/*
 * Gson adapter that turns a JSON flag into a boolean and writes it back as 1 or 0.
 */
package tv.talmelix.harajuku.data.api.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Reads the API's flags, sent as true/false, 1/0 or "1"/"0"; null and "" read as false. Writes 1 or 0.
 */
public class BooleanTypeAdapter extends TypeAdapter<Boolean> {
    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        out.value(value != null && value ? 1 : 0);
    }

    @Override
    public Boolean read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return false;
        }
        if (token == JsonToken.BOOLEAN) return in.nextBoolean();
        // nextString also accepts a JSON number, so 1 and "1" take the same path.
        String value = in.nextString().trim();
        if (value.equalsIgnoreCase("true")) return true;
        try {
            // Any nonzero number is true, e.g. "0.5"; "" and words such as "yes" throw here and
            // read as false.
            return Double.parseDouble(value) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
