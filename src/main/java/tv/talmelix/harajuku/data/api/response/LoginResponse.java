/*
 * A login result whose nested Auth holds a token and a userId read from JSON key id.
 */
package tv.talmelix.harajuku.data.api.response;

import com.google.gson.annotations.SerializedName;

public class LoginResponse extends BaseResponse {
    public Auth auth;

    public static class Auth {
        public String token;
        @SerializedName("id")
        public int userId;
    }
}
