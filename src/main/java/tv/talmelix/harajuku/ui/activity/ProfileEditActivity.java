package tv.talmelix.harajuku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.fragment.NewProfileEditFragment;

/**
 * Edits the logged-in user's profile.
 */
public class ProfileEditActivity extends NoToolbarActivity {

    public static Intent createIntent(Context context, User user) {
        Intent intent = new Intent(context, ProfileEditActivity.class);
        intent.putExtras(NewProfileEditFragment.Companion.createArguments(user));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerId(), NewProfileEditFragment.Companion.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }
}
