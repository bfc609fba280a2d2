/*
 * Gson model pairing followed clips from the key "follow" with followed channels from
 * "followchannel"; either list stays null when its key is missing.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.Channel;
import tv.talmelix.harajuku.data.api.model.Clip;

public class FollowTopResponse extends BaseResponse {

    @SerializedName("follow")
    public List<Clip> followClips;

    @SerializedName("followchannel")
    public List<Channel> followChannels;
}
