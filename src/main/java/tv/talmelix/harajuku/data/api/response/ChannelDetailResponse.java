/*
 * Response with a channel, its clips, its followers and the users sent under the JSON key
 * clippers.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.Channel;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.api.util.BooleanTypeAdapter;

public class ChannelDetailResponse extends BaseResponse {

    public Channel channel;
    public List<Clip> clips;
    @SerializedName("clippers")
    public List<User> users;
    public List<User> followers;

    /**
     * Parsed by BooleanTypeAdapter instead of Gson's default handling, and read from the JSON key
     * isfollow.
     */
    @JsonAdapter(BooleanTypeAdapter.class)
    @SerializedName("isfollow")
    public boolean isFollow;
}
