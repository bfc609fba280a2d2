/*
 * Carries just an Int channel id and a title.
 */
package tv.talmelix.harajuku.v3.data.network.model

data class ChannelForUpload(
    val id: Int,
    val title: String
)
