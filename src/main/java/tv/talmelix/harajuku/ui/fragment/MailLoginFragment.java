/*
 * Handles email and password login. The login button is enabled only while both fields hold text.
 * A click runs a chain of API calls that stores the session, sets analytics and push identifiers,
 * syncs the push setting, and then leaves the screen. AppObservable.bindFragment binds the chain
 * to the fragment, and each flatMap step starts only after the previous request emits. Any error
 * in the chain goes to showError, while the separate merge of the locally stored list swallows its
 * own errors.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Optional;
import com.facebook.appevents.AppEventsLogger;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.mopub.mobileads.facebookaudiencenetwork.R;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import rx.Observable;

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
import tv.talmelix.harajuku.manager.LocalMyListManager;
import tv.talmelix.harajuku.ui.activity.BrowserActivity;
import tv.talmelix.harajuku.ui.activity.MainActivity;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.BatchUtil;
import tv.talmelix.harajuku.util.Firebase;

public class MailLoginFragment extends BaseFragment {
    @BindView(R.id.email)
    EditText emailText;

    @BindView(R.id.password)
    EditText passwordText;

    @BindView(R.id.login_button)
    View loginButton;

    @Inject
    AuthPreferences authPreferences;

    @Inject @Named("Lang")
    StringPreference langPreference;

    @Inject @Named("IsEnableUserPush")
    BooleanPreference userPushPreference;

    @Inject
    LocalMyListManager localMyListManager;

    @Inject
    OkHttpClient okHttpClient;

    @Inject
    AppEventsLogger appEventsLogger;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mail_login;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both fields feed one stream, so an edit in either one re-checks the button. The event
        // content is ignored and both fields are read again each time. RxTextView emits the
        // current text on subscribe, so the button state is also set right away.
        Observable.merge(
            RxTextView.textChangeEvents(emailText),
            RxTextView.textChangeEvents(passwordText)
        ).subscribe(this::updateLoginButton);
    }

    // 忘れたパスワード
    @OnClick(R.id.forget_password)
    void onClickForgetPassword(View v) {
        // The language preference is passed as the format argument of the reset URL resource.
        String url = getString(R.string.password_reset_url, langPreference.get());
        String title = getString(R.string.browser_label_reset_password);
        startActivity(BrowserActivity.createIntent(getActivity(), url, title));
    }

    // ログインする
    @OnClick(R.id.login_button)
    void onClickLogin(View v) {
        String email = emailText.getText().toString();
        String password = passwordText.getText().toString();

        // Order matters. loginForEmail emits the LoginResponse, and onLoginSuccess saves the token
        // and user id before getUser is subscribed. Next, the user's name goes to Batch, the push
        // status is read and possibly uploaded, syncBatchData runs, and its response triggers
        // navigation. An error at any step skips the rest and goes to handleError.
        AppObservable.bindFragment(this, api.loginForEmail(email, password)
            .doOnNext(this::onLoginSuccess))
            .flatMap(this::fetchMyListForUser)
            .doOnNext(MailLoginFragment::setBatchNickname)
            .flatMap(this::fetchUserSettings)
            .flatMap(this::handlePushStatus)
            .flatMap(this::fetchCurrentUser)
            .subscribe(this::navigateFromBaseResponse, this::handleError);

    }

    private Observable<UserResponse> fetchMyListForUser(final LoginResponse response) {
        // Fetches the user record for the id returned by login. The next step reads that record's
        // name.
        return api.getUser(response.auth.userId);
    }

    private static void setBatchNickname(final UserResponse user) {
        BatchUtil.setUserStringAttribute("nickname", user.user.name);
    }

    private Observable<PushActivityStatusResponse> fetchUserSettings(final UserResponse user) {
        // The user argument only carries the chain forward. The request takes no input from it.
        return api.getPushActivityStatus();
    }

    private Observable<Void> handlePushStatus(final PushActivityStatusResponse response) {
        // Example: when the server reports NONE, the locally stored IsEnableUserPush value (say
        // true) is sent with putPushActivityStatus. For any other status nothing is sent.
        if (response.getStatus() == ActivityPushStatus.NONE) {
            return api.putPushActivityStatus(userPushPreference.get()).map(MailLoginFragment::toVoid);
        } else {
            // A single null emission, the only value Void can hold, lets the next flatMap run
            // exactly once without a request.
            return Observable.just((Void) null);
        }
    }

    private static Void toVoid(final BaseResponse response) {
        return null;
    }

    private Observable<? extends BaseResponse> fetchCurrentUser(final Void aVoid) {
        // Nothing is read from the Void argument. The syncBatchData response is passed on only to
        // trigger navigation.
        return api.syncBatchData();
    }


    private void updateLoginButton(final TextViewTextChangeEvent event) {
        loginButton.setEnabled(isFormFilled());
    }

    private boolean isFormFilled() {
        // Example: email "a@b" with an empty password gives false, so the button stays disabled
        // until a password character is typed.
        return emailText.getText().length() > 0 && passwordText.getText().length() > 0;
    }

    private void onLoginSuccess(LoginResponse response) {
        // Emptying the HTTP cache first means no response cached before this login is served
        // afterwards.
        clearHttpCache();
        firebase.logEvent("login", new Firebase.Builder()
                .put("param_event_label", "mail")
                .build());
        firebase.setUserId(String.valueOf(response.auth.userId));
        firebase.setUserProperty("sign_up_method", "MAIL");
        appEventsLogger.logEvent("login");
        // The session is persisted here with the EMAIL type, before any follow-up request in the
        // chain is subscribed.
        authPreferences.saveAuth(response.auth.token, response.auth.userId, AuthType.EMAIL);
        BatchUtil.setUserIdentifier(String.valueOf(response.auth.userId));
        // Runs last and on its own subscription, so the login chain does not wait for the merge.
        mergeLocalMyList();
    }

    private void clearHttpCache() {
        // cache() returns null when the client was built without a cache, and then nothing is
        // evicted.
        Optional.ofNullable(okHttpClient.cache()).ifPresent(MailLoginFragment::closeCache);
    }

    private static void closeCache(final Cache cache) {
        try {
            // An eviction failure is swallowed so login continues even if stale entries remain.
            cache.evictAll();
        } catch (IOException ignored) {
            // 無視
        }
    }

    private void mergeLocalMyList() {
        MergeMyList request = localMyListManager.buildMergeRequest();
        // A null request means there is nothing stored locally to merge, so no call is made.
        if (request == null) {
            return;
        }

        // This subscription is not bound to the fragment. Local entries are cleared only after a
        // successful merge response, so a failed merge keeps them for a later attempt.
        api.mergeMyList(request).subscribe(this::clearLocalMyList, MailLoginFragment::ignoreError);
    }

    private static void ignoreError(final Throwable throwable) {
        // 無視
    }

    private void clearLocalMyList(final BaseResponse result) {
        localMyListManager.clearAll();
    }

    private void handleError(Throwable e) {
        showError(e);
    }

    private void navigateFromBaseResponse(final BaseResponse response) {
        navigateAfterLogin();
    }

    private void navigateAfterLogin() {
        // Missing arguments count as false. With isToBack, the calling activity gets RESULT_OK
        // plus a loginCompleted extra and finishes. Otherwise MainActivity starts as the root of a
        // new task, and CLEAR_TASK removes the login screens from the back stack.
        boolean isToBack = getArguments() != null && getArguments().getBoolean("isToBack");
        if (isToBack) {
            Intent i = new Intent();
            i.putExtra("loginCompleted", true);
            getActivity().setResult(Activity.RESULT_OK, i);
            getActivity().finish();
        } else {
            Intent i = new Intent(getActivity(), MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }
    }
}
