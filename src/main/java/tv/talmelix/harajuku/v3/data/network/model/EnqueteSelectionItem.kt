/*
 * Pairs a numeric value with the label shown for one choice.
 */
package tv.talmelix.harajuku.v3.data.network.model

data class EnqueteSelectionItem(
        val value: Int,
        val label: String
)
