/*
 * Shows a list of channels under a toolbar titled from the intent. createIntent packs the title
 * and the Parcels-wrapped channel list into extras, and onCreate forwards those extras with a
 * derived screen name to MoreChannelListFragment.
 */
package tv.talmelix.harajuku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import org.parceler.Parcels;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Channel;
import tv.talmelix.harajuku.ui.fragment.MoreChannelListFragment;

public class MoreChannelListActivity extends ToolbarActivity {

    public static Intent createIntent(Context context, String title, List<Channel> channels) {
        Intent i = new Intent(context, MoreChannelListActivity.class);
        i.putExtra("title", title);
        i.putExtra("channels", Parcels.wrap(channels));
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(getIntent().getStringExtra("title"));

        Bundle args = getIntent().getExtras();
        // The screen name comes from comparing the title with the pickups label string: an equal
        // title gives "channel_pickup", and any other title, including a null one, gives
        // "channel_ranking".
        if (getString(R.string.fragment_main_channel_top__more_pickups_text).equals(getIntent().getStringExtra("title"))) {
            args.putString("screenName", "channel_pickup");
        } else {
            args.putString("screenName", "channel_ranking");
        }
        // The fragment is built on every onCreate but added only when there is no saved state, so
        // on recreation this instance is discarded and the restored one stays.
        MoreChannelListFragment fragment = MoreChannelListFragment.newInstance(args);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(getContainerId(), fragment)
                    .commit();
        }
    }
}
