/*
 * Maps the JSON key imageurl onto the nullable imageUrl string.
 */
package tv.talmelix.harajuku.data.api.response

import com.google.gson.annotations.SerializedName

class CouponResponse : BaseResponse() {
    @SerializedName("imageurl")
    var imageUrl: String? = null
}
