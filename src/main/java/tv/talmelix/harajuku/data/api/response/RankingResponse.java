/*
 * Wraps a ranking with clips read from JSON key clip and users read from popular; because both the
 * outer and nested classes carry @Parcel, each has its own wrapper.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.parceler.Parcel;

import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.User;

@Parcel
public class RankingResponse extends BaseResponse {
    public Ranking ranking;

    @Parcel
    public static class Ranking {
        @SerializedName("clip")
        public List<Clip> clips;
        @SerializedName("popular")
        public List<User> users;
    }
}
