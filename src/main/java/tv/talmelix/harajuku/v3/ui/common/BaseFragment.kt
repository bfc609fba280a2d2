/*
 * A base for the app's fragments that injects analytics trackers and remote config, tracks the
 * screen on each resume, and re-checks service state after the app has been backgrounded. On
 * resume it may start a main-thread coroutine that fetches remote config. It then either restarts
 * the splash screen, shows an update dialog, or observes the server's service status. That status
 * can clear local user data when the server no longer treats the user as logged in. onPause
 * cancels the coroutine. The snackbar helpers colour a Snackbar according to its SnackBarType.
 */
package tv.talmelix.harajuku.v3.ui.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.facebook.appevents.AppEventsLogger
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.talmelix.harajuku.TalmeLixApp
import tv.talmelix.harajuku.ui.activity.SplashActivity
import tv.talmelix.harajuku.ui.dialog.ForceUpdateDialog
import tv.talmelix.harajuku.ui.dialog.NotificationUpdateDialog
import tv.talmelix.harajuku.ui.fragment.SplashFragment
import tv.talmelix.harajuku.util.UpdateChecker
import tv.talmelix.harajuku.v3.R
import tv.talmelix.harajuku.v3.data.Status
import tv.talmelix.harajuku.v3.data.pref.TalmeLixKotPrefModel
import tv.talmelix.harajuku.v3.manager.RemoteConfigManager
import tv.talmelix.harajuku.v3.util.FirebaseEvent
import tv.talmelix.harajuku.v3.util.ext.isNotNullOrEmpty
import tv.talmelix.harajuku.v3.viewmodel.BaseViewModel

open class BaseFragment : Fragment() {

    private var userVisible = false

    /**
     * Stays true until a config fetch finishes, so a check that onPause cancels mid-fetch is
     * retried on the next resume.
     */
    private var statusCheckPending = false
    private var statusCheckJob: Job? = null

    /**
     * Subclasses override this to name the screen; null or empty skips screen tracking.
     */
    open fun getScreenName(): String? = null

    val firebaseEvent: FirebaseEvent by inject()
    val appEventsLogger: AppEventsLogger by inject()
    val configManager: RemoteConfigManager by inject()

    /**
     * Resolved through Koin and scoped to this fragment; it supplies the service status LiveData.
     */
    private val baseViewModel : BaseViewModel by viewModel()

    // The names the login and setting screens use for the trackers above.
    val firebase get() = firebaseEvent
    val firebaseAnalytics get() = firebaseEvent
    val analytics get() = appEventsLogger

