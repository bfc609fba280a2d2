/*
 * Pickup entry that Gson fills from JSON, marked @Parcel so Pickup$$Parcelable can carry it.
 */
package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class Pickup {
    @SerializedName("bgcolor")
    public String bgColor;

    /**
     * Without SerializedName, clips and label2 are read from the keys "clips" and "label2".
     */
    public List<Clip> clips;

    @SerializedName("label1")
    public String label;

    public String label2;

    @SerializedName("fontcolor")
    public String fontColor;
}
