package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The kind of a live channel; the API sends it as "0" or "1".
 */
public enum LiveChannelType {
    @SerializedName("0") NORMAL,
    @SerializedName("1") SHOPPING
}
