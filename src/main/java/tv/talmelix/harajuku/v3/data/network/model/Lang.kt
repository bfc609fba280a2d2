/*
 * Pairs optional title and subtext strings with a required locale.
 */
package tv.talmelix.harajuku.v3.data.network.model

data class Lang(
        var title: String? = null,
        var subtext: String? = null,
        var locale: String
)
