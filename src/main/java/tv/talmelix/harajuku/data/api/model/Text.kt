/*
 * Holds an action and title string pair, both nullable and defaulting to null.
 */
package tv.talmelix.harajuku.data.api.model

import org.parceler.Parcel

@Parcel
data class Text(
        var action:String? = null,
        var title: String? = null

)
