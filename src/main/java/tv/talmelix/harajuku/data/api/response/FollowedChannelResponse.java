/*
 * Gson model whose channels list is read from the JSON key "channels".
 */
package tv.talmelix.harajuku.data.api.response;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.Channel;

public class FollowedChannelResponse extends BaseResponse {

    public List<Channel> channels;
}
