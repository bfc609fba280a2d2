/*
 * Holds a live category with an id, a name from catnameen and kana from catname. It extends
 * BaseObservable for data binding and is marked for Parceler.
 */
package tv.talmelix.harajuku.data.api.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class LiveCategory (
    var id: Int,

    @SerializedName("catnameen")
    var name: String? = null,

    @SerializedName("catname")
    var kana: String? = null
) : BaseObservable()
