/*
 * Shows the signed-in user's email and opens in-app browser pages for changing the email or the
 * password. The email comes from a User parcelled into the arguments under "user". Both buttons
 * format a URL resource with the language preference and pass the stored auth token as an HTTP
 * header instead of in the URL.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mopub.mobileads.facebookaudiencenetwork.R;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

import org.parceler.Parcels;

import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.ui.activity.BrowserActivity;

public class MailSettingTopFragment extends BaseFragment {

    @BindView(R.id.email) TextView emailView;
    @Inject AuthPreferences authPreferences;
    @Inject @Named("Lang") StringPreference langPreference;

    /**
     * The bundle must hold a parcelled User under "user", because onActivityCreated reads that
     * value with no fallback.
     */
    public static MailSettingTopFragment newInstance(final Bundle argument) {
        final MailSettingTopFragment mailSettingTopFragment = new MailSettingTopFragment();
        mailSettingTopFragment.setArguments(argument);

        return mailSettingTopFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_mail_setting_top;
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // There is no null check here: a missing bundle or missing user leads to an exception when
        // the email is read.
        User user = Parcels.unwrap(getArguments().getParcelable("user"));
        emailView.setText(user.email);
    }

    // メールアドレス変更
    @OnClick(R.id.email_button)
    void onClickChangeEmail(View v) {
        // HTTPヘッダでのトークン渡し
        HashMap<String, String> header = new HashMap<>(1);
        // The token is read from preferences at each click rather than kept in the fragment.
        header.put("X-Talmelix-Token", authPreferences.getToken());
        String langStr = langPreference.get();
        // The language value is the format argument of the URL resource.
        String url = getString(R.string.mail_change_url, langStr);
        String title = getString(R.string.mail_change_title);
        startActivity(BrowserActivity.createIntent(getActivity(), url, title, header));
    }

    // パスワード変更
    @OnClick(R.id.password_button)
    void onClickChangePassword(View v) {
        // HTTPヘッダでのトークン渡し
        HashMap<String, String> header = new HashMap<>(1);
        // Same header and URL scheme as the email change; only the string resources differ.
        header.put("X-Talmelix-Token", authPreferences.getToken());
        String langStr = langPreference.get();
        String url = getString(R.string.password_change_url, langStr);
        String title = getString(R.string.password_change_title);
        startActivity(BrowserActivity.createIntent(getActivity(), url, title, header));
    }

    @Override
    public String getScreenName() {
        // Fixed identifier for this screen, returned wherever BaseFragment asks for a screen name.
        return "profile_mail_setting";
    }
}
