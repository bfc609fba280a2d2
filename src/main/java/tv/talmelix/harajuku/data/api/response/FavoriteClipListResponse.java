/*
 * Response whose clip list is read from the JSON key favlist into favs.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.Clip;

public class FavoriteClipListResponse extends BaseResponse {

    @SerializedName("favlist")
    public List<Clip> favs;
}
