/*
 * Carries a non-nullable list of language entries read from the JSON key "lang".
 */
package tv.talmelix.harajuku.v3.data.network.response

import com.squareup.moshi.Json
import tv.talmelix.harajuku.v3.data.network.model.Lang

data class LangResponse(
        @Json(name = "lang") val langs: List<Lang>
) : BaseResponse()
