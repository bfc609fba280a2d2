/*
 * Converts BannerType values to and from JSON for Gson. Writing emits the value's getValue()
 * result, and reading maps a JSON string back through BannerType.getBannerTypefromValue, with JSON
 * null read as Java null.
 */
package tv.talmelix.harajuku.data.api.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import tv.talmelix.harajuku.data.api.model.BannerType;

public class BannerTypeTypeAdapter extends TypeAdapter<BannerType> {
    @Override
    public void write(JsonWriter out, BannerType value) throws IOException {
        writeBannerType(out,value);
    }
    public void writeBannerType(JsonWriter out, BannerType value) throws IOException {
        out.value(value.getValue());
    }
    @Override
    public BannerType read(JsonReader in) throws IOException {
        return readBannerType(in);
    }
    public BannerType readBannerType(JsonReader in) throws IOException {
        // A JSON null has to be consumed with nextNull so the reader moves past the token before
        // null is returned.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        } else {
            // Gson's nextString also accepts a numeric token and returns its text.
            String value = in.nextString();
            if (value == null) return null;
            return BannerType.getBannerTypefromValue(value);
        }
    }
}