    fun firebaseEvent() = firebaseEvent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered so the tracker receives this fragment's lifecycle events.
        lifecycle.addObserver(firebaseEvent)
    }

    override fun onResume() {
        super.onResume()
        if (activity == null) return

        if (getScreenName().isNotNullOrEmpty()) {
            firebaseEvent.trackScreen(activity as AppCompatActivity, getScreenName()!!)
        }

        // SplashFragment never runs the check, and the application-level switch can turn it off
        // entirely.
        if (this !is SplashFragment && isTalmeLixAppEnabled()) {
            val app = activity!!.application as TalmeLixApp
            // Clearing the app-wide flag means only the first BaseFragment resumed after
            // backgrounding takes up the check; the local pending flag keeps it here.
            if (app.isBackgrounded) {
                app.clearBackgroundedFlag()
                statusCheckPending = true
            }
            if (statusCheckPending) {
                // リモート設定を取得してからアプリの状態をチェックする
                statusCheckJob = GlobalScope.launch(Dispatchers.Main) {
                    val resource = configManager.fetchAsync().await()
                    statusCheckPending = false
                    // checkAppStatus returns false after navigating to the splash or showing the
                    // force-update dialog, and then the service status is not requested.
                    if (resource.status == Status.SUCCESS && checkAppStatus()) {
                        baseViewModel.getServiceStatus().observe(viewLifecycleOwner, Observer {
                            when (it.status) {
                                Status.SUCCESS -> {
                                    // Non-success results are ignored; user data is cleared only
                                    // when a locally logged-in user is reported as not logged in.
                                    if (TalmeLixKotPrefModel.isLoginUser()) {
                                        if (!it.data!!.isLoggedIn) {
                                            TalmeLixKotPrefModel.clearUserData()
                                        }
                                    }
                                }
                                else -> {}
                            }
                        })
                    }
                }
            }
        }
    }

    override fun onPause() {
        statusCheckJob?.cancel()
        statusCheckJob = null
        super.onPause()
    }

    /**
     * Reads the application's switch for the background status check.
     */
    private fun isTalmeLixAppEnabled() = (activity?.application as TalmeLixApp).isStatusCheckEnabled()

    fun hideKeyboard() {
        if (activity == null) {
            return
        }
        // With no focused view there is no window token, so nothing is hidden.
        val view = activity!!.currentFocus
        if (view != null) {
            val imm = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        userVisible = isVisibleToUser
    }

    /**
     * [RemoteConfigManager] でサービスが停止中とされている場合はスプラッシュ画面に遷移する。
     * アップデートが必要な場合はアップデートダイアログを表示する。
     */
    private fun checkAppStatus(): Boolean {
        // A stopped service relaunches SplashActivity in a fresh task, clearing the back stack,
        // and finishes this activity.
        if (configManager.isServiceStopped()) {
            val intent = Intent(activity, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity?.startActivity(intent)
            activity?.finish()
            return false
        }

        // For example, a stable update available gives the force dialog and false; a beta feature
        // or patch update gives only the notification dialog and still true.
        val update = UpdateChecker.create(configManager.requiredVersion(), configManager.latestVersion())
        if (update.isStableUpdateAvailable) {
            // 利用者の方にアップデートを強制的にお願いする
            val fragment = ForceUpdateDialog.newInstance()
            childFragmentManager.beginTransaction()
                .add(fragment, "forceUpdate")
                .commit()
            return false
        } else if (update.isBetaFeatureUpdate || update.isBetaPatchUpdate) {
            // NotificationUpdateDialogを表示する
            val fragment = NotificationUpdateDialog.newInstance()
            childFragmentManager.beginTransaction()
                .add(fragment, "notificationUpdate")
                .commit()
        }
        return true
    }

    /**
     * Display a snack bar.
     *
     * @param message   A [String] containing the message to be shown in the snack bar
     * @param duration  How long the snack bar is shown
     * @param type      A [SnackBarType] indicating what type of snackbar this is
     * @param view      The [View] the snack bar is attached to; nothing is shown when it is null
     */
    fun showSnackbar(message: String, duration: Int, type: SnackBarType, view: View?) {
        // An empty message or null view shows nothing; a detached fragment with no context also
        // returns before show.
        if (message.isNotEmpty() && view != null) {
            val snackbar = Snackbar.make(view, message, duration)
            val context = context ?: return
            val snackbarText = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
            when (type) {
                SnackBarType.ALERT -> {
                    snackbar.view.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_red))
                    snackbarText.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                // NOTIFICATION and DEFAULT share the same yellow background and dark grey text.
                SnackBarType.NOTIFICATION, SnackBarType.DEFAULT -> {
                    snackbar.view.setBackgroundColor(ContextCompat.getColor(context, R.color.yellow))
                    snackbarText.setTextColor(ContextCompat.getColor(context, R.color.dark_grey))
                }
            }
            snackbar.show()
        }
    }

    /**
     * By default the snackbar lasts LENGTH_LONG and attaches to this fragment's root view.
     */
    fun showAlertSnackbar(message: String, duration: Int = Snackbar.LENGTH_LONG, view: View? = getView()) {
        showSnackbar(message, duration, SnackBarType.ALERT, view)
    }

    fun showError(message: String) = showAlertSnackbar(message)

    /**
     * Uses the DEFAULT styling and the fragment's root view.
     */
    fun showMessage(message: String) = showSnackbar(message, Snackbar.LENGTH_LONG, SnackBarType.DEFAULT, view)


    enum class SnackBarType {
        ALERT, NOTIFICATION, DEFAULT
    }
}
