/*
 * Gson reads the JSON string C as CLIPPER and N as GENERAL.
 */
package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.SerializedName;

public enum UserType {
    @SerializedName("C")
    CLIPPER,
    @SerializedName("N")
    GENERAL
}
