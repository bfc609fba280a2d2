/*
 * Parceler BEAN mode uses getters and setters; default values give a no-argument constructor.
 */
package tv.talmelix.harajuku.data.api.model

import org.parceler.Parcel

@Parcel(Parcel.Serialization.BEAN)
data class ShopInfo(var name: String? = null, var address: String? = null, var tel: String? = null, var url: String? = null)
