/*
 * Wraps one URL string, which stays null when the JSON gives none.
 */
package tv.talmelix.harajuku.v3.data.network.model

data class Link(
        var url: String? = null
)
