/*
 * Holds an optional action and title, both mutable and null until set.
 */
package tv.talmelix.harajuku.v3.data.network.model

data class Text(
        var action: String? = null,
        var title: String? = null
)
