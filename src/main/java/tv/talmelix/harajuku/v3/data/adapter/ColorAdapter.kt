/*
 * Moshi converts colour strings to Int for properties marked @IntColor.
 */
package tv.talmelix.harajuku.v3.data.adapter

import android.graphics.Color
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.ToJson

/** A colour Int sent as "#RRGGBB" / "#AARRGGBB". */
@JsonQualifier
annotation class IntColor

class ColorAdapter {
    @FromJson
    @IntColor
    fun fromJson(value: String): Int = try {
        Color.parseColor(value)
    } catch (e: IllegalArgumentException) {
        // Any string that parseColor rejects with IllegalArgumentException reads as 0.
        0
    }

    /**
     * Always writes eight hex digits with alpha first, so 0xFFFF0000 writes as "#FFFF0000".
     */
    @ToJson
    fun toJson(@IntColor value: Int): String = String.format("#%08X", value)
}
