/*
 * Hosts the product picker for a live stream: createIntent turns the given LiveEcItem list into
 * LiveShopProductPickerFragment arguments, and onCreate sets the title and passes the Intent
 * extras to that fragment.
 */
package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.LiveEcItem
import tv.talmelix.harajuku.ui.fragment.LiveShopProductPickerFragment

class LiveShopProductPickerActivity : ToolbarActivity() {
    companion object {
        fun createIntent(context: Context, liveEcItems: List<LiveEcItem>): Intent {
            val intent = Intent(context, LiveShopProductPickerActivity::class.java)
            intent.putExtras(LiveShopProductPickerFragment.createArguments(liveEcItems))
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.live_shop_product_picker_title)
        // The fragment is only installed on a fresh start; after a restore the fragment manager
        // keeps the existing fragment and its state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(containerId, LiveShopProductPickerFragment.newInstance(intent.extras)).commit()
        }
    }
}
