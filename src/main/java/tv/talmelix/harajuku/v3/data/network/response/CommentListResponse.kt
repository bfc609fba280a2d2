/*
 * Holds the list of comments returned in a comment list response.
 */
package tv.talmelix.harajuku.v3.data.network.response

import tv.talmelix.harajuku.v3.data.network.model.Comment

data class CommentListResponse(
    val comments: List<Comment>
) : BaseResponse()
