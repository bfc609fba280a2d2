/*
 * Holds one information entry from JSON, where the "infotype" key fills the type field.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json

import tv.talmelix.harajuku.v3.data.constant.InformationType

data class Information(
    @Json(name = "infotype") val type: InformationType,
    val title: String,
    val summary: String,
    val url: String
)
