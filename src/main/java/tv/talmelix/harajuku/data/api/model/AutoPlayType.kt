/*
 * Lists the auto-play modes Gson reads from JSON strings; "none" maps to NONE rather than to a
 * null field.
 */
package tv.talmelix.harajuku.data.api.model

import com.google.gson.annotations.SerializedName

enum class AutoPlayType {
    @SerializedName("none") NONE,
    @SerializedName("live") LIVE,
    @SerializedName("recommend_clip") RECOMMEND_CLIP,
    @SerializedName("clip") CLIP
}
