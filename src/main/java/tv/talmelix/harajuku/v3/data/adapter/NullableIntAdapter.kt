package tv.talmelix.harajuku.v3.data.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.ToJson

/** An Int? sent as a string; JSON null and non-numbers give null. */
@JsonQualifier
annotation class StringNullableInt

class NullableIntAdapter {
    @FromJson
    @StringNullableInt
    fun fromJson(value: String): Int? = value.toIntOrNull()

    @ToJson
    fun toJson(@StringNullableInt value: Int?): String? = value?.toString()
}
