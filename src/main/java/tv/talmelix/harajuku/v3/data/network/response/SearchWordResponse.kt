/*
 * Models search suggestions: plain words, categories, tags, and subcategories read from the
 * keywords key, sharing the CategoryForSearch type.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.network.model.CategoryForSearch
import tv.talmelix.harajuku.v3.data.network.model.TagForSearch

data class SearchWordResponse(
  val words: List<String>,
  val categories: List<CategoryForSearch>,
  val tags: List<TagForSearch>,
  @Json(name = "keywords") val subCategories: List<CategoryForSearch>
) : BaseResponse()
