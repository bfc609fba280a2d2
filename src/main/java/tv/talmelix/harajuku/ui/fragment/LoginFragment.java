/*
 * Drives the login screen: Facebook and Twitter sign-in, links to the email login and sign-up
 * screens, the terms and privacy pages, and a close menu item. Each social button runs one Rx
 * chain that logs in, stores the returned token, fetches the user and reads the push activity
 * status. If the server has no push status, the chain sends the local preference, and it then
 * syncs data. On success, completeLogin finishes the host activity and any locally saved my-list
 * is merged in the background. The email screens report back through onActivityResult with request
 * codes 4 and 5, and an error from any chain step ends that chain in handleLoginError.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.facebook.appevents.AppEventsLogger;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.api.model.AuthType;
import tv.talmelix.harajuku.data.api.request.MergeMyList;
import tv.talmelix.harajuku.data.api.response.BaseResponse;
import tv.talmelix.harajuku.data.api.response.LoginResponse;
import tv.talmelix.harajuku.data.api.response.PushActivityStatusResponse;
import tv.talmelix.harajuku.data.api.response.UserResponse;
import tv.talmelix.harajuku.data.constant.ActivityPushStatus;
import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.data.pref.BooleanPreference;
import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.manager.FacebookManager;
import tv.talmelix.harajuku.manager.LocalMyListManager;
import tv.talmelix.harajuku.manager.TwitterManager;
import tv.talmelix.harajuku.ui.activity.MailLoginActivity;
import tv.talmelix.harajuku.ui.activity.MailSignUpActivity;
import tv.talmelix.harajuku.ui.activity.MainActivity;
import tv.talmelix.harajuku.ui.util.CustomSnackbarManager;
import tv.talmelix.harajuku.ui.util.IcochanModule;
import tv.talmelix.harajuku.util.BatchUtil;
import tv.talmelix.harajuku.util.ErrorUtil;
import tv.talmelix.harajuku.util.Firebase;
import tv.talmelix.harajuku.util.IntentUtil;
import tv.talmelix.harajuku.util.StringUtil;

public class LoginFragment extends BaseFragment {

    @Inject FacebookManager facebookManager;
    @Inject TwitterManager twitterManager;
    @Inject Api api;
    @Inject AuthPreferences authPreferences;
    @Inject AppCompatActivity activity;
    @Inject Handler handler;
    @Inject OkHttpClient okHttpClient;
    @Inject LocalMyListManager localMyListManager;
    @Inject @Named("Lang") StringPreference langPreference;
    @Inject @Named("NeedRefreshMain") BooleanPreference needRefreshMainPreference;
    @Inject @Named("IsEnableUserPush") BooleanPreference isEnableUserPushPreference;
    @Inject AppEventsLogger appEventsLogger;

    @Override protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override public String getScreenName() {
        return "login";
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String message = getArguments().getString("message");
        // An optional "message" argument is shown as a notification snackbar after a 500 ms delay;
        // an empty or missing message shows nothing.
        if (StringUtil.isNotEmpty(message)) {
            // 500ms遅らせてメッセージを表示する
            handler.postDelayed(() -> showMessage(message), 500);
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to both social managers, whatever its request code.
        facebookManager.onActivityResult(requestCode, resultCode, data);
        twitterManager.onActivityResult(requestCode, resultCode, data);
        // 4: メールログイン, 5: メール登録
        if ((requestCode == 4 || requestCode == 5) && resultCode == Activity.RESULT_OK) {
            // Codes 4 and 5 are the ones onClickEmailLogin and onClickRegister start their
            // activities with. On success the main screen is flagged for refresh, and the host
            // activity returns RESULT_OK and finishes, without the loginCompleted extra that
            // completeLogin adds.
            needRefreshMainPreference.set(true);
            activity.moveTaskToBack(false);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @OnClick(R.id.facebook_login) void onClickFacebookLogin(View view) {
        // Steps run in order, each flatMap starting its request only after the previous one emits.
        // For example, a login response with userId 42 has its token stored by
        // handleFacebookLogin, then getUser(42) supplies the nickname, then the push status
        // decides whether a PUT is sent, and syncBatchData's response reaches
        // onFacebookLoginComplete. Only the final callbacks are moved to the main thread.
        facebookManager.getCurrentUser()
            .flatMap(api::loginForFacebook)
            .doOnNext(this::handleFacebookLogin) // accessTokenの登録
            .flatMap(this::fetchUserForFacebook)
            .doOnNext(LoginFragment::tagBatchNicknameFromFacebook) // batchにニックネームを登録
            .flatMap(this::fetchProfileForFacebook)
            .flatMap(this::updatePushStatusSilently)
            .flatMap(this::fetchAppConfigForFacebook)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onFacebookLoginComplete, this::handleLoginError);
    }

    @OnClick(R.id.twitter_login) void onClickTwitterLogin(View view) {
        // Same sequence as the Facebook chain, with the Twitter user as the source and the Twitter
        // handlers; the result reaches onTwitterLoginComplete.
        twitterManager.observeTwitterUser()
            .flatMap(api::loginForTwitter)
            .doOnNext(this::handleTwitterLogin) // accessTokenの登録
            .flatMap(this::fetchUserForTwitter)
            .doOnNext(LoginFragment::tagBatchNickname) // batchにニックネームを登録
            .flatMap(this::fetchProfileForTwitter)
            .flatMap(this::updatePushStatus)
            .flatMap(this::fetchAppConfig)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onTwitterLoginComplete, this::handleLoginError);
    }

    private Observable<Void> updatePushStatus(PushActivityStatusResponse response) {
        // If the server already holds a push status, a single null is emitted so the chain still
        // reaches the sync step. Only NONE sends the local IsEnableUserPush value; for example,
        // NONE with the preference true sends true.
        if (response.getStatus() != ActivityPushStatus.NONE) return Observable.just((Void) null);
        return api.putPushActivityStatus(isEnableUserPushPreference.get())
            .map(LoginFragment::discardResponse); // 結果のresponseは使わない
    }

    private Observable<Void> updatePushStatusSilently(PushActivityStatusResponse response) {
        // Same rule as updatePushStatus; the PUT response is likewise mapped to null.
        if (response.getStatus() != ActivityPushStatus.NONE) return Observable.just((Void) null);
        return api.putPushActivityStatus(isEnableUserPushPreference.get())
            .map(LoginFragment::discardResponseAsync); // 結果のresponseは使わない
    }


    /**
     * Errors use the ALERT style, while showMessage uses NOTIFICATION for informational text.
     */
    protected void showSnackbar(String message) {
        showSnackbar(CustomSnackbarManager.Type.ALERT, message);
    }

    private void showMessage(String message) {
        showSnackbar(CustomSnackbarManager.Type.NOTIFICATION, message);
    }

    /**
     * Both map a response to null, so the chain carries a Void into the sync step whether or not a
     * PUT was made.
     */
    private static Void discardResponse(BaseResponse response) {return null;} // 結果のresponseは使わない
    private static Void discardResponseAsync(BaseResponse response) {return null;} // 結果のresponseは使わない
    private static void tagBatchNicknameFromFacebook(UserResponse response) {
        // Passes the user's name to BatchUtil as the "nickname" user attribute.
        BatchUtil.setUserStringAttribute("nickname", response.user.name);
    }

    private static void tagBatchNickname(UserResponse response) {
        BatchUtil.setUserStringAttribute("nickname", response.user.name);
    }

    private Observable<UserResponse> fetchUserForFacebook(LoginResponse response) {
        // The user id comes from the login response, so this request only runs after a successful
        // login.
        return api.getUser(response.auth.userId);
    }

    private Observable<UserResponse> fetchUserForTwitter(LoginResponse response) {
        return api.getUser(response.auth.userId);
    }

    private Observable<PushActivityStatusResponse> fetchProfileForFacebook(UserResponse response) {
        // The user response is unused; taking it as input only orders this request after getUser.
        return api.getPushActivityStatus();
    }

    private Observable<PushActivityStatusResponse> fetchProfileForTwitter(UserResponse response) {
        return api.getPushActivityStatus();
    }

    private Observable<? extends BaseResponse> fetchAppConfig(Void aVoid) {
        // The input is the Void from the push status step; the sync response is the chain's final
        // value.
        return api.syncBatchData();
    }

    private Observable<? extends BaseResponse> fetchAppConfigForFacebook(Void aVoid) {
        return api.syncBatchData();
    }

    private void onFacebookLoginComplete(BaseResponse response) {
        // completeLogin calls finish on the activity first; the merge request is then started, and
        // its outcome is not waited for.
        completeLogin();
        mergeLocalMyList();
    }

    private void onTwitterLoginComplete(BaseResponse response) {
        completeLogin();
        mergeLocalMyList();
    }

    private void handleFacebookLogin(LoginResponse response) {
        // An empty token counts as failure. The exception thrown inside doOnNext becomes an error
        // in the Rx chain, which skips the later requests and reaches handleLoginError with
        // nothing saved.
        if (StringUtil.isEmpty(response.auth.token)) {
            throw new IllegalStateException();
        } else {
            // Analytics events and ids are recorded before the token is saved, all keyed by the
            // server user id as a string.
            firebase.logEvent(
                "login",
                new Firebase.Builder()
                    .put("param_event_label", "fb")
                    .build()
            );
            firebase.setUserId(String.valueOf(response.auth.userId));
            firebase.setUserProperty("sign_up_method", "FB");
            appEventsLogger.logEvent("login");
            // Token, user id and auth type are persisted here, before the chain's next requests.
            authPreferences.save(
                response.auth.token,
                response.auth.userId,
                AuthType.FACEBOOK);
            BatchUtil.setUserIdentifier(String.valueOf(response.auth.userId));
        }
    }

    private void handleTwitterLogin(LoginResponse response) {
        // Same empty-token check as for Facebook; only the label, sign-up method and AuthType
        // differ.
        if (StringUtil.isEmpty(response.auth.token)) {
            throw new IllegalStateException();
        } else {

            firebase.logEvent(
                "login",
                new Firebase.Builder()
                    .put("param_event_label", "tw")
                    .build()
            );
            firebase.setUserId(String.valueOf(response.auth.userId));
            firebase.setUserProperty("sign_up_method", "TW");
            appEventsLogger.logEvent("login");
            authPreferences.save(
                response.auth.token,
                response.auth.userId,
                AuthType.TWITTER);
            BatchUtil.setUserIdentifier(String.valueOf(response.auth.userId));
        }
    }

    private void completeLogin() {
        // Flags the main screen for refresh and empties the HTTP cache, so responses cached before
        // login are not reused.
        needRefreshMainPreference.set(true);
        clearHttpCache();
        Bundle args = getArguments();
        // With isBootScheme set, MainActivity is started; otherwise the caller receives RESULT_OK
        // with loginCompleted true. Null arguments count as not isBootScheme.
        if (args != null && args.getBoolean("isBootScheme", false)) {
            // ログイン後にMainに飛ぶ必要あり
            startActivity(new Intent(activity, MainActivity.class));
        } else {
            // 呼び出し元にログイン完了を返す
            Intent intent = new Intent();
            intent.putExtra("loginCompleted", true);
            activity.setResult(Activity.RESULT_OK, intent);
        }
        // Both branches end by finishing the host activity.
        activity.finish();
    }

    private void handleLoginError(Throwable error) {
        // The chain has already ended, so tapping the button again starts a fresh attempt.
        ErrorUtil.logError(error);
        showError(error);
    }

    private void clearHttpCache() {
        // cache() is null when the client has no cache configured, and then nothing is cleared.
        Optional.ofNullable(okHttpClient.cache()).ifPresent(LoginFragment::clearCache);
    }

    private static void ignoreError(Throwable e) {
        // エラーは無視する
    }

    private static void clearCache(Cache cache) {
        try {
            // An IOException from eviction is ignored so that login completion is not interrupted.
            cache.evictAll();
        } catch (IOException ignored) {
        }
    }

    private void mergeLocalMyList() {
        // A null request means there are no locally saved my-list items, and no request is sent.
        MergeMyList myListTags = localMyListManager.buildMergeRequest();

        if (myListTags == null) {
            // インポートするリストがない場合は何もしない
            return;
        }
        // The local list is cleared only after the server accepts the merge; on failure the error
        // is dropped and the local items are kept.
        api.mergeMyList(myListTags)
            .subscribe(this::clearLocalMyList, LoginFragment::ignoreError);
    }

    private void clearLocalMyList(BaseResponse response) {
        localMyListManager.clearAll();
    }

    private void showSnackbar(CustomSnackbarManager.Type type, String message) {
        // Anchors the snackbar to the container view when the activity has one, otherwise builds
        // it from the activity itself.
        View container = activity.findViewById(com.airbnb.viewmodeladapter.R.id.container);
        (container != null ? CustomSnackbarManager.make(container, type) : CustomSnackbarManager.make(activity, type))
            .setText(message)
            .show();
    }

    @OnClick(R.id.terms) void onClickTerms(View view) {
        // The URL resource is formatted with the current value of the Lang preference; the privacy
        // link below works the same way.
        IntentUtil.openUrl(getActivity(), getString(R.string.url_terms, langPreference.get()));
    }

    @OnClick(R.id.privacy_policy) void onClickPrivacyPolicy(View view) {
        IntentUtil.openUrl(getActivity(), getString(R.string.url_privacy_policy, langPreference.get()));
    }

    @OnClick(R.id.email_login) void onClickEmailLogin(View view) {
        // isToBack is false when the argument is absent and is handed to the email screen; request
        // code 4 is matched in onActivityResult.
        boolean isToBack = getArguments().getBoolean("isToBack");
        startActivityForResult(MailLoginActivity.createIntent(getContext(), isToBack), 4);
    }


    @OnClick(R.id.register) void onClickRegister(View view) {
        boolean isToBack = getArguments().getBoolean("isToBack");
        // Request code 5 is matched in onActivityResult alongside 4.
        startActivityForResult(MailSignUpActivity.createIntent(getContext(), isToBack), 5);
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu to be called and add the close item.
        setHasOptionsMenu(true);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_close, menu);
        // The close icon is built in code at 28 dp in the main icon colour, replacing whatever
        // icon the menu resource sets.
        menu.findItem(R.id.action_close).setIcon(IcochanModule
            .createIcon(getContext(), R.string.icochan_close)
            .colorRes(R.color.icochan_icon_main)
            .sizeDp(28)
        );
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_close) {
            // Close finishes the host activity without setting a result; the item is still passed
            // on to super.
            activity.finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
