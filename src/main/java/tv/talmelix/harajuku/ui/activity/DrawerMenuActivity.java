package tv.talmelix.harajuku.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * A toolbar activity whose content is the fragment that the subclass creates.
 */
public abstract class DrawerMenuActivity extends ToolbarActivity {

    protected abstract Fragment createContentFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerId(), createContentFragment())
                    .commit();
        }
    }
}
