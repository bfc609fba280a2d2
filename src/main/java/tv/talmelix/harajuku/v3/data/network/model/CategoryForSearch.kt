/*
 * Search variant of a category with non-null fields, plus a clip count and its preformatted text
 * from clipcnt and formattedclipcnt. Moshi's Kotlin adapters reject a missing or null value here.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json

data class CategoryForSearch(val id: Int,
                             @Json(name = "catnameen") val name: String,
                             @Json(name = "catname") val kana: String,
                             val label: String,
                             val clips: List<Clip>,
                             @Json(name = "adclips") val adClips: List<Clip>,
                             @Json(name = "clipcnt") val clipCount: Int,
                             @Json(name = "formattedclipcnt") val formattedClipCount: String)
