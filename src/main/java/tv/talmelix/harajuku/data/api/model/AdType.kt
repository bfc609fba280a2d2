/*
 * Lists the ad networks Gson reads from the ad "type" string, each tied to the string resource
 * that holds its ad unit id.
 */
package tv.talmelix.harajuku.data.api.model

import com.google.gson.annotations.SerializedName

import tv.talmelix.harajuku.R

enum class AdType(val unitIdRes: Int) {
    @SerializedName("five") FIVE(R.string.ad_unit_id_five),
    @SerializedName("facebook_applovin") FACEBOOK_APPLOVIN(R.string.ad_unit_id_facebook_applovin),
    @SerializedName("poly") POLY(R.string.ad_unit_id_poly)
}
