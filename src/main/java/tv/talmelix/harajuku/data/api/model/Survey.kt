/*
 * Holds a survey's title and url, both nullable and defaulting to null.
 */
package tv.talmelix.harajuku.data.api.model

import org.parceler.Parcel

@Parcel
data class Survey(
        var title: String? = null,
        var url: String? = null
)
