/*
 * Response carrying a list of channels next to the base fields.
 */
package tv.talmelix.harajuku.data.api.response;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.Channel;

public class ChannelListResponse extends BaseResponse {

    public List<Channel> channels;
}
