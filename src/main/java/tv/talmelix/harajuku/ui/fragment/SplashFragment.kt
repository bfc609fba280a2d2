package tv.talmelix.harajuku.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.ui.activity.MainActivity
import tv.talmelix.harajuku.v3.ui.common.BaseFragment

/**
 * The launcher's screen. It fetches the remote config; while the service is stopped it shows a
 * notice and stays, otherwise it opens MainActivity (from splash, with the launch intent's extras)
 * and closes.
 */
class SplashFragment : BaseFragment() {

    override fun getScreenName(): String? = "splash"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_splash, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        GlobalScope.launch(Dispatchers.Main) {
            try {
                configManager.fetchAsync().await()
            } catch (e: Exception) {
                // A failed fetch keeps the last values.
            }
            if (!isAdded) return@launch
            if (configManager.isServiceStopped()) {
                view.findViewById<TextView>(R.id.message).setText(R.string.splash_service_stopped)
                return@launch
            }
            openMain()
        }
    }

    private fun openMain() {
        val activity = activity ?: return
        val intent = MainActivity.createIntentFromSplash(activity, true)
        activity.intent.extras?.let { intent.putExtras(it) }
        startActivity(intent)
        activity.finish()
    }

    companion object {
        fun newInstance(): SplashFragment = SplashFragment()
    }
}
