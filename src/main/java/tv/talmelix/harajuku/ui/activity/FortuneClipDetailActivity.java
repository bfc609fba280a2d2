/*
 * Full-screen host without a toolbar for FortuneClipDetailFragment. createIntent puts a "replay"
 * boolean in the extras, and the whole extras bundle becomes the fragment's arguments.
 */
package tv.talmelix.harajuku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import tv.talmelix.harajuku.ui.fragment.clipdetail.FortuneClipDetailFragment;

public class FortuneClipDetailActivity extends NoToolbarActivity {

    public static Intent createIntent(Context context, boolean replay) {
        Intent intent = new Intent(context, FortuneClipDetailActivity.class);
        intent.putExtra("replay", replay);
        return intent;
    }

    @Override
    protected boolean isFullscreen() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(getFragmentContainerId(), FortuneClipDetailFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }
}
