package tv.talmelix.harajuku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import tv.talmelix.harajuku.ui.fragment.LoginFragment;

/**
 * The login screen. The intent extras ("message", "isToBack", "isBootScheme") become the
 * fragment arguments.
 */
public class LoginActivity extends ToolbarActivity {

    public static Intent createIntent(Context context, boolean login) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("isToBack", login);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            LoginFragment fragment = new LoginFragment();
            fragment.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerId(), fragment)
                    .commit();
        }
    }
}
