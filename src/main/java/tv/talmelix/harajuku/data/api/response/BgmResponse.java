/*
 * Gson model whose categories list comes from the JSON key "categories"; it stays null when the
 * key is absent.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.BgmCategory;

public class BgmResponse extends BaseResponse {

    @SerializedName("categories")
    public List<BgmCategory> categories;
}
