/*
 * Settings screen with three notification switches. The related and fortune switches write
 * straight to the local PushUtil flags. The activity switch first sends its new state to the
 * server, and the local flag is updated only after that request succeeds. onResume reloads the
 * screen state. It reads the local flags, enables the activity controls only for a logged-in user,
 * and hides the fortune section unless a birthday is stored and the locale is Japanese. For a
 * logged-in user it also fetches the server's activity status, with a progress overlay shown while
 * the request runs.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import javax.inject.Inject;
import javax.inject.Named;

import rx.functions.Action1;

import tv.talmelix.harajuku.data.api.response.BaseResponse;
import tv.talmelix.harajuku.data.api.response.PushActivityStatusResponse;
import tv.talmelix.harajuku.data.constant.ActivityPushStatus;
import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.data.pref.LongPreference;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.AppUtil;
import tv.talmelix.harajuku.util.PushUtil;
import tv.talmelix.harajuku.R;

public class NotificationSettingFragment extends BaseFragment {

    /**
     * Views are assigned by NotificationSettingFragment_ViewBinding, so these fields must stay
     * non-private.
     */
    @BindView(R.id.activity_switch) SwitchCompat activitySwitch;
    @BindView(R.id.related_switch) SwitchCompat relatedSwitch;
    @BindView(R.id.activity_label) TextView activityLabel;
    @BindView(R.id.activity_desc_label) TextView activityDescLabel;
    @BindView(R.id.fortune_switch) SwitchCompat fortuneSwitch;
    @BindView(R.id.fortune_wrapper) ViewGroup fortuneWrapper;
    @BindView(R.id.progressContainer) ViewGroup progressContainer;

    @Inject Handler handler;
    @Inject AuthPreferences authPrefs;
    @Inject @Named("Birthday") LongPreference birthdayPref;

    private void updateActivitySwitch(PushActivityStatusResponse response) {
        // The switch is on only for ActivityPushStatus.ON. Changing its checked value here fires
        // its listener, onCheckChangedActivity.
        boolean activity = response.getStatus() == ActivityPushStatus.ON;
        activitySwitch.setChecked(activity);
    }

    /**
     * Runs only after the server accepts the change. The response body is ignored; only the
     * checked value is saved.
     */
    private static void saveActivityPush(boolean checked, BaseResponse response) {
        PushUtil.setUserPushEnabled(checked);
    }

    public static NotificationSettingFragment newInstance() {
        return new NotificationSettingFragment();
    }

    private void hideProgress() {
        progressContainer.setVisibility(View.GONE);
    }

    private void showProgress() {
        progressContainer.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_notification_setting;
    }

    @OnCheckedChanged(R.id.activity_switch)
    void onCheckChangedActivity(boolean checked) {
        // On failure, handleError is called and the local activity flag is left unchanged.
        AppObservable.bindLifecycle(this, api.putPushActivityStatus(checked))
                .subscribe(res -> saveActivityPush(checked, res), (Action1<Throwable>) this::handleError);
    }

    @OnCheckedChanged(R.id.related_switch)
    void onCheckChangedRelated(boolean checked) {
        // Local-only setting: no server call is made.
        PushUtil.setServicePushEnabled(checked);
    }

    @OnCheckedChanged(R.id.fortune_switch)
    void onCheckChangedFortune(boolean checked) {
        PushUtil.setFortunePushEnabled(checked);
    }

    @Override
    public void onResume() {
        super.onResume();

        // A switch's listener fires only when setChecked changes its value, so these calls write
        // the flag back through PushUtil only when it differs.
        relatedSwitch.setChecked(PushUtil.isCommonPushEnabled());
        fortuneSwitch.setChecked(PushUtil.isFortunePushEnabled());
        activitySwitch.setEnabled(authPrefs.isLoggedIn());
        activityLabel.setTextColor(ContextCompat.getColor(getContext(),
                authPrefs.isLoggedIn() ? R.color.text_enabled : R.color.gray));
        activityDescLabel.setTextColor(ContextCompat.getColor(getContext(),
                authPrefs.isLoggedIn() ? R.color.text_enabled : R.color.gray));

        // A stored birthday of 0 or less counts as none. Nothing here makes the section visible
        // again once it is hidden.
        if (birthdayPref.get() <= 0L || !AppUtil.isJapaneseLocale()) {
            this.fortuneWrapper.setVisibility(View.GONE);
        }

        if (authPrefs.isLoggedIn()) {
            // The progress overlay appears when the request subscribes and hides when it
            // terminates, on success or error.
            AppObservable.bindLifecycle(this, api.getPushActivityStatus())
                    .doOnSubscribe(this::showProgress)
                    .doOnTerminate(this::hideProgress)
                    .subscribe(this::updateActivitySwitch, (Action1<Throwable>) this::onLoadError);
        } else {
            // A logged-out user always sees the activity switch off, and it is also disabled
            // above.
            activitySwitch.setChecked(false);
        }
    }
}
