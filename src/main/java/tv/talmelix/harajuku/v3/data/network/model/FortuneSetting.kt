/*
 * Carries nullable background and foreground image URLs read from snake_case JSON keys.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json

data class FortuneSetting(
        @Json(name = "background_image") val backgroundImageUrl: String?,
        @Json(name = "foreground_image") val foregroundImageUrl: String?
)
