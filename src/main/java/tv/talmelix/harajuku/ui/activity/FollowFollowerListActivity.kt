/*
 * Shows either the accounts a user follows or the accounts following that user, in one host
 * screen. createIntent builds the matching list fragment's arguments for the user id, adds the
 * chosen Type to that same Bundle and copies it into the Intent; onCreate reads the Type back and
 * builds the matching fragment from those extras.
 */
package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import tv.talmelix.harajuku.ui.fragment.BaseUserListFragment
import tv.talmelix.harajuku.ui.fragment.NewFollowListFragment
import tv.talmelix.harajuku.ui.fragment.NewFollowerListFragment

class FollowFollowerListActivity : ToolbarActivity() {
    enum class Type {
        FOLLOWING, FOLLOWER
    }

    companion object {
        private const val EXTRA_TYPE = "EXTRA_TYPE"

        fun createIntent(context: Context, userId: Int, type: Type): Intent {
            val args = when (type) {
                Type.FOLLOWING -> NewFollowListFragment.createArguments(userId)
                Type.FOLLOWER -> NewFollowerListFragment.createArguments(userId)
            }

            // The Type rides inside the fragment's own argument Bundle, so the fragment also
            // receives it through intent.extras.
            args.putSerializable(EXTRA_TYPE, type)
            val intent = Intent(context, FollowFollowerListActivity::class.java)
            intent.putExtras(args)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The non-null cast throws if the extra is missing, so this screen must be started with an
        // Intent from createIntent.
        val type = intent.getSerializableExtra(EXTRA_TYPE) as Type

        val fragment: BaseUserListFragment = when (type) {
            Type.FOLLOWING -> NewFollowListFragment.newInstance(intent.extras)
            Type.FOLLOWER -> NewFollowerListFragment.newInstance(intent.extras)
        }

        // After a restore the fragment manager brings back the earlier fragment, so the one built
        // above goes unused.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(containerId, fragment).commit()
        }
    }
}
