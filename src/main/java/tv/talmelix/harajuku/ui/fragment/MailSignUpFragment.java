/*
 * Registers a new account by email. It checks the address against a pattern resource and sends the
 * name, email, password and confirmation to the registration API. It then stores the returned
 * session, merges any locally kept list into the account, and leaves the screen. The button is
 * enabled only while the email field has text. The password pair is sent as typed, with no local
 * comparison.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import com.mopub.mobileads.facebookaudiencenetwork.R;

import javax.inject.Inject;

import rx.Observable;

import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.api.model.AuthType;
import tv.talmelix.harajuku.data.api.request.MergeMyList;
import tv.talmelix.harajuku.data.api.response.BaseResponse;
import tv.talmelix.harajuku.data.api.response.LoginResponse;
import tv.talmelix.harajuku.manager.LocalMyListManager;
import tv.talmelix.harajuku.ui.activity.MainActivity;
import tv.talmelix.harajuku.util.AppObservable;

public class MailSignUpFragment extends BaseFragment {

    @BindView(R.id.edit_user_name)    EditText editUserName;
    @BindView(R.id.edit_mail_address) EditText editEmail;
    @BindView(R.id.edit_password)     EditText editPassword;
    @BindView(R.id.edit_password_confirm) EditText editPasswordConfirm;
    @BindView(R.id.signup_button)     View signUpButton;

    @Inject Api api;
    @Inject LocalMyListManager localMyListManager;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mail_sign_up;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the email field controls the button, so the name and password fields may still be
        // empty when it is enabled.
        RxTextView.textChangeEvents(editEmail)
            .map(MailSignUpFragment::isEmailNotEmpty)
            .subscribe(signUpButton::setEnabled);
    }

    private static Boolean isEmailNotEmpty(final TextViewTextChangeEvent event) {
        return event.text().length() > 0;
    }

    @OnClick(R.id.signup_button)
    void onSignUpClick(View v) {
        String emailAddress = editEmail.getText().toString();
        // String.matches requires the whole text to match the pattern. On failure a message is
        // shown and no request is sent.
        if (!emailAddress.matches(getString(R.string.email_pattern))) {
            showMessage(R.string.message_invalid_email);
            return;
        }

        String username = editUserName.getText().toString();
        String password = editPassword.getText().toString();
        String passwordConfirm = editPasswordConfirm.getText().toString();
        // Blocks repeat submits during the request. doOnTerminate re-enables the view after
        // completion or error.
        v.setEnabled(false);

        // Order: register, save the returned auth, then merge the local list. Navigation happens
        // only after the merge step emits, and any failure goes to handleError.
        AppObservable.bindFragment(this, api.registerForEmail(emailAddress, username, password, passwordConfirm))
            .doOnTerminate(() -> enableView(v))
            .doOnNext(this::saveLogin)
            .flatMap(this::mergeAndSignUp)
            .subscribe(this::onMyListMerged, this::handleError);
    }

    private static void enableView(final View view) {
        view.setEnabled(true);
    }

    private void saveLogin(final LoginResponse response) {
        // authPrefs comes from BaseFragment. The token and user id are saved with the EMAIL type
        // before the merge runs.
        authPrefs.saveAuth(response.auth.token, response.auth.userId, AuthType.EMAIL);
    }

    private Observable<Void> mergeAndSignUp(final LoginResponse responseObservable) {
        // The login response is not read; only its arrival starts the merge.
        return mergeLocalMyList();
    }

    private void onMyListMerged(final Void result) {
        navigateAfterSignUp();
    }

    private void navigateAfterSignUp() {
        // Missing arguments count as false, and the result path also needs an attached activity.
        // Unlike login, the result intent carries no extra. Otherwise MainActivity opens through
        // createIntentFromSplash.
        boolean isToBack = getArguments() != null && getArguments().getBoolean("isToBack");
        Activity activity = getActivity();
        if (isToBack && activity != null) {
            Intent i = new Intent();
            activity.setResult(Activity.RESULT_OK, i);
            activity.finish();
        } else {
            startActivity(MainActivity.createIntentFromSplash(getContext(), false));
        }
    }

    private void handleError(Throwable e) {
        showError(e);
    }

    private Observable<Void> mergeLocalMyList() {
        MergeMyList request = localMyListManager.buildMergeRequest();
        if (request == null) {
            // With nothing to merge, a single null still lets the chain reach navigation.
            return Observable.just((Void) null);
        } else {
            // The local list is cleared only once the merge call completes. A merge error reaches
            // handleError, even though registration and saved auth have already succeeded.
            return api.mergeMyList(request).doOnCompleted(this::clearLocalMyList).map(MailSignUpFragment::toVoid);
        }
    }

    private void clearLocalMyList() {
        localMyListManager.clearAll();
    }

    private static Void toVoid(final BaseResponse response) {
        return null;
    }
}
