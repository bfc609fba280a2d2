/*
 * Wraps a non-null list of tag strings returned by the server.
 */
package tv.talmelix.harajuku.v3.data.network.response

data class TagListResponse(
        val tags: List<String>
) : BaseResponse()
