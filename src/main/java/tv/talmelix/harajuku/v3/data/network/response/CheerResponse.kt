/*
 * Wraps the gift returned for a cheer; the gift may be null.
 */
package tv.talmelix.harajuku.v3.data.network.response

import tv.talmelix.harajuku.v3.data.network.model.Gift

data class CheerResponse(var gift: Gift?) : BaseResponse()
