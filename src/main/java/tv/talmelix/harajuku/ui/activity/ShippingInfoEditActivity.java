/*
 * Opens the shipping-info editor fragment for one order, which is wrapped with Parcels under
 * "order_info" and passed on inside the unchanged extras bundle.
 */
package tv.talmelix.harajuku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.parceler.Parcels;

import tv.talmelix.harajuku.data.api.model.OrderInfo;
import tv.talmelix.harajuku.ui.fragment.ec.ShippingInfoEditFragment;

public class ShippingInfoEditActivity extends ToolbarActivity {

  public static Intent createIntent(final Context context, final OrderInfo orderInfo) {
    final Intent intent = new Intent(context, ShippingInfoEditActivity.class);
    intent.putExtra("order_info", Parcels.wrap(orderInfo));
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // On recreation the fragment manager restores the existing fragment, so a new one is added
    // only when there is no saved state.
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .add(getContainerId(), ShippingInfoEditFragment.newInstance(getIntent().getExtras()))
          .commit();
    }
  }
}
