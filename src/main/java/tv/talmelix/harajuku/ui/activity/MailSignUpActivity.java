package tv.talmelix.harajuku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import tv.talmelix.harajuku.ui.fragment.MailSignUpFragment;

/**
 * Hosts MailSignUpFragment; "isToBack" tells it to return to the caller when done.
 */
public class MailSignUpActivity extends ToolbarActivity {

    public static Intent createIntent(Context context, boolean isToBack) {
        Intent intent = new Intent(context, MailSignUpActivity.class);
        intent.putExtra("isToBack", isToBack);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            MailSignUpFragment fragment = new MailSignUpFragment();
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerId(), fragment)
                    .commit();
        }
    }
}
