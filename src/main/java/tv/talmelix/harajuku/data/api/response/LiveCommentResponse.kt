/*
 * Wraps a single LiveComment, read from the JSON key comment.
 */
package tv.talmelix.harajuku.data.api.response

import tv.talmelix.harajuku.data.api.model.LiveComment

data class LiveCommentResponse(
        val comment: LiveComment
) : BaseResponse()
