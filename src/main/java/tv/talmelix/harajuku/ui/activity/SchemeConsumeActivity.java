package tv.talmelix.harajuku.ui.activity;

import android.content.Intent;
import android.os.Bundle;


/**
 * Receives the app's URL scheme and hands the link to the main screen, which opens it.
 */
public class SchemeConsumeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, MainActivity.class);
        intent.setData(getIntent().getData());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
