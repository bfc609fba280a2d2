/*
 * Response with two separate clip lists, taken from the JSON keys clips and adclips.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.Clip;

public class ClipListResponse extends BaseResponse {

    @SerializedName("clips")
    public List<Clip> clips;

    @SerializedName("adclips")
    public List<Clip> adClips;
}
