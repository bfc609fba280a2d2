/*
 * Holds information entries, plus notifications read from JSON key notifies, together with the
 * base response fields.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.Information;
import tv.talmelix.harajuku.data.api.model.Notification;

public class NotificationResponse extends BaseResponse {
    public List<Information> informations;
    @SerializedName("notifies")
    public List<Notification> notifications;
}
