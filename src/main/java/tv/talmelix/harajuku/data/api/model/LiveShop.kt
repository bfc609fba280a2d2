/*
 * Holds a shop's id, name and cart link as an observable object for data binding.
 */
package tv.talmelix.harajuku.data.api.model

import androidx.databinding.BaseObservable

import org.parceler.Parcel

@Parcel
data class LiveShop(
        var id: Int,
        var name: String? = null,
        var cartUrl: String? = null
) : BaseObservable()
