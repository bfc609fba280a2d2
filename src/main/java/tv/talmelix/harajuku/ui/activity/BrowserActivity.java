/*
 * createIntent packs url, title and an optional header map into extras. onCreate shows the title
 * and hands the whole extras bundle to a BrowserFragment placed in the container. Back presses go
 * to the fragment first and leave the activity only when the fragment cannot go back.
 */
package tv.talmelix.harajuku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;

import tv.talmelix.harajuku.ui.fragment.BrowserFragment;

/**
 * Shows a web page in the app, with an optional set of request headers.
 */
public class BrowserActivity extends ToolbarActivity {

    public static Intent createIntent(Context context, String url, String title) {
        // Delegates with a null header map; the header extra is still put and reads back as null.
        return createIntent(context, url, title, null);
    }

    public static Intent createIntent(Context context, String url, String title, HashMap<String, String> header) {
        Intent intent = new Intent(context, BrowserActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // HashMap is Serializable, so this call takes putExtra's Serializable overload.
        intent.putExtra("header", header);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, and a fresh replace would discard it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerId(), BrowserFragment.newInstance(getIntent().getExtras()))
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        // The cast relies on onCreate having put a BrowserFragment into this container.
        BrowserFragment fragment = (BrowserFragment) getSupportFragmentManager().findFragmentById(getContainerId());
        // With no fragment, or when goBack returns false, back handling falls to the default,
        // which leaves the screen.
        if (fragment == null || !fragment.goBack()) {
            super.onBackPressed();
        }
    }
}
