/*
 * Holds a notification reply with two lists: informations keeps its JSON key, while notifications
 * is read from the notifies key.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.network.model.Information
import tv.talmelix.harajuku.v3.data.network.model.Notification

data class NotificationResponse(
        val informations: List<Information>,
        @Json(name = "notifies")
        val notifications: List<Notification>
) : BaseResponse()
