/*
 * Keeps the app's push notification settings in shared preferences and mirrors them to Batch user
 * attributes through BatchUtil. initPushSettings must run first: it creates the static preference
 * fields every other method reads, then schedules sync tasks on the given Handler. Those tasks
 * report the service and fortune push status and fill in a default favourite category. They also
 * derive the zodiac from the stored birthday, reset the generic Batch attributes once per install
 * and report whether notifications are permitted.
 */
package tv.talmelix.harajuku.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;

import androidx.core.app.NotificationManagerCompat;

import com.batch.android.Batch;

import timber.log.Timber;

import tv.talmelix.harajuku.data.constant.Constellation;
import tv.talmelix.harajuku.data.pref.BooleanPreference;
import tv.talmelix.harajuku.data.pref.LongPreference;
import tv.talmelix.harajuku.data.pref.StringPreference;

public class PushUtil {
    /**
     * All preference fields stay null until initPushSettings runs, so any other public method
     * called before it fails with a NullPointerException.
     */
    private static BooleanPreference commonPushEnabled;
    private static BooleanPreference userPushEnabled;

    private static BooleanPreference fortunePushEnabled;
    private static StringPreference favoriteCategory;
    private static BooleanPreference postAnyValueFinished;
    /**
     * The code treats -1 as no birthday entered.
     */
    private static LongPreference birthday;

    public static void initPushSettings(final Context context, final Handler handler) {
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        commonPushEnabled = new BooleanPreference(preferences, "IsEnableCommonPush", true);
        userPushEnabled = new BooleanPreference(preferences, "IsEnableUserPush", true);
        fortunePushEnabled = new BooleanPreference(preferences, "IsEnableFortunePush", false);
        favoriteCategory = new StringPreference(preferences, "UserFavoriteCategory", null);
        postAnyValueFinished = new BooleanPreference(preferences, "IsFinishedPostAnyValue", false);
        birthday = new LongPreference(preferences, "birthday");

        // Each task runs on the handler's thread about 5 seconds after this call; tasks with the
        // same delay run in posting order, so enableServicePush runs before
        // reportServicePushStatus.
        if (commonPushEnabled.get()) {
            handler.postDelayed(PushUtil::enableServicePush, 5000);
        }
        // Posted unconditionally, so Batch receives the stored status whether push is on or off.
        handler.postDelayed(PushUtil::reportServicePushStatus, 5000);

        // Scheduled only while no category is stored; setNoFavoriteCategory stores "None", so the
        // task is not scheduled again on later launches.
        if (StringUtil.isEmpty(favoriteCategory.get())) {
            handler.postDelayed(PushUtil::setNoFavoriteCategory, 5000);
        }

        handler.postDelayed(PushUtil::syncBirthdayAndFortune, 5000);

        if (!postAnyValueFinished.get()) {
            // The shorter delay makes this run before the 5-second tasks, and once it sets the
            // finished flag it is not scheduled again.
            handler.postDelayed(PushUtil::finishPostAnyValueSetup, 3000);
        }

        // The context is held by the posted task until it runs.
        handler.postDelayed(() -> reportInstallationInfo(context), 5000);
    }

    public static void setFavoriteCategory(final String favoriteCategory) {
        // Saves locally first, then sends the same value to Batch.
        PushUtil.favoriteCategory.set(favoriteCategory);
        BatchUtil.setUserStringAttribute("UserFavoriteCategory", favoriteCategory);
    }

    public static void setZodiac(final Constellation zodiac) {
        // The zodiac goes only to Batch; no preference stores it.
        BatchUtil.setUserStringAttribute("Zodiac", zodiac.getLabel());
    }

    public static void setServicePushEnabled(final boolean isEnabled) {
        // The stored switch and the Batch "On"/"Off" attribute are updated together, so the two
        // agree.
        commonPushEnabled.set(isEnabled);
        String pushStatus = isEnabled ? "On" : "Off";
        BatchUtil.setUserStringAttribute("ServicePushNotificationStatus", pushStatus);
    }

    public static boolean isCommonPushEnabled() {
        return commonPushEnabled.get();
    }

    public static boolean isNotificationPermissionGranted(final Context context) {
        final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        return notificationManager.areNotificationsEnabled();
    }

