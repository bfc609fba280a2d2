/*
 * Forwards Facebook and Twitter logins to AccountRepository unchanged.
 */
package tv.talmelix.harajuku.v3.usecase.account

import androidx.lifecycle.LiveData
import com.twitter.sdk.android.core.TwitterSession
import tv.talmelix.harajuku.v3.data.Resource
import tv.talmelix.harajuku.v3.data.network.model.FacebookUser
import tv.talmelix.harajuku.v3.data.network.response.BaseResponse
import tv.talmelix.harajuku.v3.data.repository.AccountRepository

class SnsLoginUseCase(private val accountRepository: AccountRepository) {

    /**
     * On success the session is saved with the FACEBOOK auth type and the first name as the
     * nickname.
     */
    fun loginWithFacebook(facebookUser: FacebookUser): LiveData<Resource<BaseResponse>> =
        accountRepository.loginWithFacebook(facebookUser)

    /**
     * On success the session is saved as TWITTER, and the stored nickname is kept.
     */
    fun loginWithTwitter(twitterSession: TwitterSession): LiveData<Resource<BaseResponse>> =
        accountRepository.loginWithTwitter(twitterSession)
}
