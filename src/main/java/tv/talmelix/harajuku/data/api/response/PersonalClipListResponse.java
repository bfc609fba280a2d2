/*
 * Gson model mapping the JSON array "personalclips" to a list of clips; null when absent.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.Clip;

public class PersonalClipListResponse extends BaseResponse {

    @SerializedName("personalclips")
    public List<Clip> clips;
}
