/*
 * Wraps the Twitter SDK in RxJava Observables for login, for fetching the signed-in user and for
 * composing a tweet with a link. observeTwitterUser chains these: it takes the active session or
 * starts authorization, then loads the user by id. It emits a TwitterUser holding the id, name,
 * image URL and the session's token and secret. Authorization and the tweet composer both report
 * back through the activity result, so the hosting activity must forward onActivityResult here.
 * Request code 20 marks the composer, and the latest tweet call's callback receives its result.
 */
package tv.talmelix.harajuku.manager;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.annimon.stream.Optional;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.models.User;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.MalformedURLException;
import java.net.URL;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;
import rx.Subscriber;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.ApiError;
import tv.talmelix.harajuku.data.api.model.TwitterUser;
import tv.talmelix.harajuku.util.StringUtil;

@Singleton
public class TwitterManager {
	/**
	 * One auth client per manager; onActivityResult must reach it for authorization to finish.
	 */
	private final TwitterAuthClient authClient;
	/**
	 * Set by each tweet call, so share results go to the latest subscriber.
	 */
	private ShareCallback shareCallback;

	@Inject AppCompatActivity activity;

	@Inject public TwitterManager() {
		this.authClient = new TwitterAuthClient();
	}

	/**
	 * Reads the shareCallback field, which holds the same object the caller passes. Only RESULT_OK
	 * counts as success; any other code, including a cancelled composer, reports failure.
	 */
	private void notifyShareResult(int resultCode, ShareCallback callback) {
		if (resultCode == Activity.RESULT_OK) {
			shareCallback.onShareSuccess();
		} else {
			shareCallback.onShareFailure();
		}
	}

	private void fetchUser(final TwitterSession session, final Subscriber<? super User> subscriber) {
		TwitterApi twitterApi = new TwitterApi(session);
		// Queries users/show by the session's numeric user id, using a client bound to that
		// session.
		Call<User> call = twitterApi.getUserService()
			.getById(session.getUserId());
		call.enqueue(new Callback<User>() {
			@Override
			public void success(Result<User> result) {
				subscriber.onNext(result.data);
			}

			@Override
			public void failure(TwitterException exception) {
				subscriber.onError(exception); }
		});
	}

	/**
	 * Combines the profile with the session's OAuth token and secret; the image URL is the https
	 * one.
	 */
	private static void emitTwitterUser(final TwitterSession session, final Subscriber<? super TwitterUser> subscriber, User user) {
		TwitterUser twitterUser = new TwitterUser();
		twitterUser.id = user.id;
		twitterUser.name = user.name;
		twitterUser.token = session.getAuthToken().token;
		twitterUser.tokenSecret = session.getAuthToken().secret;
		twitterUser.imageUrl = user.profileImageUrlHttps;
		subscriber.onNext(twitterUser);
	}

	private void composeTweet(@Nullable String text, String urlString, final Subscriber<? super Boolean> subscriber) {
		// Replaced on every call, so once a newer tweet starts, an older tweet's subscriber no
		// longer receives results.
		shareCallback = new ShareCallback() {
			@Override
			public void onShareSuccess() {
				subscriber.onNext(true);
			}

			@Override
			public void onShareFailure() {
				subscriber.onNext(false);
			}
		};


		TweetComposer.Builder builder = new TweetComposer.Builder(this.activity);

		// Null or blank text leaves the composer's text unset, so only the URL is prefilled.
		if (StringUtil.isNotBlank(text)) {
			builder.text(text);
		}

		try {
			// An invalid URL string is caught and printed; no activity starts and the subscriber
			// receives nothing.
			Intent intent = builder
				.url(new URL(urlString))
				.createIntent();
			// The same request code 20 is matched in onActivityResult to route the result to
			// shareCallback.
			this.activity.startActivityForResult(intent, 20);
		} catch (MalformedURLException e) {
			e.printStackTrace();
		}
	}

	private void loginOrGetSession(final Subscriber<? super TwitterSession> subscriber) {
		// An existing active session is reused without contacting Twitter; only when there is none
		// does authorize open the login flow.
		TwitterSession session = TwitterCore.getInstance().getSessionManager().getActiveSession();
		if (session != null) {
			subscriber.onNext(session);
			return;
		}

		authClient.authorize(this.activity, new Callback<TwitterSession>() {
			@Override
			public void success(Result<TwitterSession> sessionResult) {
				subscriber.onNext(sessionResult.data);
			}

			@Override
			public void failure(TwitterException e) {
				// Any authorization failure becomes an ApiError carrying the localized
				// login-failure message instead of the SDK exception.
				String text = activity.getString(R.string.twitter_login_failure);
				subscriber.onError(new ApiError(text));
			}
		});
	}

	private void loadUserForSession(Subscriber<? super TwitterUser> subscriber, TwitterSession session) {
		getUserObservable(session)
			.subscribe(user -> emitTwitterUser(session, subscriber, user),
				subscriber::onError);
	}

	private void loadCurrentUser(final Subscriber<? super TwitterUser> subscriber) {
		getSessionObservable()
			.subscribe(session -> loadUserForSession(subscriber, session),
				subscriber::onError);
	}

	public Observable<TwitterUser> observeTwitterUser() {
		return Observable.<TwitterUser>create(this::loadCurrentUser);
	}

	public Observable<User> getUserObservable(TwitterSession session) {
		return Observable.create(subscriber -> fetchUser(session, subscriber));
	}

	public Observable<Boolean> tweet(String urlString, @Nullable String text) {
		return Observable.create(subscriber -> composeTweet(text, urlString, subscriber));
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Always forwarded to the auth client first, whatever the request code.
		authClient.onActivityResult(requestCode, resultCode, data);

		if (requestCode == 20) {
			// Nothing happens when no tweet has been started yet.
			Optional.ofNullable(shareCallback).ifPresent(callback -> notifyShareResult(resultCode, callback));
		}
	}

	public Observable<TwitterSession> getSessionObservable() {
		return Observable.<TwitterSession>create(this::loginOrGetSession);
	}

	public void logout() {
		// After this, the next getSessionObservable subscription finds no session and starts
		// authorization again.
		TwitterCore.getInstance().getSessionManager().clearActiveSession();
	}

	public interface ShareCallback {
		void onShareSuccess();
		void onShareFailure();
	}

	/**
	 * Builds a client bound to one session, so calls through getUserService use that session's
	 * credentials.
	 */
	protected static class TwitterApi extends TwitterApiClient {
		public TwitterApi(TwitterSession session) {
			super(session);
		}

		public UserService getUserService() {
			return getService(UserService.class);
		}
	}

	public interface UserService {
		@GET("/1.1/users/show.json")
		Call<User> getById(@Query("user_id") long id);
	}
}
