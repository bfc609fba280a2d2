/*
 * Maps a places search reply into a next-page token, a Place list read from JSON results, and a
 * Status, without extending BaseResponse.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.places.Place;
import tv.talmelix.harajuku.data.api.model.places.Status;

public class NearByResponse {
    @SerializedName("next_page_token")
    public String pageToken;
    @SerializedName("results")
    public List<Place> places;
    public Status status;
}
