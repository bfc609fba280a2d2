package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import tv.talmelix.harajuku.v3.ui.setting.MutedClipListFragment

/**
 * The clips the user muted.
 */
class MutedClipListActivity : ToolbarActivity() {
    companion object {
        fun createIntent(context: Context): Intent = Intent(context, MutedClipListActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(containerId, MutedClipListFragment.newInstance())
                .commit()
        }
    }
}
