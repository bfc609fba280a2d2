package tv.talmelix.harajuku.data.constant

import com.google.gson.annotations.SerializedName

/**
 * The user's activity-push setting; NONE ("") means it was never set.
 */
enum class ActivityPushStatus {
    @SerializedName("")
    NONE,
    @SerializedName("1")
    ON,
    @SerializedName("0")
    OFF
}
