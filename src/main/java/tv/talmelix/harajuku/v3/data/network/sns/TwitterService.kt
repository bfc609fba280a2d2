/*
 * Gets a Twitter session, reusing the active one when there is one and otherwise starting
 * authorization through a TwitterAuthClient. The result comes back as a LiveData Resource. The
 * host must pass its activity results to onActivityResult so the authorization can finish.
 */
package tv.talmelix.harajuku.v3.data.network.sns

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.twitter.sdk.android.core.Callback
import com.twitter.sdk.android.core.Result
import com.twitter.sdk.android.core.TwitterCore
import com.twitter.sdk.android.core.TwitterException
import com.twitter.sdk.android.core.TwitterSession
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import tv.talmelix.harajuku.v3.data.Resource

class TwitterService {
  private val authClient = TwitterAuthClient()

  /**
   * If there is no active session and the activity is null, nothing is posted and the returned
   * LiveData never gets a value.
   */
  fun login(activity: Activity?): LiveData<Resource<TwitterSession>> {
    val data = MutableLiveData<Resource<TwitterSession>>()
    // The safe calls mean a null instance or session manager counts as having no session.
    val session = TwitterCore.getInstance()?.sessionManager?.activeSession
    if (session != null) {
      data.postValue(Resource.success(session))
    } else {
      activity?.let { authClient.authorize(activity, object : Callback<TwitterSession>() {
        override fun success(result: Result<TwitterSession>) {
          data.postValue(Resource.success(result.data))
        }

        override fun failure(e: TwitterException) {
          data.postValue(Resource.error(e))
        }
      }) }
    }
    return data
  }

  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (resultCode == Activity.RESULT_CANCELED) {
      // The user backed out, so the auth client reports the failure and the pending authorization is dropped
      authClient.onActivityResult(requestCode, resultCode, data)
      authClient.cancelAuthorize()
    } else {
      // Any other result code is just forwarded so the client can complete the pending
      // authorization.
      authClient.onActivityResult(requestCode, resultCode, data)
    }
  }

  companion object
}
