/*
 * Models a gift that Gson fills from JSON and Parceler can move between components.
 */
package tv.talmelix.harajuku.data.api.model

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class Gift(
    var id: Int = 0,
    var resId: Int = 0,
    @SerializedName("price")
    var point: Int = 0
)
