/*
 * Pairs a feature id with a web URL taken from the JSON field web_url.
 */
package tv.talmelix.harajuku.data.api.model

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class WebFeature(
        var id: String,
        @SerializedName("web_url") var url: String
) : BaseObservable()
