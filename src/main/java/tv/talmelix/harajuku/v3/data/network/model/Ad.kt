/*
 * Holds an ad type that Moshi reads from "type", or null if absent.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.constant.AdType

data class Ad(@Json(name = "type") var adType: AdType? = null)
