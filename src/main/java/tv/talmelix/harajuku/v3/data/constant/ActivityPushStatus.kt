/*
 * Moshi reads and writes the activity push setting as string codes, with "1" for ON and "0" for
 * OFF.
 */
package tv.talmelix.harajuku.v3.data.constant

import com.squareup.moshi.Json

/**
 * アクティビティ通知の受信状態
 */
enum class ActivityPushStatus {

    @Json(name = "")
    NONE,

    @Json(name = "1")
    ON,

    @Json(name = "0")
    OFF
}
