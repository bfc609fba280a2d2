/*
 * Holds one live channel as Gson reads it from JSON, with @SerializedName mapping the snake_case
 * keys to these properties, and as Parceler carries it between Android components. Every
 * constructor parameter has a default, so Kotlin also gives the class a no-argument constructor.
 * Extending BaseObservable lets data binding observe it.
 */
package tv.talmelix.harajuku.data.api.model

import androidx.databinding.BaseObservable

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

import tv.talmelix.harajuku.data.api.util.BooleanTypeAdapter

@Parcel
data class LiveChannel(
        var id: Int = 0,
        @SerializedName("userid")
        var userId: Int = 0,
        var user: User? = null,
        @SerializedName("live_channel_type")
        var type: LiveChannelType = LiveChannelType.NORMAL,
        var title: String = "",
        @SerializedName("shop_id")
        var shopId: Int = -1,

        @JsonAdapter(BooleanTypeAdapter::class)
        @SerializedName("is_display_stock")
        var isDisplayStock: Boolean = false,
        var cateId: Int = -1,
        var thumbnail: String = "",
        var sellProductIds: List<Int> = ArrayList(),
        var status: LiveChannelStatus = LiveChannelStatus.RUNNING,
        @SerializedName("rtmp_status")
        var awsRtmpStatus: AwsRtmpStatus = AwsRtmpStatus.STARTING,
        @SerializedName("rtmp_url")
        var rtmpUrl: String = "",
        @SerializedName("destination_url")
        var destinationUrl: String = "",
        @SerializedName("category")
        var liveCategory: LiveCategory? = null,
        var liveShop: LiveShop? = null,
        @SerializedName("ec_items")
        var liveEcItems: List<LiveEcItem> = ArrayList(),
        @SerializedName("sell_products")
        var sellProducts: List<LiveEcItem>? = ArrayList(),
        @SerializedName("total_hart_count")
        var heartCount: String = "0",
        @SerializedName("total_comment_count")
        var commentCount: String = "0",
        @SerializedName("total_play_count")
        var playCount: String = "0",
        var shop: Shop? = null,
        @SerializedName("archive_clip_id")
        var archiveClipId: String? = null
) : BaseObservable()
