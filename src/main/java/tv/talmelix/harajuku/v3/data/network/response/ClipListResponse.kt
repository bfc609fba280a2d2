/*
 * Holds regular clips and ad clips, with the ad clips read from the JSON key "adclips" rather than
 * the property name.
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json

import tv.talmelix.harajuku.v3.data.network.model.Clip

data class ClipListResponse(
    val clips: List<Clip>,
    @Json(name = "adclips") val adClips: List<Clip>
) : BaseResponse()
