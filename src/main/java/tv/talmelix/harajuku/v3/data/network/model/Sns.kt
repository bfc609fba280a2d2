/*
 * A mutable holder of an id, an SnsType and a url, all null by default.
 */
package tv.talmelix.harajuku.v3.data.network.model

import tv.talmelix.harajuku.v3.data.constant.SnsType

data class Sns(
    var id: String? = null,
    var type: SnsType? = null,
    var url: String? = null
)
