/*
 * Hosts CategoryClipListFragment and passes it the launch extras: "categoryId", plus
 * "categoryName" when the second createIntent is used.
 */
package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import tv.talmelix.harajuku.ui.fragment.CategoryClipListFragment

class CategoryClipListActivity : ToolbarActivity() {
    private val fragmentTag = "category_clip_list"

    companion object {
        fun createIntent(context: Context, id: Int): Intent {
            val intent = Intent(context, CategoryClipListActivity::class.java)
            intent.putExtra("categoryId", id)

            return intent
        }

        fun createIntent(context: Context, id: Int, categoryName: String): Intent {
            val intent = Intent(context, CategoryClipListActivity::class.java)
            intent.putExtra("categoryId", id)
            intent.putExtra("categoryName", categoryName)

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without a category name, the toolbar title is left empty.
        title = if (intent.hasExtra("categoryName")) intent.getStringExtra("categoryName") else ""

        // On recreation the fragment manager restores the fragment itself, so the fragment is
        // added only on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(getFragmentContainerId(), CategoryClipListFragment.newInstance(intent.extras), fragmentTag)
                .commit()
        }
    }
}
