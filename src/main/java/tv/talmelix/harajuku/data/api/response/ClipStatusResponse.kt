/*
 * Maps the JSON key clip onto status, a nullable ClipStatusForMe value.
 */
package tv.talmelix.harajuku.data.api.response

import com.google.gson.annotations.SerializedName

import tv.talmelix.harajuku.data.api.model.ClipStatusForMe

class ClipStatusResponse : BaseResponse() {
    @SerializedName("clip")
    var status: ClipStatusForMe? = null
}
