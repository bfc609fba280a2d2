/*
 * Response carrying a list of categories next to the base fields.
 */
package tv.talmelix.harajuku.data.api.response;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.Category;

public class CategoryListResponse extends BaseResponse {

    public List<Category> categories;
}
