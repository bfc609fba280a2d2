/*
 * Reads either epoch seconds or the text form for unqualified Date values, and always writes the
 * text form.
 */
package tv.talmelix.harajuku.v3.data.adapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Dates come as unix seconds (number or string) or as "yyyy-MM-dd HH:mm:ss".
 */
class DateAdapter : JsonAdapter<Date>() {
    override fun fromJson(reader: JsonReader): Date? {
        val value = reader.nextString()
        // A numeric value counts as seconds, so 1500000000 becomes Date(1500000000000). Anything
        // else goes to parse, which throws ParseException when it fails.
        return value.toLongOrNull()?.let { Date(it * 1000) } ?: format().parse(value)
    }

    override fun toJson(writer: JsonWriter, value: Date?) {
        writer.value(value?.let { format().format(it) })
    }

    companion object {
        private fun format() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

        /**
         * nullSafe handles JSON null itself. Date types with a qualifier get null here, so Moshi
         * keeps looking for another adapter.
         */
        fun create(): JsonAdapter.Factory = JsonAdapter.Factory { type, annotations, _ ->
            if (type == Date::class.java && annotations.isEmpty()) DateAdapter().nullSafe() else null
        }
    }
}
