package tv.talmelix.harajuku.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Receives the app's URL scheme (deeplinks from pushes and pages): channel/{seq}, watch?clipid=,
 * clipper/{id}, live/{id} and push_setting open their screens; any other link goes to the main
 * screen.
 */
public class SchemeConsumeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        Intent intent = null;
        try {
            String host = uri != null ? uri.getHost() : null;
            if ("channel".equals(host)) {
                intent = ChannelDetailActivity.Companion.createIntent(this, lastSegment(uri));
            } else if ("watch".equals(host) && uri.getQueryParameter("clipid") != null) {
                intent = ClipDetailActivity.Companion.createIntent(this, uri.getQueryParameter("clipid"));
            } else if ("clipper".equals(host)) {
                intent = ProfileActivity.createIntent(this, lastSegment(uri));
            } else if ("live".equals(host)) {
                intent = LiveHandleActivity.Companion.createIntent(this, lastSegment(uri));
            } else if ("push_setting".equals(host)) {
                intent = NotificationSettingActivity.createIntent(this);
            }
        } catch (NumberFormatException e) {
            intent = null;
        }
        if (intent == null) {
            intent = MainActivity.createIntent(this);
            intent.setData(uri);
        }
        startActivity(intent);
        finish();
    }

    private static int lastSegment(Uri uri) {
        return Integer.parseInt(uri.getLastPathSegment());
    }
}
