/*
 * A Banner with one extra thumbnail URL taken from the JSON key "image".
 */
package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class BannerForTop extends Banner {
    @SerializedName("image")
    public String thumbnailUrl;

}
