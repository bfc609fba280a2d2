/*
 * Maps a single-place reply, with JSON result becoming place alongside a Status; it does not
 * extend BaseResponse.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

import tv.talmelix.harajuku.data.api.model.places.Place;
import tv.talmelix.harajuku.data.api.model.places.Status;

public class PlaceDetailResponse {
    @SerializedName("result")
    public Place place;
    public Status status;
}
