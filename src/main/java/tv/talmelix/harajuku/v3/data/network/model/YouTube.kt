/*
 * Holds optional video and channel details; every field is a nullable var defaulting to null, so
 * an empty instance is valid and can be filled in later.
 */
package tv.talmelix.harajuku.v3.data.network.model

data class YouTube(
    var video: Video? = null,
    var channel: Channel? = null
) {
    data class Video(
        var thumbnail: String? = null,
        var title: String? = null,
        var id: String? = null,
        var duration: String? = null
    )

    data class Channel(
        var thumbnail: String? = null,
        var title: String? = null
    )
}
