package tv.talmelix.harajuku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import tv.talmelix.harajuku.ui.fragment.UserChannelListFragment;

/**
 * The channels a user posts to.
 */
public class UserChannelListActivity extends ToolbarActivity {

    public static Intent createIntent(Context context, int userId) {
        Intent intent = new Intent(context, UserChannelListActivity.class);
        intent.putExtra("userId", userId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerId(), UserChannelListFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }
}
