/*
 * Holds per-clip boolean flags and two user lists, filled by Gson from JSON and carried by
 * Parceler through ClipStatusForMe$$Parcelable. Only setFollow and setHasMyList notify
 * data-binding observers. Writing any field directly notifies nothing.
 */
package tv.talmelix.harajuku.data.api.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import tv.talmelix.harajuku.data.api.util.BooleanTypeAdapter;

@Parcel
public class ClipStatusForMe extends BaseObservable {

    @SerializedName("isfollow")
    @JsonAdapter(BooleanTypeAdapter.class)
    public boolean isFollow;
    /**
     * Unlike the other mapped flags it has no BooleanTypeAdapter, so Gson's default boolean
     * handling applies to hidden_clip.
     */
    @SerializedName("hidden_clip")
    public boolean isBlock;
    public boolean isMe;
    @SerializedName("isgood")
    @JsonAdapter(BooleanTypeAdapter.class)
    public boolean isLike;
    @SerializedName("isfavorite")
    @JsonAdapter(BooleanTypeAdapter.class)
    public boolean hasMyList;
    @SerializedName("heartusers")
    public List<User> heartedUsers;
    @SerializedName("supporters")
    public List<User> supporters;

    /**
     * Paired with setFollow, this getter exposes the field to data binding as the property follow.
     */
    public boolean isFollow() {
        return isFollow;
    }

    public boolean getHasMyList() {
        return hasMyList;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
        // data binding property id of follow
        notifyPropertyChanged(127);
    }

    public void setHasMyList(boolean hasMyList) {
        this.hasMyList = hasMyList;
        // data binding property id of hasMyList
        notifyPropertyChanged(15);
    }
}
