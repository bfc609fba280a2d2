/*
 * Holds a cover's id, title, text and two image URLs. Gson maps three of them from differing JSON
 * keys, and the class is marked for Parceler.
 */
package tv.talmelix.harajuku.data.api.model

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class Cover(
    var id: Int = 0,
    var title: String? = null,
    @SerializedName("text") var description: String? = null,
    @SerializedName("thumbnail") var thumbnailUrl: String? = null,
    @SerializedName("profileimg")var profileImageUrl: String? = null)
