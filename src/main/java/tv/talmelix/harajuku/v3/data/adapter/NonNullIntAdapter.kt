/*
 * Maps string-encoded numbers to Int for properties marked @StringNonNullInt.
 */
package tv.talmelix.harajuku.v3.data.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.ToJson

/** A non-null Int sent as a string. */
@JsonQualifier
annotation class StringNonNullInt

class NonNullIntAdapter {
    /**
     * Unparsable or too-large text, such as "abc" or "3000000000", reads as 0.
     */
    @FromJson
    @StringNonNullInt
    fun fromJson(value: String): Int = value.toIntOrNull() ?: 0

    @ToJson
    fun toJson(@StringNonNullInt value: Int): String = value.toString()
}
