/*
 * Parses a nested shape: the JSON object "clip" holds the array "relatedclips".
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RelatedClipListResponse extends BaseResponse{

    public Clip clip;

    /**
     * Its name shadows the model Clip, hence the fully qualified list type.
     */
    public static class Clip {
        @SerializedName("relatedclips")
        public List<tv.talmelix.harajuku.data.api.model.Clip> clips;
    }
}
