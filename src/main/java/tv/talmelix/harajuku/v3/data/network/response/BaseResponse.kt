/*
 * Shared base for API replies: each subclass inherits these status, error and counter fields, read
 * from the same JSON object as the subclass's own.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.constant.SnsType

open class BaseResponse {
    @Json(name = "status")
    var statusCode: Int = 0
    var message: String? = null
    @Json(name = "error_code")
    var errorCode: String? = null
    @Json(name = "error_links")
    var errorLinks: List<SnsType>? = null

    @Json(name = "notifycnt")
    var notifyCnt: Int? = 0

    @Json(name = "infocnt")
    var infoCnt: Int? = 0
}
