/*
 * Holds one product entry that Moshi parses from JSON, mapping snake_case keys such as image_url
 * and price_str onto camelCase fields.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json

data class LiveEcItem(
  var id: Int = 0,
  var url: String = "",
  var name: String = "",
  @Json(name = "image_url") var imageUrl: String = "",
  @Json(name = "price_str") var priceStr: String = "",
  var stock: Int = 0,
  @Json(name = "discount_str") var discountStr: String = "",
  var isSelected: Boolean = false
)
