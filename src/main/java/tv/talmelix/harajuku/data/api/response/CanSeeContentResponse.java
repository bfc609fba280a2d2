/*
 * Response whose single flag comes from the JSON key check, converted by BooleanTypeAdapter
 * instead of Gson's default boolean handling, and read through getCanSee.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import tv.talmelix.harajuku.data.api.util.BooleanTypeAdapter;

public final class CanSeeContentResponse extends BaseResponse {

    @SerializedName("check")
    @JsonAdapter(BooleanTypeAdapter.class)
    private boolean canSee;

    public final boolean getCanSee() {
        return this.canSee;
    }

    public final void setCanSee(boolean canSee) {
        this.canSee = canSee;
    }

}
