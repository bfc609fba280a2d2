package tv.talmelix.harajuku.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import tv.talmelix.harajuku.ui.fragment.SearchFragment;

/**
 * Search of clips, users and tags.
 */
public class SearchActivity extends ToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerId(), SearchFragment.newInstance())
                    .commit();
        }
    }
}
