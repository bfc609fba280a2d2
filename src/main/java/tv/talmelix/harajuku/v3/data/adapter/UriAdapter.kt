/*
 * Moshi adapter for unqualified Uri types that reads strings into a Uri and writes a Uri in its
 * toString form.
 */
package tv.talmelix.harajuku.v3.data.adapter

import android.net.Uri
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class UriAdapter : JsonAdapter<Uri>() {
    override fun fromJson(reader: JsonReader): Uri? = Uri.parse(reader.nextString())

    override fun toJson(writer: JsonWriter, value: Uri?) {
        writer.value(value?.toString())
    }

    companion object {
        /**
         * nullSafe passes JSON null through as null, so fromJson only ever sees strings.
         */
        fun create(): JsonAdapter.Factory = JsonAdapter.Factory { type, annotations, _ ->
            if (type == Uri::class.java && annotations.isEmpty()) UriAdapter().nullSafe() else null
        }
    }
}
