/*
 * Moshi model for a user reply, pairing the detailed user with the list read from the JSON key
 * uploadstatus.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.network.model.UploadStatus
import tv.talmelix.harajuku.v3.data.network.model.UserForDetail

data class UserResponse(
  val user: UserForDetail,
  @Json(name = "uploadstatus") val uploadStatuses: List<UploadStatus>
) : BaseResponse()
