/*
 * Wraps Facebook login, profile lookup and link sharing in lazy Observables tied to the injected
 * activity. getCurrentUser reuses the current access token or starts a login, then sends a Graph
 * request for the id, name and first name. It emits a FacebookUser whose image URL is built from
 * that id. Login and share results arrive through the shared callback manager, so the host
 * activity must pass its onActivityResult calls to this class. share emits true on success and
 * false on cancel.
 */
package tv.talmelix.harajuku.manager;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

import tv.talmelix.harajuku.data.api.ApiError;
import tv.talmelix.harajuku.data.api.model.FacebookUser;
import tv.talmelix.harajuku.util.StringUtil;
import tv.talmelix.harajuku.v3.R;

@Singleton
public class FacebookManager {
  /**
   * One callback manager serves both login and share; it delivers only the results handed to it
   * through onActivityResult.
   */
  CallbackManager callbackManager = CallbackManager.Factory.create();
  private ShareDialog shareDialog;

  @Inject
  AppCompatActivity activity;

  private Observable<FacebookUser> fetchUser(AccessToken accessToken) {
    return Observable.create((Observable.OnSubscribe<FacebookUser>) subscriber -> requestProfile(accessToken, subscriber));
  }

  private Observable<AccessToken> loginWithPermissions(List<String> permissions) {
    return Observable.create((Observable.OnSubscribe<AccessToken>) subscriber -> login(permissions, subscriber));
  }

  /**
   * Returns at once; the subscriber gets its event later, from the response callback.
   */
  private void requestProfile(AccessToken accessToken, Subscriber subscriber) {
    GraphRequest profileRequest = GraphRequest.newMeRequest(accessToken, (object, response) ->
        onProfileResponse(accessToken, subscriber, object, response)
    );
    Bundle parameters = new Bundle();
    parameters.putString("fields", "id,name,first_name");
    profileRequest.setParameters(parameters);
    profileRequest.executeAsync();
  }

  private void onProfileResponse(AccessToken accessToken, Subscriber subscriber, JSONObject object, GraphResponse response) {
    // Any failed request that yields no JSON object becomes the same generic error.
    if (object == null || accessToken == null) {
      subscriber.onError(new RuntimeException("Facebook getProfile error!!"));
    } else {
      FacebookUser user = new FacebookUser();
      user.id = object.optString("id");
      user.token = accessToken.getToken();
      user.name = object.optString("name");
      user.firstName = object.optString("first_name");
      // The image URL comes from a string resource formatted with the user id.
      user.imageUrl = activity.getString(R.string.facebook_user_image_url_base, user.id);

      subscriber.onNext(user);
    }
  }

  /**
   * The dialog is created only on the first call and reused afterwards; each call registers its
   * own callback, so the result goes to the latest subscriber. A blank title is left unset.
   */
  private void shareLink(String title, String link, Subscriber subscriber) {
    if (this.shareDialog == null) {
      this.shareDialog = new ShareDialog(activity);
    }
    this.shareDialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
      @Override
      public void onCancel() {
        subscriber.onNext(false);
      }

      @Override
      public void onError(FacebookException error) {
        subscriber.onError(error);
      }

      @Override
      public void onSuccess(Sharer.Result result) {
        subscriber.onNext(true);
      }
    });

    // When the dialog cannot show link content, nothing is shown and the subscriber receives no
    // event.
    if (ShareDialog.canShow(ShareLinkContent.class)) {
      ShareLinkContent.Builder builder = new ShareLinkContent.Builder();
      if (StringUtil.isNotBlank(title)) {
        builder.setContentTitle(title);
      }

      ShareLinkContent content = builder
        .setContentUrl(Uri.parse(link))
        .build();

      this.shareDialog.show(content);
    }
  }

  /**
   * An existing token is emitted without prompting; otherwise the callback is registered before
   * the login screen opens, so the result has somewhere to go.
   */
  private void login(List permissions, Subscriber subscriber) {
    AccessToken accessToken = AccessToken.getCurrentAccessToken();
    if (accessToken != null) {
      subscriber.onNext(accessToken);
    } else {
      LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
        @Override
        public void onCancel() {
          // Cancel and error both become the same ApiError with a localized message; the SDK's
          // exception is not passed on.
          String message = activity.getString(R.string.facebook_login_error);
          subscriber.onError(new ApiError(message));
        }

        @Override
        public void onError(FacebookException error) {
          String message = activity.getString(R.string.facebook_login_error);
          subscriber.onError(new ApiError(message));
        }

        @Override
        public void onSuccess(LoginResult loginResult) {
          subscriber.onNext(loginResult.getAccessToken());
        }
      });
      LoginManager.getInstance()
        .logInWithReadPermissions(activity, permissions);
    }
  }

  private void requestCurrentUser(Subscriber subscriber) {
    // Each subscription runs the login step and then chains into a profile fetch whose events go
    // straight to the outer subscriber; login errors are forwarded as well.
    this.loginWithPermissions(null)
      .subscribe(
          accessToken -> this.subscribeUser(subscriber, accessToken),
          subscriber::onError
      );
  }

  private void subscribeUser(Subscriber subscriber, AccessToken accessToken) {
    FacebookManager.this
      .fetchUser(accessToken)
      .subscribe(subscriber);
  }

  /**
   * Nothing runs until something subscribes, and each subscription repeats the token check and the
   * Graph request.
   */
  public Observable<FacebookUser> getCurrentUser() {
    return Observable.create((Observable.OnSubscribe<FacebookUser>) this::requestCurrentUser);
  }

  public Observable<Boolean> share(String link, @Nullable String title) {
    return Observable.create((Observable.OnSubscribe<Boolean>) subscriber -> shareLink(title, link, subscriber));
  }

  /**
   * The host activity must call this from its own onActivityResult, or the login and share
   * callbacks never fire.
   */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    callbackManager.onActivityResult(requestCode, resultCode, data);
  }

  public void logout() {
    LoginManager.getInstance().logOut();
  }

  /** The user's profile image URL, after logging in if needed. */
  public Observable<String> fetchProfileImageUrl() {
    return getCurrentUser().map(user -> user.imageUrl);
  }

  /** Drops the share dialog, which holds the activity. */
  public void release() {
    shareDialog = null;
  }

}
