package tv.talmelix.harajuku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import tv.talmelix.harajuku.ui.fragment.LanguagePickerFragment;
import tv.talmelix.harajuku.ui.fragment.PostLanguagePickerFragment;

/**
 * Picks the app language, or with forPost the language of a clip being posted (returned as the
 * result, with "currentLang" marking the current one).
 */
public class LanguagePickerActivity extends ToolbarActivity {

    public static Intent createIntent(Context context) {
        return new Intent(context, LanguagePickerActivity.class);
    }

    public static Intent createIntent(Context context, boolean forPost, String currentLang) {
        Intent intent = new Intent(context, LanguagePickerActivity.class);
        intent.putExtra("forPost", forPost);
        intent.putExtra("currentLang", currentLang);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            getSupportFragmentManager().beginTransaction()
                    .replace(getContainerId(), extras != null && extras.getBoolean("forPost")
                            ? PostLanguagePickerFragment.newInstance(extras) : LanguagePickerFragment.newInstance())
                    .commit();
        }
    }
}
