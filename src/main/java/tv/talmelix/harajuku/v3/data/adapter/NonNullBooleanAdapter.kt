/*
 * Maps 1/0 Ints to Boolean for properties marked @IntNonNullBool.
 */
package tv.talmelix.harajuku.v3.data.adapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.ToJson

/** A non-null Boolean sent as 1 / 0. */
@JsonQualifier
annotation class IntNonNullBool

class NonNullBooleanAdapter {
    /**
     * Only 1 is true; 0, 2 and -1 all read as false.
     */
    @FromJson
    @IntNonNullBool
    fun fromJson(value: Int): Boolean = value == 1

    @ToJson
    fun toJson(@IntNonNullBool value: Boolean): Int = if (value) 1 else 0
}
