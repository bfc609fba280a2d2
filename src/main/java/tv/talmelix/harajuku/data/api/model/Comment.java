/*
 * Comment record that Gson fills from the JSON keys named on its fields, marked @Parcel so
 * Comment$$Parcelable can carry it.
 */
package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Comment {
    @SerializedName("sq")
    public int id;

    @SerializedName("giftid")
    public int giftId;

    @SerializedName("userinfo")
    public User commenter;

    @SerializedName("updatedt")
    public String commentedAt;

    @SerializedName("body")
    public String content;
}
