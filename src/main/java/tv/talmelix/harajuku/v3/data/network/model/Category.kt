/*
 * Holds a category with its clips and ad clips. catnameen fills name and catname fills kana, and
 * any field may be null.
 */
package tv.talmelix.harajuku.v3.data.network.model

import com.squareup.moshi.Json

data class Category(val id: Int?,
                    @Json(name = "catnameen") val name: String?,
                    @Json(name = "catname") val kana: String?,
                    val label: String?,
                    val clips: List<Clip>?,
                    @Json(name = "adclips") val adClips: List<Clip>?)
