/*
 * Holds one channel decoded from JSON by Gson and made parcelable through Parceler's @Parcel.
 * @SerializedName maps each field to its JSON key, and IntegerTypeAdapter or BooleanTypeAdapter
 * convert the values for the annotated int and boolean fields. toString builds a multi-line text
 * dump of the main fields, the owner's name and each clipper's name.
 */
package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import rx.Observable;

import tv.talmelix.harajuku.data.api.util.BooleanTypeAdapter;
import tv.talmelix.harajuku.data.api.util.IntegerTypeAdapter;

@Parcel
public class Channel {
    public String id;

    @SerializedName("channelsq")
    @JsonAdapter(IntegerTypeAdapter.class)
    public int channelSequence;

    public String title;

    @SerializedName("maintext")
    public String description;

    public String url;

    @SerializedName("opendt")
    public String publishedAt;

    @SerializedName("user")
    public User owner;

    @SerializedName("nickname")
    public String ownerName;

    @SerializedName("profileimg")
    public String ownerProfileImage;

    @SerializedName("clipperList")
    public List<User> clippers;

    /**
     * The parsed counts are kept as strings, next to the raw int counts read from clipcnt and
     * followercnt.
     */
    @SerializedName("parsedclipcnt")
    public String clipCount;

    @SerializedName("parsedgoodcnt")
    public String likeCount;

    @SerializedName("parsedfollowercnt")
    public String followerCount;

    @SerializedName("parsedclippercnt")
    public String clipperCount;

    @JsonAdapter(IntegerTypeAdapter.class)
    @SerializedName("clipcnt")
    public int clipRawCount;

    @JsonAdapter(IntegerTypeAdapter.class)
    @SerializedName("followercnt")
    public int followerRawCount;

    @SerializedName("thumbnail")
    public String imageUrl;

    @SerializedName("chthumbnail")
    public String imageUrlForChannelTop;

    @SerializedName("isad")
    @JsonAdapter(BooleanTypeAdapter.class)
    public boolean isAd;

    @Override
    public String toString() {
        // Writes one "LABEL : value" line per field, and a null String field prints as "null".
        final StringBuilder sb = new StringBuilder();
        sb.append("ID : ").append(id).append("\n");
        sb.append("SQ : ").append(channelSequence).append("\n");
        sb.append("TITLE : ").append(title).append("\n");
        sb.append("DESC : ").append(description).append("\n");
        sb.append("URL : ").append(url).append("\n");
        sb.append("DATE : ").append(publishedAt).append("\n");
        sb.append("LIKE : ").append(likeCount).append("\n");
        sb.append("CLIP : ").append(clipCount).append("\n");
        sb.append("FOLLOWER : ").append(followerCount).append("\n");
        sb.append("CLIPPER : ").append(clipperCount).append("\n");

        // Guarded so that a missing owner or clipper list does not throw, and only the name field
        // of each User is shown.
        if (owner != null) {
            sb.append("OWNER : ").append(owner.name).append("\n");
        }

        if (clippers != null && !clippers.isEmpty()) {
            // Each clipper gets its own line, reusing the CLIPPER label that clipperCount uses
            // above. With no scheduler given, forEach emits every user before it returns, so all
            // lines are in sb before toString runs.
            Observable.from(clippers).forEach((user) -> {
                        sb.append("CLIPPER : ").append(user.name).append("\n");
                    }
            );
        }

        return sb.toString();
    }
}
