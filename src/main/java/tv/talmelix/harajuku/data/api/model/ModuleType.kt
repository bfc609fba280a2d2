/*
 * Maps each module type string sent by the API to an enum constant that carries the layout
 * resource for that module. Gson matches the JSON string against each constant's @SerializedName
 * value rather than the Kotlin constant name. Other code can then read layoutId from the constant.
 * Gson's enum handling yields null for a string that matches no @SerializedName, so any field of
 * this type can still be null after parsing.
 */
package tv.talmelix.harajuku.data.api.model

import androidx.annotation.LayoutRes
import com.google.gson.annotations.SerializedName
import tv.talmelix.harajuku.R

enum class ModuleType constructor(@LayoutRes val layoutId: Int) {
    @SerializedName("channel_1_16x9_simple") CHANNEL_1_16X9_SIMPLE(R.layout.item_channel_1_16x9_simple),
    @SerializedName("channel_1_3x1_normal") CHANNEL_1_3X1_NORMAL(R.layout.item_channel_1_3x1_normal),
    @SerializedName("clip_1_16x9_normal") CLIP_1_16X9_NORMAL(R.layout.item_clip_1_16x9_normal),
    @SerializedName("clip_1_16x9_simple") CLIP_1_16X9_SIMPLE(R.layout.item_clip_1_16x9_simple),
    @SerializedName("clip_1_2x3_normal") CLIP_1_2X3_NORMAL(R.layout.item_clip_1_2x3_normal),
    @SerializedName("clip_1_3x2_normal") CLIP_1_3X2_NORMAL(R.layout.item_clip_1_3x2_normal),
    @SerializedName("clip_2_1x1_normal") CLIP_2_1X1_NORMAL(R.layout.item_clip_2_1x1_normal),
    @SerializedName("clip_2_9x16_normal") CLIP_2_9X16_NORMAL(R.layout.item_clip_2_9x16_normal),
    @SerializedName("clip_2_auto_normal") CLIP_2_AUTO_NORMAL(R.layout.item_clip_2_auto_normal),
    @SerializedName("clip_3_9x16_simple") CLIP_3_9X16_SIMPLE(R.layout.item_clip_3_9x16_simple),
    @SerializedName("clip_3_9x16_normal") CLIP_3_9X16_NORMAL(R.layout.item_clip_3_9x16_normal),
    @SerializedName("clip_3_auto_normal") CLIP_3_AUTO_NORMAL(R.layout.item_clip_3_auto_normal),
    @SerializedName("clip_tripleleft_2x3_normal") CLIP_TRIPLELEFT_2X3_NORMAL(R.layout.item_clip_tripleleft_2x3_normal),
    @SerializedName("clip_tripleright_2x3_normal") CLIP_TRIPLERIGHT_2X3_NORMAL(R.layout.item_clip_tripleright_2x3_normal),
    @SerializedName("image_1_free_normal") IMAGE_1_FREE_NORMAL(R.layout.item_image_1_free_normal),
    @SerializedName("link_1_16x9_simple") LINK_1_16X9_SIMPLE(R.layout.item_link_1_16x9_simple),
    @SerializedName("rankingclip_1_16x9_normal") RANKINGCLIP_1_16X9_NORMAL(R.layout.item_rankingclip_1_16x9_normal),
    @SerializedName("rankinguser_1_1x1_normal") RANKINGUSER_1_1X1_NORMAL(R.layout.item_rankinguser_1_1x1_normal),
    @SerializedName("text_1_free_normal") TEXT_1_FREE_NORMAL(R.layout.item_text_1_free_normal),
    @SerializedName("user_1_16x9_simple") USER_1_16X9_SIMPLE(R.layout.item_user_1_16x9_simple),
    @SerializedName("user_1_1x1_normal") USER_1_1X1_NORMAL(R.layout.item_user_1_1x1_normal),
    @SerializedName("user_2_1x1_normal") USER_2_1X1_NORMAL(R.layout.item_user_2_1x1_normal),
    @SerializedName("user_3_1x1_normal") USER_3_1X1_NORMAL(R.layout.item_user_3_1x1_normal),
    @SerializedName("user_4_1x1_normal") USER_4_1X1_NORMAL(R.layout.item_user_4_1x1_normal),
    /**
     * The list is not sorted. Ordinals follow declaration order, so inserting a constant above
     * existing ones shifts the ordinal of each constant after it.
     */
    @SerializedName("ad_1_16x9_normal") AD_1_16X9_NORMAL(R.layout.item_ad_1_16x9_normal),
    @SerializedName("text_1_free_simple") TEXT_1_FREE_SIMPLE(R.layout.item_text_1_free_simple),
    @SerializedName("tag_1_16x9_simple") TAG_1_16X9_SIMPLE(R.layout.item_tag_1_16x9_simple),
    @SerializedName("channel_1_auto_normal") CHANNEL_1_AUTO_NORMAL(R.layout.item_channel_1_auto_normal),
    @SerializedName("fortune_1_1x1_normal") FORTUNE_1_1X1_NORMAL(R.layout.item_fortune_1_1x1_normal),
    @SerializedName("webfeature_1_1x1_normal") WEBFEATURE_1_1X1_NORMAL(R.layout.item_webfeature_1_1x1_normal),
    @SerializedName("live_1_9x16_normal") LIVE_1_9X16_NORMAL(R.layout.item_live_1_9x16_normal),
    @SerializedName("live_n_9x16_normal") LIVE_N_9X16_NORMAL(R.layout.item_live_n_9x16_normal)
}
