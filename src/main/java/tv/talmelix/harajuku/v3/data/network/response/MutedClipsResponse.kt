/*
 * Wraps the list of muted clips a network reply returns.
 */
package tv.talmelix.harajuku.v3.data.network.response

import tv.talmelix.harajuku.v3.data.network.model.Clip

data class MutedClipsResponse(
        val clips: List<Clip>
) : BaseResponse()
