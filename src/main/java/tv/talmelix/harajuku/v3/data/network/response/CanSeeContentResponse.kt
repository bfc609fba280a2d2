/*
 * Content visibility reply; "check" decodes via IntNonNullBool into canSee, default false.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.adapter.IntNonNullBool

data class CanSeeContentResponse(
    @Json(name = "check") @IntNonNullBool var canSee: Boolean = false
) : BaseResponse()
