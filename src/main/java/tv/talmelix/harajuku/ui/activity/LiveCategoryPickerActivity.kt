/*
 * Hosts the live category picker: no extras are passed, the title is set to the app name, and a
 * LiveCategoryPickerFragment is added only on first creation.
 */
package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.ui.fragment.LiveCategoryPickerFragment

class LiveCategoryPickerActivity : ToolbarActivity() {
    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, LiveCategoryPickerActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set on every create, restores included, since nothing in the Intent supplies a title.
        title = getString(R.string.app_name)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(containerId, LiveCategoryPickerFragment.newInstance()).commit()
        }
    }
}
