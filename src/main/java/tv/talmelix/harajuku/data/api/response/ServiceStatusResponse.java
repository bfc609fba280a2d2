/*
 * Gson-mapped service status: a stat code, latest and supported version strings, a message and the
 * login flag.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;

import tv.talmelix.harajuku.data.api.util.BooleanTypeAdapter;

public class ServiceStatusResponse extends BaseResponse {

    @SerializedName("stat")
    public int status;

    @SerializedName("a_latest")
    public String latestVersion;

    @SerializedName("a_support")
    public String supportVersion;

    @SerializedName("a_message")
    public String message;

    /**
     * islogin is decoded by BooleanTypeAdapter instead of Gson's built-in boolean reading.
     */
    @JsonAdapter(BooleanTypeAdapter.class)
    @SerializedName("islogin")
    public boolean isLoggedIn;
}
