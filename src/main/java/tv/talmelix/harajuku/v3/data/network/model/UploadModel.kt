/*
 * Collects a video upload's editable details: category, channel, language and shop info must be
 * passed, while text fields and paths default to empty strings.
 */
package tv.talmelix.harajuku.v3.data.network.model

data class UploadModel(
        var title: String = "",
        var description: String = "",
        var category: Category,
        var channel: ChannelForUpload,

        var videoPath: String = "",

        var thumbnailPath: String? = "",
        var isRemovedThumbnail: Boolean = false,

        var lang: Lang,
        var shopInfo: ShopInfo
)
