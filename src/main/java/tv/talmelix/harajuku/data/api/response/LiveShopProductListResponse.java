/*
 * A response body whose products field holds LiveEcItem entries, together with the base response
 * fields.
 */
package tv.talmelix.harajuku.data.api.response;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.LiveEcItem;

public class LiveShopProductListResponse extends BaseResponse {
    public List<LiveEcItem> products;
}
