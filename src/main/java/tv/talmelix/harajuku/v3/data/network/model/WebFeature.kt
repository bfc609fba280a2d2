/*
 * Pairs a required string id with a required url.
 */
package tv.talmelix.harajuku.v3.data.network.model

data class WebFeature(
    val id: String,
    val url: String
)
