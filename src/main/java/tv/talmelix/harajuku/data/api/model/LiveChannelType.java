package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * The kind of a live channel; the API sends it as "0" or "1".
 */
public enum LiveChannelType {
    @SerializedName("0") NORMAL(0),
    @SerializedName("1") SHOPPING(1);

    private final int code;

    LiveChannelType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
