/*
 * Holds the two image URLs that Gson reads from a fortune settings response.
 */
package tv.talmelix.harajuku.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * This class is not marked for Parceler, so it has no Parcel wrapper.
 */
data class FortuneSetting(
        @SerializedName("background_image") val backgroundImageUrl: String?,
        @SerializedName("foreground_image") val foregroundImageUrl: String?
)
