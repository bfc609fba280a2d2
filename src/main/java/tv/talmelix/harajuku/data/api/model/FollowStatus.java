/*
 * Follow state that Gson reads from the JSON strings "0" to "2", with each constant keeping the
 * same number as its id.
 */
package tv.talmelix.harajuku.data.api.model;

import com.annimon.stream.Stream;
import com.google.gson.annotations.SerializedName;

public enum FollowStatus {
    @SerializedName("0") NOT_FOLLOW(0),
    @SerializedName("1") FOLLOWING(1),
    @SerializedName("2") CAN_NOT_FOLLOW(2);

    private final int id;

    private FollowStatus(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * Looks up the constant by id using a linear scan. single() throws when nothing matches, for
     * example valueOf(3).
     */
    public static FollowStatus valueOf(int id) {
        return Stream.of(FollowStatus.values())
                .filter(e -> e.getId() == id)
                .single();
    }
}
