/*
 * Pairs a nullable fortune and clip; JvmField exposes clip as a plain Java field.
 */
package tv.talmelix.harajuku.data.api.response

import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.model.Fortune

class FortuneResponse : BaseResponse() {
    var fortune: Fortune? = null
    @JvmField
    var clip: Clip? = null
}
