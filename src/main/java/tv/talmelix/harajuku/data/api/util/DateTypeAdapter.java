/*
 * Gson adapter between JSON dates and java.util.Date, trying a numeric unix time first and a text
 * timestamp second.
 */
package tv.talmelix.harajuku.data.api.util;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Reads a date sent as unix seconds (number or digits) or as "yyyy-MM-dd HH:mm:ss"; anything
 * else reads as null. Writes unix seconds.
 */
public class DateTypeAdapter extends TypeAdapter<Date> {
    @Override
    public void write(JsonWriter out, Date value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // Integer division drops the milliseconds, e.g. 1999 ms writes as 1.
            out.value(value.getTime() / 1000);
        }
    }

    @Override
    public Date read(JsonReader in) throws IOException {
        // A JSON null gives a null Date rather than a failure.
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String value = in.nextString().trim();
        try {
            // Seconds become milliseconds and a fraction survives, e.g. "1.5" gives 1500 ms.
            return new Date((long) (Double.parseDouble(value) * 1000));
        } catch (NumberFormatException e) {
            try {
                // Parsed in the device's default time zone, since the formatter sets none; text in
                // neither form reads as null.
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(value);
            } catch (ParseException e2) {
                return null;
            }
        }
    }
}
