/*
 * Eleven heart levels that Gson reads from the JSON strings "0" to "10", each with four fixed
 * display settings.
 */
package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Play Heartのレベル
 */
public enum PlayHeartLevel {
    /**
     * The first argument equals the ordinal and the SerializedName number. LEVEL_0 to LEVEL_4
     * share one colorRes, LEVEL_5 to LEVEL_8 share a second, and LEVEL_9 and LEVEL_10 share a
     * third.
     */
    @SerializedName("0") LEVEL_0(0, 0, 2131099809, HeartSize.SMALL),
    @SerializedName("1") LEVEL_1(1, 3, 2131099809, HeartSize.SMALL),
    @SerializedName("2") LEVEL_2(2, 4, 2131099809, HeartSize.RANDOM_SMALL_MIDDLE),
    @SerializedName("3") LEVEL_3(3, 5, 2131099809, HeartSize.RANDOM_SMALL_MIDDLE),
    @SerializedName("4") LEVEL_4(4, 5, 2131099809, HeartSize.RANDOM_MIDDLE_LARGE),
    @SerializedName("5") LEVEL_5(5, 5, 2131099807, HeartSize.RANDOM_SMALL_MIDDLE),
    @SerializedName("6") LEVEL_6(6, 7, 2131099807, HeartSize.RANDOM_SMALL_MIDDLE),
    @SerializedName("7") LEVEL_7(7, 7, 2131099807, HeartSize.RANDOM_MIDDLE_LARGE),
    @SerializedName("8") LEVEL_8(8, 5, 2131099807, HeartSize.LARGE),
    @SerializedName("9") LEVEL_9(9, 5, 2131099808, HeartSize.LARGE),
    @SerializedName("10") LEVEL_10(10, 1, 2131099808, HeartSize.EXTRA_LARGE);

    /**
     * All four fields are final and set only in the constructor, so each level's settings are
     * fixed for the life of the process.
     */
    private final int value;
    private final int heartNum;
    private final int colorRes;
    private final HeartSize heartSize;

    private PlayHeartLevel(int value, int heartNum, int colorRes, HeartSize heartSize) {
        this.value = value;
        this.heartNum = heartNum;
        this.colorRes = colorRes;
        this.heartSize = heartSize;
    }

    /**
     * Return color resource id.
     *
     * @return color resource id
     */
    public int getColor() {
        // Returns the third constructor argument unchanged. It is a resource id, so callers
        // resolve it through a Context to get the actual color.
        return colorRes;
    }

    /**
     * Returns the second constructor argument, which ranges from 0 for LEVEL_0 up to 7.
     */
    public int getHeartNum() {
        return heartNum;
    }

    /**
     * Returns a HeartSize. For the random kinds, each toPx call on it can give a different pixel
     * size.
     */
    public HeartSize getHeartSize() {
        return heartSize;
    }

    public int getValue() {
        return value;
    }
}
