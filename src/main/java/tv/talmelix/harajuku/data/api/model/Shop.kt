/*
 * Parceler-annotated immutable shop data class; Gson reads cart_url into cartUrl.
 */
package tv.talmelix.harajuku.data.api.model

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class Shop(val id: Int, val name: String, @SerializedName("cart_url") val cartUrl: String)
