/*
 * Builds the settings screen: it shows the app version and the current language, shows or hides
 * sections based on the language preference and login state, and opens web pages, setting
 * activities or an inquiry mail from the click handlers. langPreference and authPreferences are
 * injected fields, and the views are bound fields; both are read from onActivityCreated onward.
 * onActivityCreated fills the views and starts the locale list request, whose result names the
 * current language in currentLang. A successful return from the language picker replaces this
 * fragment with a new instance, so every language-dependent view and URL is rebuilt.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Lang;
import tv.talmelix.harajuku.data.api.response.LangResponse;
import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.ui.activity.BrowserActivity;
import tv.talmelix.harajuku.ui.activity.FortuneSettingActivity;
import tv.talmelix.harajuku.ui.activity.LanguagePickerActivity;
import tv.talmelix.harajuku.ui.activity.MainActivity;
import tv.talmelix.harajuku.ui.activity.MutedClipListActivity;
import tv.talmelix.harajuku.ui.activity.NotificationSettingActivity;
import tv.talmelix.harajuku.ui.dialog.ListDialog;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.IntentUtil;

public class AppInfoFragment extends BaseFragment {

    @BindView(R.id.version)
    TextView versionTextView;

    @BindView(R.id.current_lang)
    TextView currentLang;

    @BindView(R.id.fortune_wrapper)
    View fortuneWrapper;

    @BindView(R.id.menu_muted_channel)
    View mutedClip;

    @BindView(R.id.privacy_with_securiry_title)
    TextView privacyWithSecuriryTitle;

    @Inject
    @Named("Lang")
    StringPreference langPreference;

    @Inject
    AuthPreferences authPreferences;

    public static AppInfoFragment newInstance() {
        return new AppInfoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_settings;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The same version also appears as the literal "3.27.0" in sendInquiry, so the two must be
        // changed together.
        versionTextView.setText("Ver. 3.27.0");
        Activity activity = getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).updateActionBarToggle();
        }
        loadLangs();
        // isSet is checked first, so get is only compared when a value exists; the fortune section
        // appears only for the exact value "ja".
        boolean isJa = langPreference.isSet() && langPreference.get().equals("ja");
        fortuneWrapper.setVisibility(isJa ? View.VISIBLE : View.GONE);
        // The muted-channel menu and the privacy title both depend on the same login check, so
        // they are shown or hidden together.
        mutedClip.setVisibility(authPreferences.isLoggedIn() ? View.VISIBLE : View.GONE);
        privacyWithSecuriryTitle.setVisibility(authPreferences.isLoggedIn() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The title is set on the host activity each time the options menu is built, which
        // setHasOptionsMenu(true) in onCreate enables.
        getActivity().setTitle(R.string.title_settings);
    }

    @OnClick(R.id.about_point)
    void onClickAboutPoint() {
        // The URL resources are format strings that take the stored language code as their
        // argument, so each link opens the page for the chosen language.
        IntentUtil.openUrl(getActivity(), getString(R.string.about_point_url, langPreference.get()));
    }

    @OnClick(R.id.about_company)
    void onClickAboutCompany() {
        IntentUtil.openUrl(getActivity(), getString(R.string.about_company_url, langPreference.get()));
    }

    @OnClick(R.id.lang)
    void onClickLang() {
        // Request code 3010 is the only code that onActivityResult acts on; 3009 from the push
        // setting has no branch there.
        startActivityForResult(LanguagePickerActivity.createIntent(getContext()), 3010);
    }

    @OnClick(R.id.push_setting)
    void onClickPushSetting() {
        startActivityForResult(NotificationSettingActivity.createIntent(getContext()), 3009);
    }

    @OnClick(R.id.faq)
    void onClickFAQ() {
        IntentUtil.openUrl(getActivity(), getString(R.string.faq_url, langPreference.get()));
    }

    @OnClick(R.id.inquiry)
    void onClickInquiry() {
        // The chosen item's position indexes this same array again in sendInquiry, so the dialog
        // items and the mail subject come from one source.
        String[] items = getResources().getStringArray(R.array.inquiry_url);
        ListDialog dialog = ListDialog.Companion.newInstance(null, items, true);
        dialog.setOnItemClickListener(item -> sendInquiry((int) item));
        dialog.show(getChildFragmentManager(), "inquiry");
    }

    @OnClick(R.id.terms)
    void onClickTerms() {
        IntentUtil.openUrl(getActivity(), getString(R.string.terms_url, langPreference.get()));
    }

    @OnClick(R.id.privacy_policy)
    void onClickPrivacyPolicy() {
        IntentUtil.openUrl(getActivity(), getString(R.string.privacy_policy_url, langPreference.get()));
    }

    @OnClick(R.id.license)
    void onClickLicense() {
        startActivity(BrowserActivity.createIntent(getContext(), getString(R.string.licence_url), getString(R.string.licence_title)));
    }

    private void loadLangs() {
        // Success goes to updateCurrentLang, and any error goes to handleError, which discards it.
        AppObservable.bindLifecycle(this, apiService.getLocaleList())
                .subscribe(this::updateCurrentLang, AppInfoFragment::handleError);
    }

    /**
     * On failure, currentLang keeps whatever text and visibility the layout gave it.
     */
    private static void handleError(Throwable e) {
        // failures while loading the language list are ignored
    }

    @OnClick(R.id.fortune)
    void onClickFortune() {
        startActivity(FortuneSettingActivity.Companion.createIntent(getContext()));
    }

    @OnClick(R.id.menu_muted_channel)
    void onClickMutedClip() {
        startActivity(MutedClipListActivity.Companion.createIntent(getContext()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // A new instance reruns onActivityCreated, which reapplies the language-dependent
        // visibility and reloads the language title.
        if (requestCode == 3010) {
            // 言語を変更したので再描画
            getFragmentManager().beginTransaction()
                    .replace(R.id.container, AppInfoFragment.newInstance())
                    .commit();
        }
    }

    /**
     * The first locale equal to the stored preference wins. If nothing matches or no preference is
     * set, the loop ends without touching currentLang.
     */
    private void updateCurrentLang(LangResponse result) {
        for (Lang lang : result.langs) {
            if (langPreference.isSet() && lang.getLocale().equals(langPreference.get())) {
                currentLang.setText(lang.getTitle());
                currentLang.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    @Override
    public String getScreenName() {
        return "config";
    }

    private void sendInquiry(int position) {
        // The inquiry type becomes the mail subject and is also passed into the body template,
        // together with the version, OS release, model and device string.
        String inquiryType = getResources().getStringArray(R.array.inquiry_url)[position];
        String inquiry = buildDeviceInfo();
        String body = getString(R.string.inquiry_body, inquiryType, "3.27.0", Build.VERSION.RELEASE, Build.MODEL, inquiry);
        IntentUtil.sendMail(getActivity(), getString(R.string.inquiry_mail), inquiryType, body);
    }

    /**
     * Formats today's date as eight digits in yyyyMMdd order and reverses the characters; for
     * example, the digits 12345678 become 87654321. When logged in, the user id is appended after
     * an underscore, giving a result such as 87654321_42.
     */
    private String buildDeviceInfo() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String date = sdf.format(new Date());
        String result = new StringBuilder(date).reverse().toString();
        if (authPreferences.isLoggedIn()) {
            return String.format(Locale.getDefault(), "%s_%d", result, authPreferences.getUserId());
        } else {
            return result;
        }

    }
}
