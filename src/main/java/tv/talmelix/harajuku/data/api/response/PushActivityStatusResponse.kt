/*
 * Reads the JSON key is_on into status, which is held as an ActivityPushStatus value.
 */
package tv.talmelix.harajuku.data.api.response

import com.google.gson.annotations.SerializedName

import tv.talmelix.harajuku.data.constant.ActivityPushStatus

data class PushActivityStatusResponse(
        @SerializedName("is_on") val status: ActivityPushStatus
) : BaseResponse()
