/*
 * Runs each login or sign-up through apiCall, so callers observe LOADING, then SUCCESS or ERROR.
 * checked() fails any status other than 200 or 0 with ApiException before save runs, so a failed
 * call leaves the stored session untouched.
 */
package tv.talmelix.harajuku.v3.data.repository

import androidx.lifecycle.LiveData
import com.twitter.sdk.android.core.TwitterSession
import tv.talmelix.harajuku.v3.data.Resource
import tv.talmelix.harajuku.v3.data.network.api.ApiClient
import tv.talmelix.harajuku.v3.data.network.model.FacebookUser
import tv.talmelix.harajuku.v3.data.network.response.BaseResponse
import tv.talmelix.harajuku.v3.data.network.response.LoginResponse
import tv.talmelix.harajuku.v3.data.pref.AuthType
import tv.talmelix.harajuku.v3.data.pref.TalmeLixKotPrefModel

/**
 * Every successful login or sign-up stores the session in the preferences.
 */
class AccountRepository(private val apiClient: ApiClient) {

    fun loginWithMail(mailAddress: String, password: String): LiveData<Resource<LoginResponse>> = apiCall {
        // Mail login keeps whatever nickname is already stored.
        save(apiClient.loginForEmail(mailAddress, AuthType.EMAIL.shortName, password).checked(), AuthType.EMAIL, null)
    }

    fun signUp(mailAddress: String, userName: String, password: String, passwordConfirm: String): LiveData<Resource<LoginResponse>> = apiCall {
        // Sign-up stores the chosen userName as the nickname.
        save(apiClient.registerForEmail(mailAddress, userName, password, passwordConfirm).checked(), AuthType.EMAIL, userName)
    }

    fun loginWithFacebook(user: FacebookUser): LiveData<Resource<BaseResponse>> = apiCall {
        // Facebook's first name doubles as the nickname. The response is a LoginResponse, which is
        // a BaseResponse, so the result type fits.
        save(apiClient.loginForFacebook(user.id, AuthType.FACEBOOK.shortName, user.firstName, user.imageUrl, user.token).checked(),
            AuthType.FACEBOOK, user.firstName)
    }

    /**
     * The session carries no name or image, so those go empty.
     */
    fun loginWithTwitter(session: TwitterSession): LiveData<Resource<BaseResponse>> = apiCall {
        // The numeric Twitter user id is sent as text, and no nickname is stored.
        save(apiClient.loginForTwitter(session.userId.toString(), AuthType.TWITTER.shortName, "", "",
            session.authToken.token, session.authToken.secret).checked(), AuthType.TWITTER, null)
    }

    private fun save(response: LoginResponse, authType: AuthType, nickName: String?): LoginResponse {
        TalmeLixKotPrefModel.accessToken = response.auth.token
        TalmeLixKotPrefModel.myUserId = response.auth.userId
        TalmeLixKotPrefModel.authType = authType.shortName
        // A null nickname leaves the earlier one in place instead of clearing it.
        if (nickName != null) TalmeLixKotPrefModel.nickName = nickName
        return response
    }
}
