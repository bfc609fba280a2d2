/*
 * Heart data that Gson fills from the keys "level" and "sec", marked @Parcel for
 * PlayHeart$$Parcelable.
 */
package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

import tv.talmelix.harajuku.data.api.util.IntegerTypeAdapter;

@Parcel
public class PlayHeart {
    @SerializedName("level")
    public PlayHeartLevel peakHeartLevel;

    /**
     * sec is parsed through IntegerTypeAdapter instead of Gson's default int handling.
     */
    @SerializedName("sec")
    @JsonAdapter(IntegerTypeAdapter.class)
    public int sec;
}
