package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * A category as the search screens list it: the category keys plus its clip counts.
 */
@Parcel
public class CategoryForSearch extends Category {
    @SerializedName("clipcnt")
    public int clipCount;
    @SerializedName("formattedclipcnt")
    public String formattedClipCount;
}
