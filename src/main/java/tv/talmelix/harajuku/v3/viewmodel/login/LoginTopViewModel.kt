/*
 * Turns SNS credentials into login requests. The screen puts a FacebookUser or TwitterSession into
 * the matching input LiveData, and each emission is switched into a new use-case call whose result
 * the screen observes. The two flows share no state, and requests run only while their result
 * LiveData is observed.
 */
package tv.talmelix.harajuku.v3.viewmodel.login

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.twitter.sdk.android.core.TwitterSession
import tv.talmelix.harajuku.v3.data.Resource
import tv.talmelix.harajuku.v3.data.network.model.FacebookUser
import tv.talmelix.harajuku.v3.data.network.response.BaseResponse
import tv.talmelix.harajuku.v3.usecase.CommonUseCase
import tv.talmelix.harajuku.v3.usecase.account.SnsLoginUseCase
import tv.talmelix.harajuku.v3.viewmodel.BaseViewModel

class LoginTopViewModel(
    application: Application,
    commonUseCase: CommonUseCase,
    private val snsLoginUseCase: SnsLoginUseCase
): BaseViewModel(application, commonUseCase) {

    /**
     * Each value set here starts a new Facebook login, and the result of any earlier pending
     * request stops being forwarded.
     */
    val facebookUser = MutableLiveData<FacebookUser>()

    /** Facebookログインの結果 */
    val facebookLoginResult: LiveData<Resource<BaseResponse>> = Transformations.switchMap(facebookUser) { facebookUser ->
        snsLoginUseCase.loginWithFacebook(facebookUser)
    }

    /**
     * Each value set here starts a new Twitter login, with the same switch-over as the Facebook
     * flow.
     */
    val twitterSession = MutableLiveData<TwitterSession>()

    /** Twitterログインの結果 */
    val twitterLoginResult: LiveData<Resource<BaseResponse>> = Transformations.switchMap(twitterSession) { twitterSession ->
        snsLoginUseCase.loginWithTwitter(twitterSession)
    }


}
