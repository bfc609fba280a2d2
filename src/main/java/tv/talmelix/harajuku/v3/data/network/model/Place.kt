/*
 * Models a place parsed from JSON by Moshi; the icon, address, phone number and website keys are
 * renamed and may be null.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json

data class Place(
        val name: String,
        val vicinity: String,
        @Json(name = "icon") val iconUrl: String?,
        val reference: String,
        @Json(name = "formatted_address") val address: String?,
        @Json(name = "formatted_phone_number") val phoneNumber: String?,
        @Json(name = "website") val url: String?
)
