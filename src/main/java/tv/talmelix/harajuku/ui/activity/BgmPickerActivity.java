/*
 * Hosts a single BgmPickerFragment under the toolbar and keeps it in a field so that back presses
 * go to the fragment. On first creation the fragment is built from the intent extras and added.
 * After recreation it is read back from the bundle where onSaveInstanceState stored it.
 */
package tv.talmelix.harajuku.ui.activity;

import android.os.Bundle;

import tv.talmelix.harajuku.ui.fragment.BgmPickerFragment;
import tv.talmelix.harajuku.util.ObservableOptional;

public class BgmPickerActivity extends ToolbarActivity {

    private BgmPickerFragment fragment;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity does not finish here, and a null
        // fragment makes back do nothing.
        ObservableOptional.ofNullable(fragment).ifPresent(BgmPickerFragment::finishPosting);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(2131230835);

        if (savedInstanceState != null) {
            fragment = (BgmPickerFragment) getSupportFragmentManager().getFragment(savedInstanceState,
                    BgmPickerFragment.class.getCanonicalName());
        } else {
            fragment = BgmPickerFragment.newInstance(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction()
                    .add(getContainerId(), fragment)
                    .commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate, or the restored field would be null and
        // back would be ignored.
        getSupportFragmentManager().putFragment(outState, BgmPickerFragment.class.getCanonicalName(),
                fragment);
    }
}
