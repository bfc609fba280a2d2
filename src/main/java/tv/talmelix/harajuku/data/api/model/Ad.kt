/*
 * Holds an ad's type, read from the JSON field "type", and is marked for Parceler.
 */
package tv.talmelix.harajuku.data.api.model

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class Ad(
    @SerializedName("type") var adType: AdType? = null
)
