/*
 * Response listing Comment objects from the JSON key activities, exposed as the reactions field.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.Comment;

public class ReactionResponse extends BaseResponse {

    @SerializedName("activities")
    public List<Comment> reactions;
}
