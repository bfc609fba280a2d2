package tv.talmelix.harajuku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.parceler.Parcels;

import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.fragment.SnsListFragment;

/**
 * The SNS accounts a user links from the profile.
 */
public class SnsListActivity extends ToolbarActivity {

    public static Intent createIntent(Context context, User user) {
        Intent intent = new Intent(context, SnsListActivity.class);
        intent.putExtra("user", Parcels.wrap(user));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerId(), SnsListFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }
}
