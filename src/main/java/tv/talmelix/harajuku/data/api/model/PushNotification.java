package tv.talmelix.harajuku.data.api.model;

import com.google.gson.annotations.SerializedName;

/**
 * Model class for JSON
 * Received from the server when a push notification arrives.
 */
public class PushNotification {
    /**
     * Field names are the JSON keys, except clipId, which reads "clipid".
     */
    public String action;

    /**
     * target clip id
     */
    @SerializedName("clipid")
    public String clipId;

    public String alert;

    public String id;

    public String target;
}
