/*
 * A mutable holder of a survey title and url, both null until set.
 */
package tv.talmelix.harajuku.v3.data.network.model

data class Survey(
    var title: String? = null,
    var url: String? = null
)
