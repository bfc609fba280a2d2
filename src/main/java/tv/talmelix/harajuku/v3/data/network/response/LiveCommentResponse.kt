/*
 * Wraps a single non-nullable live comment as a response body.
 */
package tv.talmelix.harajuku.v3.data.network.response

import tv.talmelix.harajuku.v3.data.network.model.LiveComment

data class LiveCommentResponse(
        val comment: LiveComment
) : BaseResponse()
