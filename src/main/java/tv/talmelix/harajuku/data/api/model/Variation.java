/*
 * Product variation with an id, a label, and a stock count read from the JSON key count.
 */
package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

@Parcel
public class Variation {

    public int id;

    public String label;

    @SerializedName("count")
    public int stock;
}
