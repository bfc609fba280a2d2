/*
 * Holds a live channel as Moshi reads it, mapping snake_case JSON keys through @Json, while
 * unannotated properties such as shopId, cateId, sellProductIds and liveShop use their own names
 * as keys; is_display_stock goes through the IntNonNullBool adapter.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.adapter.IntNonNullBool
import tv.talmelix.harajuku.v3.data.constant.AwsRtmpStatus
import tv.talmelix.harajuku.v3.data.constant.LiveChannelStatus
import tv.talmelix.harajuku.v3.data.constant.LiveChannelType

/**
 * Every property has a default, so LiveChannel() builds an empty placeholder: shopId and cateId
 * start at -1, the three totals are Strings starting at "0", and sellProducts is the only list
 * that may be null.
 */
data class LiveChannel(
  var id: Int = 0,
  @Json(name = "user_id") var userId: Int = 0,
  var user: User? = null,
  @Json(name = "live_channel_type") var type: LiveChannelType = LiveChannelType.NORMAL,
  var title: String = "",
  var shopId : Int = -1,
  @IntNonNullBool
  @Json(name = "is_display_stock") var isDisplayStock : Boolean = false,
  var cateId: Int = -1,
  var thumbnail: String = "",
  var sellProductIds: List<Int> = ArrayList(),
  var status: LiveChannelStatus = LiveChannelStatus.RUNNING,
  @Json(name = "rtmp_status") var awsRtmpStatus: AwsRtmpStatus = AwsRtmpStatus.STARTING,
  @Json(name = "rtmp_url") var rtmpUrl: String = "",
  @Json(name = "destination_url") var destinationUrl: String = "",
  @Json(name = "category") var liveCategory: LiveCategory? = null,
  var liveShop: LiveShop? = null,
  @Json(name = "ec_items") var liveEcItems: List<LiveEcItem> = ArrayList(),
  @Json(name = "sell_products") var sellProducts: List<LiveEcItem>? = ArrayList(),
  @Json(name = "total_hart_count") var heartCount: String = "0",
  @Json(name = "total_comment_count") var commentCount: String = "0",
  @Json(name = "total_play_count") var playCount: String = "0",
  var shop: Shop? = null
)
