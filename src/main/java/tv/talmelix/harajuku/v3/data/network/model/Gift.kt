/*
 * Describes a gift; its JSON price key fills point, and giftImage stays mutable.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.constant.GiftImage

data class Gift(
        val id: Int,
        var giftImage: GiftImage?,
        @Json(name = "price") val point: Int
)
