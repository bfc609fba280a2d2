/*
 * Hosts the live info form without a toolbar, in edit or create mode. One createIntent fills the
 * fragment arguments from an existing LiveChannel, the other from only a LiveChannelType, and
 * onCreate passes the resulting extras to LiveInfoEditFragment.
 */
package tv.talmelix.harajuku.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.LiveChannel
import tv.talmelix.harajuku.data.api.model.LiveChannelType
import tv.talmelix.harajuku.ui.fragment.LiveInfoEditFragment

class LiveInfoEditActivity : NoToolbarActivity() {
    companion object {
        fun createIntent(context: Context, liveChannel: LiveChannel): Intent {
            val intent = Intent(context, LiveInfoEditActivity::class.java)
            val args = LiveInfoEditFragment.createEditArgs(liveChannel)
            intent.putExtras(args)
            return intent
        }

        fun createIntent(context: Context, liveChannelType: LiveChannelType): Intent {
            val intent = Intent(context, LiveInfoEditActivity::class.java)
            val args = LiveInfoEditFragment.createCreateArgs(liveChannelType)
            intent.putExtras(args)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.live_start_editTitle_title)
        // Returns early after a restore, so a second fragment is not stacked over the one the
        // fragment manager brings back; the title above is still set either way.
        if (savedInstanceState != null) {
            return
        }
        val fragment = LiveInfoEditFragment.newInstance(intent.extras)
        supportFragmentManager.beginTransaction()
            .add(containerId, fragment).commit()
    }
}
