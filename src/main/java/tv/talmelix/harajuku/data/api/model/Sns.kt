/*
 * Holds one social-network link from an API response: id, type and url, all nullable. Gson maps
 * the lowercase JSON type strings onto Type, whose constants carry the icon glyph, icon color and
 * display-name resources.
 */
package tv.talmelix.harajuku.data.api.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

import tv.talmelix.harajuku.R

@Parcel
data class Sns(
        var id: String? = null,
        var type: Type? = null,
        var url: String? = null
) {
    /**
     * Sns$$Parcelable writes a Type by its constant name and reads it back with valueOf. Parcels
     * therefore depend on the constant names, while JSON depends only on the SerializedName
     * strings.
     */
    enum class Type(
            @StringRes val iconTextRes: Int,
            @ColorRes val iconColorRes: Int,
            @StringRes val nameRes: Int
    ) {
        @SerializedName("other")
        Other(R.string.iconic_icon_other, R.color.gray6, R.string.sns_name_other),

        @SerializedName("facebook")
        Facebook(R.string.iconic_icon_facebook, R.color.facebook, R.string.sns_name_facebook),

        @SerializedName("youtube")
        Youtube(R.string.iconic_icon_youtube, R.color.youtube, R.string.sns_name_youtube),

        @SerializedName("twitter")
        Twitter(R.string.iconic_icon_twitter, R.color.twitter, R.string.sns_name_twitter),

        @SerializedName("instagram")
        Instagram(R.string.iconic_icon_instagram, R.color.instagram, R.string.sns_name_instagram)
    }
}
