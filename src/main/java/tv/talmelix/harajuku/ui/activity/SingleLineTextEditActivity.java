/*
 * Single-line counterpart of the text editing screen: the "title", "text" and "maxLength" extras
 * build the fragment through its create factory. Both back and toolbar home end in the fragment's
 * saveAndFinish.
 */
package tv.talmelix.harajuku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.annimon.stream.Optional;

import tv.talmelix.harajuku.ui.fragment.SingleLineTextEditFragment;

public class SingleLineTextEditActivity extends ToolbarActivity {

  /**
   * Needed outside onCreate by the back handler; it is null until onCreate assigns it.
   */
  private SingleLineTextEditFragment fragment;

  public static Intent createIntent(
      Context context, String title, String initialText, int maxLength
  ) {
    final Intent intent = new Intent(context, SingleLineTextEditActivity.class);
    intent.putExtra("title", title);
    intent.putExtra("text", initialText);
    intent.putExtra("maxLength", maxLength);
    return intent;
  }

  @Override
  public void onBackPressed() {
    // Without a super call the activity does not close on its own; saveAndFinish decides that, and
    // a null fragment turns back into a no-op.
    Optional.ofNullable(fragment).ifPresent(f -> f.saveAndFinish());
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      fragment = SingleLineTextEditFragment.create(getIntent().getExtras());
      getSupportFragmentManager()
          .beginTransaction()
          .add(getContainerId(), fragment)
          .commit();
    } else {
      // After recreation the field points at the fragment the manager restored into the container.
      fragment = (SingleLineTextEditFragment) getSupportFragmentManager()
          .findFragmentById(getContainerId());
    }
  }

  @Override
  public boolean onOptionsItemSelected(final MenuItem item) {
    switch (item.getItemId()) {
      // Up navigation goes through the same save path as the back key.
      case android.R.id.home:
        onBackPressed();
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }
}
