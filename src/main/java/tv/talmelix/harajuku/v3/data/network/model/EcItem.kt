/*
 * Shop item read by Moshi, mapping server keys onto clearer property names; relatedItems nests
 * further EcItem values of the same shape.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.adapter.IntNonNullBool

/**
 * price comes from currentprice and beforePrice from the JSON price key; prices, discount rate and
 * countdown stay Strings, isExpired goes through IntNonNullBool, and id alone is a var defaulting
 * to -1.
 */
data class EcItem(
  var id: Int = -1,

  @Json(name = "currentprice")
  val price: String,

  @Json(name = "price")
  val beforePrice: String,

  /** 割引率 */
  @Json(name = "diccountrate")
  val discountRate: String,

  @Json(name = "brandname")
  val brand: String,

  /** 商品名 */
  @Json(name = "label")
  val title: String,

  val description: String,

  val note: String,

  @Json(name = "countdown")
  val remainingDay: String,

  @Json(name = "count")
  val stockCount: Int,

  val images: List<ImageModel>,

  val variations: List<Variation>,

  val enqueteItems: List<EnqueteItem>,

  val thumbnail: String,

  @Json(name = "relateditems")
  val relatedItems: List<EcItem>,

  @Json(name = "enqueteid")
  val enqueteId: Int,

  @Json(name = "isexpired")
  @IntNonNullBool
  val isExpired: Boolean
)
