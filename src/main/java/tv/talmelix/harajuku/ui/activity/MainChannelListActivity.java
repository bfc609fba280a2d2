package tv.talmelix.harajuku.ui.activity;

import android.os.Bundle;

import tv.talmelix.harajuku.ui.fragment.MainChannelListFragment;
import tv.talmelix.harajuku.R;

/**
 * Hosts MainChannelListFragment in ToolbarActivity's container and tracks the screen on every
 * create.
 */
public class MainChannelListActivity extends ToolbarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tracker.trackScreen(this, "channel_list");
        setTitle(R.string.channel_list_title);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(getContainerId(), MainChannelListFragment.Companion.newInstance())
                    .commit();
        }
    }
}
