/*
 * Holds an optional URL and is marked @Parcel so Parceler can wrap it as a Parcelable.
 */
package tv.talmelix.harajuku.data.api.model

import org.parceler.Parcel

@Parcel
data class Link(
    var url: String? = null
)
