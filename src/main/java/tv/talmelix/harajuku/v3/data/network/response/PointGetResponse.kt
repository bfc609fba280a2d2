/*
 * Holds a point count and an optional label, which may be null.
 */
package tv.talmelix.harajuku.v3.data.network.response

data class PointGetResponse(
        val point: Int,
        val label: String?
) : BaseResponse()
