/*
 * Gson response pairing a UserForDetail with the uploadstatus list of UploadStatus entries.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.UploadStatus;
import tv.talmelix.harajuku.data.api.model.UserForDetail;

public class UserResponse extends BaseResponse {
    public UserForDetail user;

    @SerializedName("uploadstatus")
    public List<UploadStatus> uploadStatuses;
}
