package tv.talmelix.harajuku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import tv.talmelix.harajuku.ui.fragment.NewProfileFragment;

/**
 * A user's profile; the extras carry "userId".
 */
public class ProfileActivity extends NoToolbarActivity {

    public static Intent createIntent(Context context, int userId) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("userId", userId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerId(), NewProfileFragment.Companion.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }
}
