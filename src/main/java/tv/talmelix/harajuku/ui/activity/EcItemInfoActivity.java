/*
 * Hosts the item-info fragment and passes it the launch extras unchanged, so the integer item id
 * that createIntent stores under "ec_item_id" is what the fragment receives.
 */
package tv.talmelix.harajuku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import tv.talmelix.harajuku.ui.fragment.ec.EcItemInfoFragment;

public class EcItemInfoActivity extends ToolbarActivity {

  public static Intent createIntent(final Context context, final int ecItemId) {
    final Intent intent = new Intent(context, EcItemInfoActivity.class);
    intent.putExtra("ec_item_id", ecItemId);
    return intent;
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Adds the fragment only on a fresh start, because after recreation the fragment manager
    // restores it and adding again would stack a second copy.
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .add(getContainerId(), EcItemInfoFragment.newInstance(getIntent().getExtras()))
          .commit();
    }
  }
}
