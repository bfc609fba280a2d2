/*
 * Gson response carrying the supporters list of User objects next to BaseResponse's fields.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.User;

public class SupporterListResponse extends BaseResponse {
    @SerializedName("supporters")
    public List<User> supporters;
}
