package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import tv.talmelix.harajuku.ui.fragment.mylist.MyListFragment

/**
 * The logged-in user's my list.
 */
class MyListActivity : ToolbarActivity() {
    companion object {
        fun createIntent(context: Context): Intent = Intent(context, MyListActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(containerId, MyListFragment.newInstance())
                .commit()
        }
    }
}
