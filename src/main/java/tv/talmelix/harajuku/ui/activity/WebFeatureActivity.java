package tv.talmelix.harajuku.ui.activity;

import android.content.Context;
import android.content.Intent;


/**
 * A web feature page of the home modules.
 */
public class WebFeatureActivity extends BrowserActivity {

    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, WebFeatureActivity.class);
        intent.putExtra("url", url);
        return intent;
    }
}
