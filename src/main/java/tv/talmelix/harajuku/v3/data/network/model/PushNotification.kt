/*
 * Holds a push notification payload of non-null strings, with the clipid key read as clipId.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json

data class PushNotification(
        val action: String,
        val alert: String,
        val id: String,
        val target: String,
        @Json(name = "clipid") val clipId: String
)