    private static void reportInstallationInfo(final Context context) {
        Timber.d("Batch Installation ID: %s", Batch.User.getInstallationID());
        BatchUtil.setUserBoolAttribute("PUSHPERMISSION", isNotificationPermissionGranted(context));
    }

    public static void setUserPushEnabled(final boolean isEnabled) {
        // Changes only the local preference; nothing is sent to Batch.
        userPushEnabled.set(isEnabled);
    }

    public static boolean isFortunePushEnabled() {
        return fortunePushEnabled.get();
    }

    /**
     * Writes "None", false or 0 to ten text, ten boolean and ten number attributes; each call
     * saves separately, making thirty saves.
     */
    private static void resetBatchData() {
        BatchUtil.setUserStringAttribute("TextData1", "None");
        BatchUtil.setUserStringAttribute("TextData2", "None");
        BatchUtil.setUserStringAttribute("TextData3", "None");
        BatchUtil.setUserStringAttribute("TextData4", "None");
        BatchUtil.setUserStringAttribute("TextData5", "None");
        BatchUtil.setUserStringAttribute("TextData6", "None");
        BatchUtil.setUserStringAttribute("TextData7", "None");
        BatchUtil.setUserStringAttribute("TextData8", "None");
        BatchUtil.setUserStringAttribute("TextData9", "None");
        BatchUtil.setUserStringAttribute("TextData10", "None");
        BatchUtil.setUserBoolAttribute("BoolData1", false);
        BatchUtil.setUserBoolAttribute("BoolData2", false);
        BatchUtil.setUserBoolAttribute("BoolData3", false);
        BatchUtil.setUserBoolAttribute("BoolData4", false);
        BatchUtil.setUserBoolAttribute("BoolData5", false);
        BatchUtil.setUserBoolAttribute("BoolData6", false);
        BatchUtil.setUserBoolAttribute("BoolData7", false);
        BatchUtil.setUserBoolAttribute("BoolData8", false);
        BatchUtil.setUserBoolAttribute("BoolData9", false);
        BatchUtil.setUserBoolAttribute("BoolData10", false);
        BatchUtil.setUserIntAttribute("NumberData1", 0);
        BatchUtil.setUserIntAttribute("NumberData2", 0);
        BatchUtil.setUserIntAttribute("NumberData3", 0);
        BatchUtil.setUserIntAttribute("NumberData4", 0);
        BatchUtil.setUserIntAttribute("NumberData5", 0);
        BatchUtil.setUserIntAttribute("NumberData6", 0);
        BatchUtil.setUserIntAttribute("NumberData7", 0);
        BatchUtil.setUserIntAttribute("NumberData8", 0);
        BatchUtil.setUserIntAttribute("NumberData9", 0);
        BatchUtil.setUserIntAttribute("NumberData10", 0);
    }

    public static void setFortunePushEnabled(final boolean isEnabled) {
        fortunePushEnabled.set(isEnabled);
        String pushStatus = (isEnabled ? "On" : "Off");
        BatchUtil.setUserStringAttribute("FortunePushNotificationStatus", pushStatus);
    }

    private static void finishPostAnyValueSetup() {
        resetBatchData();

        // Finished 用于判断是否过去post any value
        postAnyValueFinished.set(true);
    }

    private static void syncBirthdayAndFortune() {
        // 根据Birthday同步Zodiac
        if (birthday.get() != -1) {
            // Only a birthday other than -1 is converted to a sign.
            setZodiac(Constellation.Companion.fromBirthday(birthday.get()));
        }

        // 如果没有开关的记录，开/关由生日是否-1决定。如果有开关记录，由开关/关决定
        setFortunePushEnabled(fortunePushEnabled.isSet() ? fortunePushEnabled.get() : birthday.get() != -1);
    }

    private static void setNoFavoriteCategory() {
        setFavoriteCategory("None");
    }

    private static void reportServicePushStatus() {
        // Reads the switch at run time, so it also reflects a change made by enableServicePush
        // just before it.
        BatchUtil.setUserStringAttribute("ServicePushNotificationStatus", isCommonPushEnabled() ? "On" : "Off");
    }

    private static void enableServicePush() {
        setServicePushEnabled(true);
    }
}
