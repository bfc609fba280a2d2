/*
 * Maps 1/0 Ints to Boolean? for properties marked @IntNullableBool, and a null Boolean writes as
 * JSON null.
 */
package tv.talmelix.harajuku.v3.data.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.ToJson

/** A Boolean? sent as 1 / 0; JSON null stays null. */
@JsonQualifier
annotation class IntNullableBool

class NullableBooleanAdapter {
    /**
     * Any number other than 1 reads as false.
     */
    @FromJson
    @IntNullableBool
    fun fromJson(value: Int): Boolean? = value == 1

    @ToJson
    fun toJson(@IntNullableBool value: Boolean?): Int? = value?.let { if (it) 1 else 0 }
}
