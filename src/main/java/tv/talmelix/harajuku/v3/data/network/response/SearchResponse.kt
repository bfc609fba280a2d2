/*
 * Models search results: matching clips, clippers typed as User, tags and clip categories, with
 * per-kind totals held in SearchCount.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.network.model.Category
import tv.talmelix.harajuku.v3.data.network.model.Clip
import tv.talmelix.harajuku.v3.data.network.model.Tag
import tv.talmelix.harajuku.v3.data.network.model.User

data class SearchResponse(
  val count: SearchCount,
  val clips: List<Clip>,
  val clippers: List<User>,
  val tags: List<Tag>,
  @Json(name = "clipcategories") val clipCategories: List<Category>
) : BaseResponse() {

  /**
   * Holds the server's totals, read from clipcount, clippercount and tagcount.
   */
  data class SearchCount(
    @Json(name = "clipcount") val clip: Int,
    @Json(name = "clippercount") val clipper: Int,
    @Json(name = "tagcount") val tag: Int
  )
}
