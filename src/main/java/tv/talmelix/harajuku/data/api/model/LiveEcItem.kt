/*
 * Describes one item with its link, image, display strings, stock count and a selection flag, read
 * from JSON by Gson and passed between Android components through Parceler.
 */
package tv.talmelix.harajuku.data.api.model

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

/**
 * Every property has a default, so the wrapper's read can build an empty instance first and then
 * set each field.
 */
@Parcel
data class LiveEcItem(
        var id: Int = 0,
        var url: String = "",
        var name: String = "",
        @SerializedName("image_url") var imageUrl: String = "",
        @SerializedName("price_str") var priceStr: String = "",
        var stock: Int = 0,
        @SerializedName("discount_str") var discountStr: String = "",
        var isSelected: Boolean = false)
