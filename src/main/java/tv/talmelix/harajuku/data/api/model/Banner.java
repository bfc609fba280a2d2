/*
 * Holds one banner item parsed by Gson from server JSON, with serialized names mapping JSON keys
 * to fields. The Parceler annotation pairs it with Banner$$Parcelable, which copies all eight
 * fields through a Parcel.
 */
package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import tv.talmelix.harajuku.data.api.util.BannerTypeTypeAdapter;

@Parcel
public class Banner{
    @SerializedName("targetid")
    public String targetId;
    @SerializedName("imageapp")
    public String imageUrl;
    @SerializedName("clipurl")
    public String clipRootUrl;
    public String label;
    public String title;
    @SerializedName("logurl")
    public String logUrl;
    @JsonAdapter(BannerTypeTypeAdapter.class)
    public BannerType type;
    public String link;

    /**
     * Builds one "KEY : value" line per field; null fields print as "null", type prints its server
     * value rather than its enum name, and clipRootUrl is left out.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();

        sb.append("TITLE : ").append(title).append("\n")
                .append("ID : ").append(targetId).append("\n")
                .append("LABLE : ").append(label).append("\n")
                .append("LOGURL : ").append(logUrl).append("\n")
                .append("TYPE : ").append(type == null ? null : type.getValue()).append("\n")
                .append("LINK : ").append(link).append("\n")
                .append("IMAGE : ").append(imageUrl).append("\n");

        return sb.toString();
    }
}
