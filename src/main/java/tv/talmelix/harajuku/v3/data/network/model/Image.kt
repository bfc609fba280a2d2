/*
 * Holds an optional URL and size string, both null by default.
 */
package tv.talmelix.harajuku.v3.data.network.model

data class Image(
        var url: String? = null,
        var size: String? =null
)
