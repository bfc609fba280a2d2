/*
 * An immutable pair of an integer id and its label text.
 */
package tv.talmelix.harajuku.v3.data.network.model

data class Tag(
    val id: Int,
    val label: String
)
