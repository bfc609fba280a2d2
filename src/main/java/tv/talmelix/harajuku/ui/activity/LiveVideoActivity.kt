/*
 * Hosts the live video player without a toolbar: createIntent stores the live id as
 * LiveVideoFragment arguments, and onCreate installs that fragment on a fresh start and lays the
 * content out under the status bar.
 */
package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import tv.talmelix.harajuku.ui.fragment.LiveVideoFragment
import tv.talmelix.harajuku.ui.util.AndroidBug5497Workaround

class LiveVideoActivity : NoToolbarActivity() {
    companion object {
        fun createIntent(context: Context, liveId: Int): Intent {
            val intent = Intent(context, LiveVideoActivity::class.java)
            intent.putExtras(LiveVideoFragment.createArguments(liveId))
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every create, restores included, before the fragment is installed.
        AndroidBug5497Workaround.assistActivity(this)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(containerId, LiveVideoFragment.newInstance(intent.extras)).commit()
        }

        // The flags are only set from Lollipop up; older versions keep the default layout below
        // the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lay the content out behind the status bar
            val decorView = findViewById<View>(android.R.id.content)
            // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets the content extend under the
            // status bar while keeping its insets steady when the system bars show or hide.
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }
}
