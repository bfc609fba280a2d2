/*
 * Full-screen camera screen that keeps its QuickRecordingCameraFragment in a field so back presses
 * reach the fragment's handleBackPress instead of closing the activity. The fragment is created on
 * first launch and found again by container id after recreation.
 */
package tv.talmelix.harajuku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import tv.talmelix.harajuku.ui.fragment.QuickRecordingCameraFragment;
import tv.talmelix.harajuku.util.ObservableOptional;

/**
 * すぐ録画画面
 */
public class QuickRecordingCameraActivity extends NoToolbarActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, QuickRecordingCameraActivity.class);
    }

    private QuickRecordingCameraFragment fragment;

    @Override
    protected boolean isFullscreen() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving on back is up to the fragment, and a null
        // field makes back do nothing.
        ObservableOptional.ofNullable(fragment).ifPresent(QuickRecordingCameraFragment::handleBackPress);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            fragment = QuickRecordingCameraFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(getFragmentContainerId(), fragment)
                    .commit();
        } else {
            // No state is saved for this field, so the restored fragment is found by container id
            // and must remain the one in that container.
            fragment = (QuickRecordingCameraFragment) getSupportFragmentManager()
                    .findFragmentById(getFragmentContainerId());
        }
    }
}
