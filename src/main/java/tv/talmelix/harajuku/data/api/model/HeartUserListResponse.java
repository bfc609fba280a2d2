/*
 * Response whose users list Gson fills from the "heartusers" key, on top of BaseResponse's fields;
 * it stays null when that key is absent.
 */
package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.talmelix.harajuku.data.api.response.BaseResponse;

public class HeartUserListResponse extends BaseResponse {
    @SerializedName("heartusers")
    public List<User> users;
}
