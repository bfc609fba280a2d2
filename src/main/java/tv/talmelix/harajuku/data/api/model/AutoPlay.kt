/*
 * Says what to auto-play and where; the module and item indexes default to 0 and the id to null.
 */
package tv.talmelix.harajuku.data.api.model

data class AutoPlay(
    val type: AutoPlayType?,
    val moduleIndex: Int = 0,
    val moduleItemIndex: Int = 0,
    val id: String? = null
)
