package tv.talmelix.harajuku.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tv.talmelix.harajuku.JobSupport.call;
import static tv.talmelix.harajuku.JobSupport.idle;
import static tv.talmelix.harajuku.JobSupport.loginAki;
import static tv.talmelix.harajuku.JobSupport.waitFor;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import tv.talmelix.harajuku.JobSupport;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.receiver.ReferrerReceiver;
import tv.talmelix.harajuku.receiver.UpdateBroadcastReceiver;
import tv.talmelix.harajuku.service.BatchFcmService;
import tv.talmelix.harajuku.service.UpdateService;
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity;
import tv.talmelix.harajuku.ui.activity.FortuneSettingActivity;
import tv.talmelix.harajuku.ui.activity.LanguagePickerActivity;
import tv.talmelix.harajuku.ui.activity.MainActivity;
import tv.talmelix.harajuku.ui.activity.MainChannelListActivity;
import tv.talmelix.harajuku.ui.activity.MutedClipListActivity;
import tv.talmelix.harajuku.ui.activity.NotificationSettingActivity;
import tv.talmelix.harajuku.ui.dialog.BirthdayPickerDialog;
import tv.talmelix.harajuku.ui.dialog.PushReminderDialog;
import tv.talmelix.harajuku.ui.fragment.NewModuleRenderFragment;
import tv.talmelix.harajuku.util.LocaleUtil;
import tv.talmelix.harajuku.v3.data.pref.TalmeLixKotPrefModel;

