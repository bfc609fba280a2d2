package tv.talmelix.harajuku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import tv.talmelix.harajuku.ui.fragment.PlacePickerFragment;

/**
 * Hosts PlacePickerFragment.
 */
public class PlacePickerActivity extends ToolbarActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, PlacePickerActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerId(), PlacePickerFragment.newInstance())
                    .commit();
        }
    }
}
