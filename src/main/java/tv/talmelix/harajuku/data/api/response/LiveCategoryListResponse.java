/*
 * A response body that holds a list of live categories together with the base response fields.
 */
package tv.talmelix.harajuku.data.api.response;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.LiveCategory;

public class LiveCategoryListResponse extends BaseResponse {
    public List<LiveCategory> categories;
}
