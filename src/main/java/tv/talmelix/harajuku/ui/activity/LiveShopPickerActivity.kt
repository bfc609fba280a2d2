/*
 * Hosts the live shop picker: the Intent carries no extras, the title comes from a string
 * resource, and a LiveShopPickerFragment is added only when there is no saved state.
 */
package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.ui.fragment.LiveShopPickerFragment

class LiveShopPickerActivity : ToolbarActivity() {
    companion object {
        fun createIntent(context: Context): Intent = Intent(context, LiveShopPickerActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.live_shop_picker_title)
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(containerId, LiveShopPickerFragment.newInstance()).commit()
    }
}
