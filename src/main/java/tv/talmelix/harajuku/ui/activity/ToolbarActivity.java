package tv.talmelix.harajuku.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import tv.talmelix.harajuku.R;

/**
 * An activity with the app's toolbar (with an up button) over one container for its fragment.
 */
public abstract class ToolbarActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected int getContainerId() {
        return R.id.container;
    }

    protected int getFragmentContainerId() {
        return R.id.container;
    }

    protected int getContainerViewId() {
        return R.id.container;
    }
}
