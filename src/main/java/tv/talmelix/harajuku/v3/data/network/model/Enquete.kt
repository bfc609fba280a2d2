/*
 * Pairs an id with its list of EnqueteItem entries.
 */
package tv.talmelix.harajuku.v3.data.network.model

data class Enquete(
  val id: Int,
  val items: List<EnqueteItem>
)
