/*
 * Information item that Gson fills from JSON, marked @Parcel so it can travel through
 * Information$$Parcelable.
 */
package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Information {
    /**
     * These constants have no SerializedName, so Gson matches "infotype" against the exact names
     * INFO, TROUBLE and UPDATE.
     */
    public enum Type {
        INFO, TROUBLE, UPDATE
    }

    public String id;

    public String title;

    @SerializedName("infotype")
    public Type type;

    public String summary;

    public String url;
}
