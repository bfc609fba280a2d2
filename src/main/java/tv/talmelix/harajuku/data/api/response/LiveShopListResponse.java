/*
 * A response body that holds a list of live shops together with the base response fields.
 */
package tv.talmelix.harajuku.data.api.response;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.LiveShop;

public class LiveShopListResponse extends BaseResponse {
    public List<LiveShop> shops;
}
