/*
 * Holds one clip as returned by the API and as passed between screens. Gson fills the public
 * fields from JSON: @SerializedName gives each key, and the named adapters convert integer,
 * boolean and date values. @Parcel lets Parceler copy it field by field through Clip$$Parcelable.
 * The like and comment counts each exist twice, as a display string and a raw int, and in the
 * shown code only their setters keep each pair in step while notifying data-binding observers
 * through BaseObservable. Assigning a raw count field directly updates neither the string nor any
 * observer.
 */
package tv.talmelix.harajuku.data.api.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

import tv.talmelix.harajuku.data.api.util.BooleanTypeAdapter;
import tv.talmelix.harajuku.data.api.util.DateTypeAdapter;
import tv.talmelix.harajuku.data.api.util.IntegerTypeAdapter;
import tv.talmelix.harajuku.ui.util.ViewsUtil;

@Parcel
public class Clip extends BaseObservable {

    /**
     * Nested clips of the same type. Parceling writes them through identity keys, so repeated or
     * self-referencing entries survive the round trip.
     */
    @SerializedName("adclips")
    public List<Clip> adClips;
    /**
     * Display text for the like count; setRawLikeCount keeps it in step with rawLikeCount.
     */
    @SerializedName("parsedgoodcnt")
    public String likeCount;
    @SerializedName("shopaddress")
    public String shopAddress;
    @SerializedName("cheercnt")
    public String cheerCount;
    /**
     * Converted from the JSON value by DateTypeAdapter. Parceling carries it with Java
     * serialization.
     */
    @SerializedName("utcunixts")
    @JsonAdapter(DateTypeAdapter.class)
    public Date openedAt;
    public String locale;
    @SerializedName("specialthumbnail")
    public String spThumbnail;
    public ClipStatusForMe statusForMe;
    public String id;
    /**
     * Mapped from the key thumbnail1 and converted to int by IntegerTypeAdapter. Without that key
     * it stays 0.
     */
    @SerializedName("thumbnail1")
    @JsonAdapter(IntegerTypeAdapter.class)
    public int thumbnailCue;
    @SerializedName("relatedclips")
    public List<Clip> relatedClips;
    @SerializedName("topthumbnail")
    public String topThumbnail;
    @SerializedName("lon")
    public String longitude;
    @SerializedName("channeltitle")
    public String channelTitle;
    @SerializedName("ectext")
    public String ecText;
    @SerializedName("thumbnail")
    public String thumbnail;
    @SerializedName("shopurl")
    public String shopUrl;
    public List<Tag> tags;
    /**
     * Display text; setRawCommentCount keeps it in step with rawCommentCount, whose id notifies
     * bindings.
     */
    @SerializedName("parsedcmtcnt")
    public String commentCount;
    @SerializedName("sq")
    public int sequence;
    @SerializedName("playcnt")
    public String playCount;
    @SerializedName("channelsq")
    @JsonAdapter(IntegerTypeAdapter.class)
    public int channelSequence;
    @SerializedName("cateid")
    public int cateId;
    @SerializedName("live")
    public LiveChannel liveChannel;
    @SerializedName("heartusers")
    public List<User> heartedUsers;
    @SerializedName("favcnt")
    public String myListCount;
    @SerializedName("lat")
    public String latitude;
    @SerializedName("thumbnail_url")
    public String thumbnailUrl;
    @SerializedName("maintext")
    public String description;
    @SerializedName("shopname")
    public String shopName;
    @SerializedName("streamingurl")
    public String streamingUrl;
    public String title;
    @SerializedName("ec")
    public String ecUrl;
    @SerializedName("catname")
    public String categoryName;
    public String duration;
    @SerializedName("user")
    public User uploader;
    @SerializedName("parsedopendt")
    public String relativePublishedAt;
    /**
     * Gson creates Clip through its no-argument constructor, so this starts true unless the JSON
     * carries a visibleDate key.
     */
    public boolean visibleDate = true;
    @SerializedName("cmtcnt")
    @JsonAdapter(IntegerTypeAdapter.class)
    public int rawCommentCount;
    public List<Comment> comments;
    @SerializedName("isvalid")
    @JsonAdapter(BooleanTypeAdapter.class)
    public boolean isValid;
    @SerializedName("isgood")
    @JsonAdapter(BooleanTypeAdapter.class)
    public boolean isLike;
    @SerializedName("goodcnt")
    @JsonAdapter(IntegerTypeAdapter.class)
    public int rawLikeCount;
    @SerializedName("isad")
    @JsonAdapter(BooleanTypeAdapter.class)
    public boolean isAd;
    @SerializedName("isfavorite")
    @JsonAdapter(BooleanTypeAdapter.class)
    public boolean isFav;
    @SerializedName("clipurl")
    public String rootUrl;
    @SerializedName("shoptel")
    public String shopTel;
    @SerializedName("isfollow")
    @JsonAdapter(BooleanTypeAdapter.class)
    public boolean isFollow;
    @SerializedName("eccategory")
    public String ecCategory;
    @SerializedName("activities")
    public List<Comment> reactions;
    @SerializedName("opendt")
    public String openDate;
    public Category category;
    @SerializedName("playhearts")
    public List<PlayHeart> playHearts;

    /**
     * Returns the thumbnail address from ViewsUtil.getThumbnailUrl, passing the whole clip rather
     * than a single field.
     */
    public String getClipThumbnailUrl() {
        return ViewsUtil.getThumbnailUrl(this);
    }

    public int getRawCommentCount() {
        return rawCommentCount;
    }

    public int getRawLikeCount() {
        return rawLikeCount;
    }

    /**
     * Example: setRawCommentCount(7) stores 7 and replaces commentCount with "7", even if the
     * server had sent formatted text.
     */
    public void setRawCommentCount(int rawCommentCount) {
        this.rawCommentCount = rawCommentCount;
        commentCount = String.valueOf(rawCommentCount);
        // data binding property id of rawCommentCount
        notifyPropertyChanged(58);
    }


    /**
     * Same pattern as setRawCommentCount: the int, its display string and the observers are
     * updated together, so likeCount shows plain digits afterwards.
     */
    public void setRawLikeCount(int rawLikeCount) {
        this.rawLikeCount = rawLikeCount;
        likeCount = String.valueOf(rawLikeCount);
        // data binding property id of rawLikeCount
        notifyPropertyChanged(65);
    }
}
