/*
 * Holds optional point content, which defaults to null and can be reassigned.
 */
package tv.talmelix.harajuku.v3.data.network.response

import tv.talmelix.harajuku.v3.data.network.model.PointContent

data class PointContentResponse(
        var content: PointContent? = null
) : BaseResponse()
