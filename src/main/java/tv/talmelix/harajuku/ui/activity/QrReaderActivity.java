package tv.talmelix.harajuku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import tv.talmelix.harajuku.ui.fragment.QrReaderFragment;

/**
 * Hosts QrReaderFragment.
 */
public class QrReaderActivity extends ToolbarActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, QrReaderActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerId(), QrReaderFragment.Companion.newInstance())
                    .commit();
        }
    }
}
