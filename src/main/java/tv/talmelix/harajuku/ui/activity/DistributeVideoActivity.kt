/*
 * Hosts DistributeVideoFragment for a LiveChannel under the tag "distribute_video", with layout
 * drawn behind the status bar on Lollipop and later. Back presses are offered to that fragment
 * first.
 */
package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import tv.talmelix.harajuku.data.api.model.LiveChannel
import tv.talmelix.harajuku.ui.fragment.DistributeVideoFragment
import tv.talmelix.harajuku.ui.util.AndroidBug5497Workaround

class DistributeVideoActivity : NoToolbarActivity() {
    companion object {
        /**
         * DistributeVideoActivity を起動する Intent
         */
        fun createIntent(context: Context, liveChannel: LiveChannel): Intent {
            val intent = Intent(context, DistributeVideoActivity::class.java)
            intent.putExtras(DistributeVideoFragment.newArguments(liveChannel))
            return intent
        }
    }

    override fun onBackPressed() {
        val distributeVideoFragment: DistributeVideoFragment =
            supportFragmentManager.findFragmentByTag("distribute_video") as DistributeVideoFragment

        // The fragment is found by the tag set in onCreate. If it handles the press, the activity
        // stays open.
        if (distributeVideoFragment.onBackPressedHandled()) return

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    getContentContainerId(),
                    DistributeVideoFragment.newInstance(intent.extras),
                    "distribute_video"
                )
                .commit()
        }

        // Runs on every creation, including recreation, not only when the fragment is first added.
        AndroidBug5497Workaround.install(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // ステータスバーの裏までレイアウトを広げる
            val decorView = findViewById<View>(android.R.id.content)
            // LAYOUT_STABLE keeps the reported insets steady when the system bars show or hide.
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }
}
