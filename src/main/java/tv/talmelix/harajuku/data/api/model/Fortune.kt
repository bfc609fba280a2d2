/*
 * Defines the fortune payload that Gson fills from JSON and that Parceler moves between components
 * through the wrapper classes.
 */
package tv.talmelix.harajuku.data.api.model

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

/**
 * Default values give a no-arg constructor, which the readers use before setting fields.
 */
@Parcel
data class Fortune(
    var title: String? = null,
    var result: List<Result>? = null
) {
    @Parcel
    data class Result(
        @SerializedName("text1")
        var text: String? = null,
        var summary: String? = null,
        var rank: String? = null,
        @SerializedName("text2")
        var luckyColor: String? = null
    )
}
