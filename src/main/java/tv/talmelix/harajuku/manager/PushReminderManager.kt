/*
 * Decides when to ask the user to turn on fortune-telling push notifications and shows that
 * request as a dialog. Each check raises a saved counter, and the dialog appears only on counts
 * divisible by a divisor from remote config. Accepting turns on the push setting, or, if system
 * notifications are off, opens the system notification settings instead.
 */
package tv.talmelix.harajuku.manager

import android.content.Context
import android.content.SharedPreferences
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import javax.inject.Inject
import javax.inject.Singleton
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.pref.BooleanPreference
import tv.talmelix.harajuku.data.pref.IntPreference
import tv.talmelix.harajuku.ui.dialog.PushReminderDialog
import tv.talmelix.harajuku.util.Firebase
import tv.talmelix.harajuku.util.IntentUtil
import tv.talmelix.harajuku.util.PushUtil

@Singleton
class PushReminderManager @Inject constructor(
    private val context: Context,
    private val remoteConfigManager: RemoteConfigManager,
    preferences: SharedPreferences,
    private val firebase: Firebase
) {
    /**
     * Kept in preferences across launches; counts the reminder checks made while the push is not
     * fully enabled.
     */
    private val fortuneReminderCounter = IntPreference(preferences, "fortunePushReminderCounter", 0)
    private val fortunePushEnabled = BooleanPreference(preferences, "IsEnableFortunePush")

    private fun createDialog(imageUrl: String, iconResource: Int, cancelText: String, okText: String, onCancel: () -> Unit, onOk: () -> Unit): Fragment {
        return PushReminderDialog.newInstance(imageUrl, iconResource, cancelText, okText).apply {
            cancelCallback = onCancel
            okCallback = onOk
        }
    }

    private val areNotificationsEnabled: Boolean
        get() = NotificationManagerCompat.from(context).areNotificationsEnabled()

    private fun openSettings(context: Context) = IntentUtil.openNotificationSettings(context)

    /**
     * Increments the counter and returns true if counter % divisor == 0
     */
    private fun shouldShowReminder(): Boolean {
        // The check is skipped only when both the app setting and the system permission are on,
        // and in that case the counter is left unchanged.
        if (fortunePushEnabled.get() && areNotificationsEnabled) {
            // Already enabled, abort
            return false
        }

        val counter = fortuneReminderCounter.get() + 1
        fortuneReminderCounter.set(counter)
        // The counter is saved before this check, so it keeps rising even while the reminder is
        // turned off. Example: with divisor 3 the reminder shows on checks 3, 6 and 9.
        val divisor = remoteConfigManager.getFortunePushDisplayDivisor()
        if (divisor <= 0L) {
            // Reminder disabled
            return false
        }
        return (counter % divisor) == 0L
    }

    fun showFortuneReminderIfNeeded(context: Context, fm: FragmentManager) {
        if (!shouldShowReminder()) return
        firebase.logEvent("show_fortune_push_permission")
        val dialog = createDialog(
            remoteConfigManager.getFortuneImageUrl(),
            R.drawable.ic_drawer_fortune_telling,
            remoteConfigManager.getFortuneCancelText(),
            remoteConfigManager.getFortuneOkText(),
            {},
            {
                // The app setting is turned on only when the system allows notifications;
                // otherwise the user is sent to settings and the setting stays as it was. The
                // accept event is logged in both cases.
                if (areNotificationsEnabled) {
                    PushUtil.setFortunePushEnabled(true)
                } else openSettings(context)
                firebase.logEvent("accept_fortune_push_permission")
            }
        )
        // commitNow adds the dialog right away, without a tag.
        fm.beginTransaction().add(dialog, null).commitNow()
    }
}
