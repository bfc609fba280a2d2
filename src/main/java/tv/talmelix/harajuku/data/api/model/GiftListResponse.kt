/*
 * Extends BaseResponse with the gift list that Gson reads from the response.
 */
package tv.talmelix.harajuku.data.api.model

import tv.talmelix.harajuku.data.api.response.BaseResponse

class GiftListResponse: BaseResponse() {
    /**
     * This stays null when the response carries no gifts.
     */
    var gifts: List<Gift>? = null
}
