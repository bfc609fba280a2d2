/*
 * Response carrying one EcItem under the JSON key item, made parcelable through Parceler.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import tv.talmelix.harajuku.data.api.model.EcItem;

@Parcel
public class EcItemResponse extends BaseResponse {

    @SerializedName("item")
    public EcItem ecItem;
}
