/*
 * Models an image with three nullable strings that Parceler can move between components.
 */
package tv.talmelix.harajuku.data.api.model

import org.parceler.Parcel

/**
 * Default values provide the no-arg constructor that the Parcel reader calls.
 */
@Parcel
data class Image(
        var url: String? = null,
        var size: String? = null,
        var link: String? = null
)
