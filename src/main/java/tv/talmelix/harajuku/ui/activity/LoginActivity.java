package tv.talmelix.harajuku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import tv.talmelix.harajuku.ui.fragment.LoginFragment;

/**
 * The login screen. The intent extras ("message", "isToBack", "isBootScheme") become the
 * fragment arguments; a login started for a result returns to its caller ("isToBack") with the
 * "loginCompleted" the mail login answers.
 */
public class LoginActivity extends ToolbarActivity {
    /** The mail login's answer, which LoginFragment ends this screen on without handing it on. */
    private Intent loginResult;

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
            Bundle args = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
            if (getCallingActivity() != null) args.putBoolean("isToBack", true);
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerId(), fragment)
                    .commit();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null && data.getBooleanExtra("loginCompleted", false)) loginResult = data;
        super.onActivityResult(requestCode, resultCode, data);
        // The SNS logins are started on this activity, so their results reach LoginFragment from here.
        Fragment fragment = getSupportFragmentManager().findFragmentById(getContainerId());
        if (requestCode >> 16 == 0 && fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        if (loginResult != null) setResult(RESULT_OK, loginResult);
        super.finish();
    }
}
