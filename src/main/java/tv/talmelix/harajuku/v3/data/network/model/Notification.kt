/*
 * Immutable notification parsed by Moshi. notifytype is read into a NotificationType, while dt is
 * kept as a plain String in announcedAt.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.constant.NotificationType

data class Notification(
    val message: String,
    @Json(name = "targetid")
    val targetId: String,
    @Json(name = "notifytype")
    val actionType: NotificationType,
    @Json(name = "profileimg")
    val imageUrl: String,
    @Json(name = "dt")
    val announcedAt: String)
