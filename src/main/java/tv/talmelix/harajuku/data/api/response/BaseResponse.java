/*
 * Common envelope for the API responses that extend it. Gson maps error_code, status, notifycnt,
 * infocnt and error_links onto these fields, and message keeps its own name.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import tv.talmelix.harajuku.data.api.model.Sns;

public class BaseResponse {

    public String message;
    @SerializedName("error_code")
    public String errorCode;
    @SerializedName("status")
    public int statusCode;
    @SerializedName("notifycnt")
    public int notifyCnt;
    @SerializedName("infocnt")
    public int infoCnt;

    @SerializedName("error_links")
    public List<Sns.Type> errorLinks;
}
