/*
 * Response carrying a single clip next to the base fields.
 */
package tv.talmelix.harajuku.data.api.response;

import tv.talmelix.harajuku.data.api.model.Clip;

public class ClipDetailResponse extends BaseResponse {

    public Clip clip;
}
