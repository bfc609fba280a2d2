/*
 * Hosts a fortune detail screen: createIntent turns a Fortune into the fragment's argument Bundle
 * inside the Intent extras, and onCreate hands those extras straight to FortuneDetailFragment.
 */
package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import tv.talmelix.harajuku.data.api.model.Fortune
import tv.talmelix.harajuku.ui.fragment.FortuneDetailFragment

class FortuneDetailActivity : ToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, because the fragment manager restores the fragment already added.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(containerId, FortuneDetailFragment.newInstance(intent.extras)).commit()
        }
    }

    companion object {
        fun createIntent(context: Context, fortune: Fortune): Intent {
            val intent = Intent(context, FortuneDetailActivity::class.java)
            intent.putExtras(FortuneDetailFragment.createArguments(fortune))
            return intent
        }
    }
}
