/*
 * Shows the users who posted in a channel, passing the channel number to
 * ChannelPostedUserListFragment through the launch extras.
 */
package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import tv.talmelix.harajuku.ui.fragment.ChannelDetailFragment
import tv.talmelix.harajuku.ui.fragment.ChannelPostedUserListFragment
import tv.talmelix.harajuku.v3.R

class ChannelPostedUserListActivity : ToolbarActivity() {
    companion object {
        fun createIntent(context: Context, channelSequence: Int): Intent {
            val intent = Intent(context, ChannelPostedUserListActivity::class.java)
            // Stored under the key that ChannelDetailFragment defines for the channel id.
            intent.putExtra(ChannelDetailFragment.companion.keyChannelId, channelSequence)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.live_posted_user)

        // The fragment is added only on first creation, because a recreated activity gets it back
        // from the fragment manager.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(getFragmentContainerId(), ChannelPostedUserListFragment.newInstance(intent.extras))
                .commit()
        }
    }
}
