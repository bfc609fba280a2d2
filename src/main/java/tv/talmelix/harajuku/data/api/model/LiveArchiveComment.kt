/*
 * Holds one archived live comment that Gson fills from snake_case JSON keys, with time read from
 * the second key as a Float, and it is marked for Parceler.
 */
package tv.talmelix.harajuku.data.api.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class LiveArchiveComment(
    val id: Int,

    @SerializedName("user_id")
    val commenterId: Int,

    @SerializedName("user_name")
    val commenter: String,

    val body: String,

    @SerializedName("second")
    val time: Float
)
