/*
 * Wraps the supporters array, decoded into a list of the imported User type.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.dorvatix.sdklib.user.User
import com.squareup.moshi.Json

data class SupporterListResponse(
        @Json(name = "supporters")
        val supporters: List<User>
) : BaseResponse()
