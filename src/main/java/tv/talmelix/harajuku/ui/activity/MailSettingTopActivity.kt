/*
 * Hosts the top mail settings screen for a user: createIntent wraps the User with Parceler under
 * the "user" key, and onCreate passes all Intent extras to MailSettingTopFragment on first
 * creation.
 */
package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import org.parceler.Parcels
import tv.talmelix.harajuku.data.api.model.User
import tv.talmelix.harajuku.ui.fragment.MailSettingTopFragment

class MailSettingTopActivity : ToolbarActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(containerId, MailSettingTopFragment.newInstance(intent.extras)).commit()
        }
    }

    companion object {
        fun createIntent(context: Context, user: User): Intent {
            val intent = Intent(context, MailSettingTopActivity::class.java)
            // The key is written here rather than by a fragment argument helper, so it must match
            // the key MailSettingTopFragment reads.
            intent.putExtra("user", Parcels.wrap(user))
            return intent
        }
    }
}
