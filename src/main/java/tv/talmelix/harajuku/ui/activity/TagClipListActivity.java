package tv.talmelix.harajuku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import tv.talmelix.harajuku.ui.fragment.TagClipListFragment;

/**
 * Clips with one tag; the tag label is the title.
 */
public class TagClipListActivity extends ToolbarActivity {

    public static Intent createIntent(Context context, int tagId, String label) {
        Intent intent = new Intent(context, TagClipListActivity.class);
        intent.putExtra("tagId", tagId);
        intent.putExtra("tagLabel", label);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("tagLabel"));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerId(), TagClipListFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }
}
