/*
 * Holds a single total point count from a network reply.
 */
package tv.talmelix.harajuku.v3.data.network.response

data class PointResponse(
        val total: Int
) : BaseResponse()
