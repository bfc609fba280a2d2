/*
 * Notification entry that Gson fills from the JSON keys named on its fields, marked @Parcel so
 * Notification$$Parcelable can carry it.
 */
package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Notification {
    /**
     * Gson maps the lowercase JSON values to these constants, and a value with no match leaves
     * actionType null.
     */
    public enum Type {
        @SerializedName("comment") COMMENT,
        @SerializedName("replycomment") REPLY_COMMENT,
        @SerializedName("follow") FOLLOW,
        @SerializedName("like") LIKE,
        @SerializedName("gift") GIFT
    }

    @SerializedName("notifytype")
    public Type actionType;

    @SerializedName("targetid")
    public String targetId;

    @SerializedName("profileimg")
    public String imageUrl;

    @SerializedName("dt")
    public String announcedAt;

    /**
     * This field has no SerializedName, so Gson reads it from the key "message".
     */
    public String message;
}
