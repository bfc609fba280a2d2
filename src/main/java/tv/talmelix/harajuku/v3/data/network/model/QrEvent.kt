/*
 * Holds an event string and an id, either of which may be null.
 */
package tv.talmelix.harajuku.v3.data.network.model

data class QrEvent(
    val event: String?,
    val id: String?
)
