/*
 * Describes a place by name and vicinity, with optional icon, reference, address, phone and
 * website mapped from JSON names.
 */
package tv.talmelix.harajuku.data.api.model.places

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
class Place(
        var name: String,
        var vicinity: String,
        @SerializedName("icon")
        var iconUrl: String?,
        var reference: String?,

        @SerializedName("formatted_address")
        var address: String?,
        @SerializedName("formatted_phone_number")
        var phoneNumber: String?,
        @SerializedName("website")
        var url: String?
)
