/*
 * Carries a list of gifts that stays null unless one is set.
 */
package tv.talmelix.harajuku.v3.data.network.response

import tv.talmelix.harajuku.v3.data.network.model.Gift

data class GiftListResponse(
        var gifts: List<Gift>? = null
) : BaseResponse()
