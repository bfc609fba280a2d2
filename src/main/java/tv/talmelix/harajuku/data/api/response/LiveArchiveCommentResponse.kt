/*
 * Wraps the list of LiveArchiveComment entries under the key comments.
 */
package tv.talmelix.harajuku.data.api.response

import tv.talmelix.harajuku.data.api.model.LiveArchiveComment

data class LiveArchiveCommentResponse(
        val comments: List<LiveArchiveComment>
) : BaseResponse()
