/*
 * Request body wrapping a ClipSequence list in the property locallist.
 */
package tv.talmelix.harajuku.v3.data.network.request

import tv.talmelix.harajuku.v3.data.network.model.ClipSequence

data class MergeMyList(
    val locallist: List<ClipSequence>
)
