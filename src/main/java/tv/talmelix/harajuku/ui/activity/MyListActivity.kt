package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import tv.talmelix.harajuku.ui.fragment.mylist.LocalMyListFragment
import tv.talmelix.harajuku.ui.fragment.mylist.MyListFragment
import tv.talmelix.harajuku.v3.data.pref.TalmeLixKotPrefModel

/**
 * The my list: the server's when logged in, else the one kept on the device.
 */
class MyListActivity : ToolbarActivity() {
    companion object {
        fun createIntent(context: Context): Intent = Intent(context, MyListActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(containerId, if (TalmeLixKotPrefModel.isLoginUser()) MyListFragment.newInstance() else LocalMyListFragment.newInstance())
                .commit()
        }
    }
}
