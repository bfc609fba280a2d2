package tv.talmelix.harajuku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import tv.talmelix.harajuku.ui.fragment.MailLoginFragment;

/**
 * Hosts MailLoginFragment; "isToBack" tells it to return to the caller when done.
 */
public class MailLoginActivity extends ToolbarActivity {

    public static Intent createIntent(Context context, boolean isToBack) {
        Intent intent = new Intent(context, MailLoginActivity.class);
        intent.putExtra("isToBack", isToBack);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            MailLoginFragment fragment = new MailLoginFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerId(), fragment)
                    .commit();
        }
    }
}
