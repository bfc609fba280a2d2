/*
 * Holds a decoded fortune, which stays null unless one is set.
 */
package tv.talmelix.harajuku.v3.data.network.response

import tv.talmelix.harajuku.v3.data.network.model.Fortune

data class FortuneResponse(
        var fortune: Fortune? = null
) : BaseResponse()
