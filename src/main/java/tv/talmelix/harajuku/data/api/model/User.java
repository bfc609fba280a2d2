/*
 * Holds a user record as received from the JSON API and passed between Android components. Gson
 * fills the fields, with SerializedName mapping JSON keys such as "nickname" to name and the
 * JsonAdapter classes converting the int and boolean fields. Parceler's @Parcel marks User and its
 * nested Info, Insentive and Ranking for the wrapper classes, which read and write each public
 * field directly and create instances through the no-argument constructor.
 */
package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import tv.talmelix.harajuku.data.api.util.BooleanTypeAdapter;
import tv.talmelix.harajuku.data.api.util.IntegerTypeAdapter;

@Parcel
public class User {
    /**
     * id and userId are separate fields, filled from the JSON keys "id" and "userid" respectively.
     */
    @JsonAdapter(IntegerTypeAdapter.class)
    public int id;

    @SerializedName("userid")
    @JsonAdapter(IntegerTypeAdapter.class)
    public int userId;

    @SerializedName("authpasswd")
    public String password;

    @SerializedName("userinfo")
    public Info info;

    @SerializedName("isfollow")
    @JsonAdapter(BooleanTypeAdapter.class)
    public boolean isFollow;

    @SerializedName("nickname")
    public String name;

    /**
     * GENERAL stays when the JSON has no "level" key, because Gson keeps initializer values for
     * absent keys when the class has a no-argument constructor.
     */
    @SerializedName("level")
    public UserType userType = UserType.GENERAL;

    @SerializedName("bio")
    public String profile;

    public String email;

    @SerializedName("live_auth")
    public List<LiveChannelType> liveChannelTypes;

    @SerializedName("profileimg")
    public String imageUrl;

    @SerializedName("coverimg")
    public String coverImageUrl;

    @SerializedName("isec")
    @JsonAdapter(BooleanTypeAdapter.class)
    public boolean enablePostEc;

    @SerializedName("isself")
    @JsonAdapter(BooleanTypeAdapter.class)
    public boolean isMe;

    public Ranking ranking;

    @SerializedName("ismodelclipper")
    @JsonAdapter(BooleanTypeAdapter.class)
    public boolean isModelClipper;

    @SerializedName("isenterprise")
    @JsonAdapter(BooleanTypeAdapter.class)
    public boolean isEnterprise;

    @SerializedName("iscoverclipper")
    @JsonAdapter(BooleanTypeAdapter.class)
    public boolean isCoverClipper;

    @SerializedName("favs")
    public List<Clip> favClips;

    /**
     * follows and followers nest whole User objects, so the parcel wrapper's identity keys keep a
     * user reached twice from being written twice.
     */
    @SerializedName("follows")
    public List<User> followUsers;

    @SerializedName("followers")
    public List<User> followerUsers;

    public List<Sns> sns;

    public Survey survey;

    public List<Clip> clips;

    @Parcel
    public static class Info {
        @SerializedName("parsedchannelcnt")
        public String channelCount;

        @SerializedName("parsedclipcnt")
        public String clipCount;

        @SerializedName("parsedfavcnt")
        public String favCount;

        @SerializedName("parsedfollowcnt")
        public String followCount;

        @SerializedName("parsedfollowercnt")
        public String followerCount;

        @SerializedName("insentiverank")
        public Insentive insentive;

        @SerializedName("parsedgoodcnt")
        public String likeCount;

        @JsonAdapter(IntegerTypeAdapter.class)
        @SerializedName("followcnt")
        public int rawFollowCount;
    }

    @Parcel
    public static class Insentive {
        public String rank;
    }

    @Parcel
    public static class Ranking {
        /**
         * Both rank values go through IntegerTypeAdapter and stay 0 when the JSON key is absent.
         */
        @JsonAdapter(IntegerTypeAdapter.class)
        public int rank;

        @SerializedName("rankall")
        @JsonAdapter(IntegerTypeAdapter.class)
        public int rankAll;
    }
}
