/*
 * Response whose user list is read from the JSON key favlist, the same key the clip favorites use.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.User;

public class FavoriteUserListResponse extends BaseResponse {

    @SerializedName("favlist")
    public List<User> users;
}
