/*
 * Edits a ShopInfo: createIntent has ShopInfoEditFragment turn it into an arguments bundle stored
 * as intent extras, and onCreate passes those extras back to the fragment's factory, so both ends
 * use the fragment's own format.
 */
package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.ShopInfo
import tv.talmelix.harajuku.ui.fragment.ShopInfoEditFragment

public class ShopInfoEditActivity : ToolbarActivity() {

    protected override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.edit_shop_info)

        // Skipped on recreation, when the restored fragment already sits in the container.
        if (savedInstanceState == null) {
            val manager = supportFragmentManager
            val transaction = manager.beginTransaction()
            val fragment = ShopInfoEditFragment.newInstance(getIntent().getExtras())
            transaction.add(containerViewId, fragment)
            transaction.commit()
        }
    }


    companion object {
        public fun createIntent(context: Context, shopInfo: ShopInfo): Intent {
            val intent = Intent(context, ShopInfoEditActivity::class.java)
            val extras = ShopInfoEditFragment.createArguments(shopInfo)
            intent.putExtras(extras)
            return intent
        }
    }

}
