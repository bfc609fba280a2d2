package tv.talmelix.harajuku.data.api.model;

import org.parceler.Parcel;

/**
 * There is no SerializedName, so the JSON keys are "id" and "label".
 */
@Parcel
public class Tag {
    /**
     * Tag Id
     */
    public int id;

    /**
     * Tag Name
     */
    public String label;
}
