/*
 * Hosts the fortune settings screen, which takes no input: the Intent carries no extras, and
 * onCreate adds a FortuneSettingFragment to the toolbar container only on a fresh start.
 */
package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import tv.talmelix.harajuku.ui.fragment.FortuneSettingFragment

class FortuneSettingActivity : ToolbarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(containerId, FortuneSettingFragment.newInstance()).commit()
        }
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, FortuneSettingActivity::class.java)
        }
    }
}
