/*
 * Maps the JSON strings "0", "1" and "2" to three clip states through Gson.
 */
package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.SerializedName;

public enum PointClipStatus {
    @SerializedName("0") INVALID,
    @SerializedName("1") WATCHABLE,
    @SerializedName("2") PAYABLE
}
