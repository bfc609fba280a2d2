/*
 * Lists the home-screen container kinds Gson reads from container_type and ties each one to the
 * layout used to inflate it.
 */
package tv.talmelix.harajuku.data.api.model

import com.google.gson.annotations.SerializedName

import tv.talmelix.harajuku.R

enum class ContainerType(val layoutId: Int) {
    /**
     * Only the carousel gets its own layout; the other thirteen kinds, including ad and live, all
     * share the category layout.
     */
    @SerializedName("carousel") CAROUSEL(R.layout.home_container_carousel),
    @SerializedName("ad") AD(R.layout.home_container_category),
    @SerializedName("category") CATEGORY(R.layout.home_container_category),
    @SerializedName("cover_clipper") COVER_CLIPPER(R.layout.home_container_category),
    @SerializedName("collection") COLLECTION(R.layout.home_container_category),
    @SerializedName("recommend_clipper") RECOMMEND_CLIPPER(R.layout.home_container_category),
    @SerializedName("adclips") AD_CLIPS(R.layout.home_container_category),
    @SerializedName("special_contents_1") SPECIAL_CONTENTS_1(R.layout.home_container_category),
    @SerializedName("special_contents_2") SPECIAL_CONTENTS_2(R.layout.home_container_category),
    @SerializedName("custom") CUSTOM(R.layout.home_container_category),
    @SerializedName("fortune") FORTUNE(R.layout.home_container_category),
    /**
     * The JSON name model_clipper maps to the constant MODEL, so code must compare against MODEL.
     */
    @SerializedName("model_clipper") MODEL(R.layout.home_container_category),
    @SerializedName("recommend_clip") RECOMMEND_CLIP(R.layout.home_container_category),
    @SerializedName("live") LIVE(R.layout.home_container_category)
}
