/*
 * Lists banner kinds, each paired with the lowercase string the server sends.
 */
package tv.talmelix.harajuku.data.api.model;

public enum BannerType {
    CHANNEL("channel"),
    TAG("tag"),
    PROFILE("clipper"),
    CLIP("clip"),
    NORMAL("normal"),
    FORTUNE("fortune"),
    CONTENT("content");

    private String value;

    BannerType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Compares the argument with each value, so "clipper" gives PROFILE; unmatched strings fall
     * back to NORMAL, and null throws NullPointerException.
     */
    public static BannerType getBannerTypefromValue(String dataFromServer) {
        for (BannerType type : BannerType.values()) {
            if (dataFromServer.equals(type.getValue())) {
                return type;
            }
        }
        return NORMAL;
    }
}
