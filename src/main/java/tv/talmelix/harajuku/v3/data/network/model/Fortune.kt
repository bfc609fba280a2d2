/*
 * Holds a fortune title and results; every property defaults to null, so absent keys stay null.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json

data class Fortune(
        var title: String? = null,
        var result: List<Result>? = null
) {

    /**
     * JSON keys text1 and text2 fill text and luckyColor.
     */
    data class Result(
            @Json(name = "text1") var text: String? = null,
            var summary: String? = null,
            var rank: String? = null,
            @Json(name = "text2") var luckyColor: String? = null
    )
}
