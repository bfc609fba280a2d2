/*
 * Shows PointClipListFragment under the toolbar, handing it the whole extras bundle that
 * createIntent filled with a content id and an optional title.
 */
package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent

import tv.talmelix.harajuku.ui.fragment.PointClipListFragment

public class PointClipListActivity : ToolbarActivity() {

    protected override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager has already restored the fragment, so nothing more is
        // added.
        if (savedInstanceState != null) return

        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        val fragment = PointClipListFragment.newInstance(getIntent().getExtras())
        transaction.add(containerViewId, fragment)
        transaction.commit()
    }

    companion object {
        /**
         * Keys under which createIntent stores its two arguments in the intent extras.
         */
        val ContentIdKey : String =
                "content_id"

        val TitleKey : String =
                "title"

        fun createIntent(context: Context, contentId: Int, title: String?): Intent {
            val intent = Intent(context, PointClipListActivity::class.java)
            intent.putExtra(ContentIdKey, contentId)
            intent.putExtra(TitleKey, title)
            return intent
        }
    }
}