/** Jobs of settings and the system: settings screens, pushes, deep links, update checks, install attribution. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndSystemJobsTest extends JobSupport {
    private static final String OPEN = "tv.talmelix.harajuku.push.OPEN";
    private final Application app = RuntimeEnvironment.getApplication();

    /** Settings: language: the language list comes from the server with the current one checked; tapping one stores it as the app language and checks it. */
    @Test
    public void pickingALanguageStoresIt() throws Exception {
        Activity picker = Robolectric.buildActivity(LanguagePickerActivity.class,
                LanguagePickerActivity.createIntent(app)).setup().get();
        RecyclerView list = ((SuperRecyclerView) picker.findViewById(R.id.comment_list)).getRecyclerView();
        waitFor(() -> list.getChildCount() == 2);
        assertTrue(checked(list.getChildAt(1)) && !checked(list.getChildAt(0))); // the device's language, English, is the app's at first
        list.getChildAt(0).performClick();
        assertEquals("ja", LocaleUtil.getSavedLanguage(app));
        waitFor(() -> checked(list.getChildAt(0)) && !checked(list.getChildAt(1)));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    }

    /** Whether a language row shows the check after its name. */
    private static boolean checked(View row) {
        return ((TextView) row.findViewById(R.id.title)).getCompoundDrawablesRelative()[2] != null;
    }

    /** App info's FAQ opens its page in the device's language, before any language is picked; in English no fortune entry shows. */
    @Test
    public void faqOpensInTheDevicesLanguage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createIntentWithContent(app, MainActivity.Content.APP_INFO)).setup().get();
        assertFalse(main.findViewById(R.id.fortune).isShown());
        main.findViewById(R.id.faq).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(app.getString(R.string.faq_url, "en"), page.getDataString());
    }

    /** The first birthday picked in the fortune setting switches the fortune push on. */
    @Test
    public void firstBirthdaySwitchesTheFortunePushOn() throws Exception {
        FortuneSettingActivity setting = Robolectric.buildActivity(FortuneSettingActivity.class,
                FortuneSettingActivity.Companion.createIntent(app)).setup().get();
        Fragment fragment = setting.getSupportFragmentManager().findFragmentById(R.id.container);
        TextView date = fragment.getView().findViewById(R.id.actionText);
        ((ViewGroup) date.getParent()).getChildAt(0).performClick(); // the setting row
        idle();
        BirthdayPickerDialog picker = (BirthdayPickerDialog) fragment.getChildFragmentManager().findFragmentByTag("birthday");
        ((ViewGroup) picker.getView().findViewById(R.id.date_picker).getParent()).getChildAt(2).performClick(); // confirm
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("IsEnableFortunePush", false));
    }

    /** Settings: notifications: the activity-push switch shows the server's setting; turning it off is PUT back. */
    @Test
    public void turningOffActivityPushIsSaved() throws Exception {
        String token = loginAki();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putBoolean("IsEnableUserPush", false).commit();
        Activity settings = Robolectric.buildActivity(NotificationSettingActivity.class,
                NotificationSettingActivity.createIntent(app)).setup().get();
        CompoundButton activitySwitch = settings.findViewById(R.id.activity_switch);
        assertFalse(settings.findViewById(R.id.fortune_switch).isShown()); // no birthday set
        // The server's "on" is shown, sent back and kept locally before the user taps.
        waitFor(() -> activitySwitch.isChecked() && prefs.getBoolean("IsEnableUserPush", false));
        activitySwitch.performClick();
        waitFor(() -> !prefs.getBoolean("IsEnableUserPush", true));
        assertEquals("0", call("/v1/clipper/activity_push_status", token, null).get("is_on").getAsString());
    }

    /** Receive push: a received push is shown on channel "news"; tapping it sends the OPEN broadcast. */
    @Test
    public void receivedPushIsNotifiedAndOpensOnTap() throws Exception {
        RemoteMessage message = new RemoteMessage();
        message.getData().put("msg", "Ren posted a clip");
        message.getData().put("clipid", "c1");
        Robolectric.buildService(BatchFcmService.class).create().get().onMessageReceived(message);
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0);
        assertEquals("news", shown.getChannelId());
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertTrue(shadowOf(shown.contentIntent).isBroadcast());
        assertEquals(OPEN, tap.getAction());
        assertEquals("c1", tap.getStringExtra("clipid"));
    }

    /** Open a push: opening a push about a clip starts the clip's detail over the home screen. */
    @Test
    public void openingAClipPushShowsTheClip() throws Exception {
        app.sendBroadcast(new Intent(OPEN).setPackage(app.getPackageName())
                .putExtra("msg", "Ren posted a clip").putExtra("clipid", "c1"));
        idle();
        ShadowApplication shadow = shadowOf(app);
        Intent clip = shadow.getNextStartedActivity();
        assertEquals(ClipDetailActivity.class.getName(), clip.getComponent().getClassName());
        assertEquals("c1", clip.getStringExtra("clipId"));
        assertEquals(MainActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    /** Deep links / URL scheme: a talmelix://channel link on home opens the channel list inside the app. */
    @Test
    public void channelLinkOpensChannelList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.container);
        waitFor(() -> home.getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof NewModuleRenderFragment));
        home.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof NewModuleRenderFragment)
                .map(f -> (NewModuleRenderFragment) f).findFirst().get().onTextClick("talmelix://channel");
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainChannelListActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Push reminder (on when the remote config sets a divisor), back from the fortune detail: Maybe later stays; Turn on opens the notification settings. */
    @Test
    public void pushReminderTurnOnOpensTheNotificationSettings() throws Exception {
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        Field config = FirebaseRemoteConfig.class.getDeclaredField("values"); // the stand-in's divisor is 0: off
        config.setAccessible(true);
        Map<String, String> values = (Map<String, String>) config.get(FirebaseRemoteConfig.getInstance());
        values.put("fortune_push_display_divisor", "1");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.container);
            waitFor(() -> home.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NewModuleRenderFragment));
            NewModuleRenderFragment modules = home.getChildFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof NewModuleRenderFragment).map(f -> (NewModuleRenderFragment) f).findFirst().get();
            int[] buttons = {R.id.cancel_button_text, R.id.ok_button_text}; // Maybe later, Turn on
            String[] opens = {null, Settings.ACTION_APP_NOTIFICATION_SETTINGS};
            for (int i = 0; i < 2; i++) {
                modules.onActivityResult(8001, Activity.RESULT_OK, null); // back from the fortune detail, the reminder shows
                idle();
                Fragment reminder = modules.getChildFragmentManager().getFragments().stream()
                        .filter(f -> f instanceof PushReminderDialog).findFirst().get();
                ((View) reminder.getView().findViewById(buttons[i]).getParent()).performClick();
                idle();
                Intent next = shadowOf(main).getNextStartedActivity();
                assertEquals(opens[i], next == null ? null : next.getAction());
            }
        } finally {
            values.remove("fortune_push_display_divisor");
        }
    }

    /**
     * Update and service-status checks: the app's update broadcast starts UpdateService, which resets cached settings; back
     * from the background, the /v1/stat check drops a login the server no longer knows.
     */
    @Test
    public void updateAndServiceStatusChecks() throws Exception {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        prefs.edit().putString("region", "jp").commit();
        // The test host merges a receiver's filters without their data, so the broadcast is handed over here.
        shadowOf(app).getRegisteredReceivers().stream().map(w -> w.broadcastReceiver)
                .filter(r -> r instanceof UpdateBroadcastReceiver).findFirst().get()
                .onReceive(app, new Intent(Intent.ACTION_PACKAGE_REPLACED, Uri.parse("package:" + app.getPackageName())));
        Intent update = shadowOf(app).getNextStartedService(); // the first is the ad SDK's
        while (update.getComponent() == null) update = shadowOf(app).getNextStartedService();
        assertEquals(UpdateService.class.getName(), update.getComponent().getClassName());
        Robolectric.buildIntentService(UpdateService.class, update).create().startCommand(0, 1);
        waitFor(() -> !prefs.contains("region"));

        backWithAnExpiredLogin();
    }

    /** Logs in with a token the server no longer knows, brings a screen back from the background and waits for the status check to drop that login. */
    private static ActivityController<MutedClipListActivity> backWithAnExpiredLogin() throws Exception {
        TalmeLixKotPrefModel.INSTANCE.setAccessToken("expired");
        TalmeLixKotPrefModel.INSTANCE.setMyUserId(1);
        TalmeLixKotPrefModel.INSTANCE.setAuthType("email");
        ActivityController<MutedClipListActivity> muted = Robolectric.buildActivity(MutedClipListActivity.class).setup();
        muted.pause().stop().restart().start().resume();
        waitFor(() -> !TalmeLixKotPrefModel.INSTANCE.isLoginUser());
        return muted;
    }

    /**
     * Update check: a required version older than the app's 3.27.0 (2.27.1, a higher patch only) asks for no update, so back
     * from the background the status check goes on.
     */
    @Test
    public void olderRequiredVersionAsksForNoUpdate() throws Exception {
        Field config = FirebaseRemoteConfig.class.getDeclaredField("values");
        config.setAccessible(true);
        Map<String, String> values = (Map<String, String>) config.get(FirebaseRemoteConfig.getInstance());
        values.put("support_app_version", "2.27.1");
        try {
            ActivityController<MutedClipListActivity> muted = backWithAnExpiredLogin();
            Fragment list = muted.get().getSupportFragmentManager().findFragmentById(R.id.container);
            assertFalse(list.getChildFragmentManager().findFragmentByTag("forceUpdate") != null);
        } finally {
            values.remove("support_app_version");
        }
    }

    /** Install attribution: the install-referrer broadcast reaches the registered ReferrerReceiver. */
    @Test
    public void installReferrerIsReceived() throws Exception {
        ReferrerReceiver receiver = (ReferrerReceiver) shadowOf(app).getRegisteredReceivers().stream()
                .map(w -> w.broadcastReceiver).filter(r -> r instanceof ReferrerReceiver).findFirst().get();
        app.sendBroadcast(new Intent("com.android.vending.INSTALL_REFERRER").setPackage(app.getPackageName())
                .putExtra("referrer", "utm_source=friend"));
        idle();
        assertNotNull(receiver.getObjectGraph());
    }
}
