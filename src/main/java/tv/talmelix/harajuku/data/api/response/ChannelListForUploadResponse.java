/*
 * Response carrying a list of ChannelForUpload entries next to the base fields.
 */
package tv.talmelix.harajuku.data.api.response;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.ChannelForUpload;

public class ChannelListForUploadResponse extends BaseResponse {

    public List<ChannelForUpload> channels;
}
