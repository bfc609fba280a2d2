/*
 * Names the seven dataset kinds, each bound by Gson to a lowercase JSON string such as "ranking"
 * or "follow".
 */
package tv.talmelix.harajuku.data.api.model

import com.google.gson.annotations.SerializedName

enum class DatasetType {
    @SerializedName("top") TOP,
    @SerializedName("category") CATEGORY,
    @SerializedName("ranking") RANKING,
    @SerializedName("pickup") PICKUP,
    @SerializedName("userpost") USERPOST,
    @SerializedName("follow") FOLLOW,
    @SerializedName("parent") PARENT
}
