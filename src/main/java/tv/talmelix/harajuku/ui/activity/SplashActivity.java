package tv.talmelix.harajuku.ui.activity;

import android.os.Bundle;

import tv.talmelix.harajuku.ui.fragment.SplashFragment;

/**
 * The launcher activity: shows SplashFragment, which goes on to MainActivity.
 */
public class SplashActivity extends NoToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getContentContainerId(), SplashFragment.Companion.newInstance())
                    .commit();
        }
    }
}
