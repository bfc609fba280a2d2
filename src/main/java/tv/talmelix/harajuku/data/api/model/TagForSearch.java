/*
 * A Tag with a clip count and its formatted text, filled by Gson and parcelable through Parceler.
 */
package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class TagForSearch extends Tag {
    @SerializedName("clipcnt")
    public int clipCount;

    @SerializedName("formattedclipcnt")
    public String formattedClipCount;
}
