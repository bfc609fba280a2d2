/*
 * Logs in with Facebook, then loads the user's profile and reports the outcome through LiveData.
 * login registers a callback on the shared LoginManager and starts the login. The host must pass
 * its activity results to onActivityResult so the CallbackManager can hand them to that callback.
 * On success, a Graph me request builds a FacebookUser.
 */
package tv.talmelix.harajuku.v3.data.network.sns

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import tv.talmelix.harajuku.v3.data.Resource
import tv.talmelix.harajuku.v3.data.network.model.FacebookUser

class FacebookService {
  /**
   * login registers with this manager and onActivityResult feeds it, so both must be called on the
   * same instance.
   */
  private val callbackManager = CallbackManager.Factory.create()

  fun login(fragment: Fragment): LiveData<Resource<FacebookUser>> {
    val data = MutableLiveData<Resource<FacebookUser>>()
    LoginManager.getInstance().registerCallback(
      callbackManager,
      object : FacebookCallback<LoginResult> {
        override fun onSuccess(loginResult: LoginResult) {
          val request = GraphRequest.newMeRequest(
            loginResult.accessToken,
            GraphRequest.GraphJSONObjectCallback { obj, response ->
              if (obj != null) {
                val user = FacebookUser(
                  obj.optString("id"),
                  loginResult.accessToken.token,
                  obj.optString("name"),
                  obj.optString("first_name"),
                  String.format(
                    "http://graph.facebook.com/%s/picture?type=large",
                    obj.optString("id")
                  )
                )
                // postValue is used because these callbacks may not run on the main thread.
                data.postValue(Resource.success(user))
              } else {
                data.postValue(
                  Resource.error(
                    response?.error?.exception ?: FacebookException("Profile request failed")
                  )
                )
              }
            }
          )
          val params = Bundle()
          params.putString("fields", "id,name,first_name")
          // Limits the reply to the three fields read above.
          request.setParameters(params)
          request.executeAsync()
        }

        override fun onCancel() {
          // A cancel is reported as an error, so observers handle a single failure path.
          data.postValue(Resource.error(Exception("Canceled")))
        }

        override fun onError(error: FacebookException) {
          data.postValue(Resource.error(error))
        }
      }
    )

    // No extra read permissions are asked for, and the outcome arrives later through
    // onActivityResult.
    LoginManager.getInstance().logInWithReadPermissions(fragment.activity, null)
    return data
  }

  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    callbackManager.onActivityResult(requestCode, resultCode, data)
  }

  companion object
}
