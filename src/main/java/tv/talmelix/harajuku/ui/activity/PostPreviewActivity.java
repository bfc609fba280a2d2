/*
 * Host without a toolbar and with an empty title that adds a PostPreviewFragment, built with no
 * arguments, on first creation only; after recreation the fragment manager restores the existing
 * one.
 */
package tv.talmelix.harajuku.ui.activity;

import android.os.Bundle;

import tv.talmelix.harajuku.ui.fragment.PostPreviewFragment;

public class PostPreviewActivity extends NoToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("");

        if (savedInstanceState == null) {
            PostPreviewFragment f = PostPreviewFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .add(getFragmentContainerId(), f)
                    .commit();
        }
    }

}
