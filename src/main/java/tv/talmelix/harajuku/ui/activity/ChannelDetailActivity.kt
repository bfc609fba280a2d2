/*
 * Opens a channel's detail page inside the drawer-menu layout and closes on the Up button.
 * ChannelDetailFragment receives the arguments built by its own createArguments.
 */
package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.fragment.app.Fragment

import tv.talmelix.harajuku.ui.fragment.ChannelDetailFragment
import tv.talmelix.harajuku.v3.R

class ChannelDetailActivity : DrawerMenuActivity() {
    companion object {
        /**
         * チャンネル詳細ページへのインテントを返す
         */
        fun createIntent(context: Context, channelId: Int): Intent {
            val intent = Intent(context, ChannelDetailActivity::class.java)
            intent.putExtras(ChannelDetailFragment.createArguments(channelId))
            return intent
        }
    }

    /**
     * The fragment gets the same extras that createIntent stored, so the key for the channel id
     * stays defined inside the fragment.
     */
    override fun createContentFragment(): Fragment {
        return ChannelDetailFragment.newInstance(intent.extras)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.title_channel_clip_list)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Up finishes the activity, but the item is still passed to the base class, and the base
     * class's result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        when (item.itemId) {
            android.R.id.home -> {
                finish()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
