/*
 * Carries an optional image URL read from the JSON key "imageurl"; it defaults to null.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json

data class CouponResponse(@Json(name = "imageurl") var imageUrl: String? = null) : BaseResponse()
