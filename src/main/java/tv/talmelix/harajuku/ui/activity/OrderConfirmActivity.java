/*
 * Hosts the order-confirmation fragment, with the OrderInfo wrapped by Parcels under "order_info"
 * and the whole extras bundle passed on as the fragment's input.
 */
package tv.talmelix.harajuku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.parceler.Parcels;

import tv.talmelix.harajuku.data.api.model.OrderInfo;
import tv.talmelix.harajuku.ui.fragment.ec.OrderConfirmFragment;

public class OrderConfirmActivity extends ToolbarActivity {

  public static Intent createIntent(final Context context, OrderInfo orderInfo) {
    Intent intent = new Intent(context, OrderConfirmActivity.class);
    // Parcels.wrap makes the model Parcelable so it can travel in the intent; the receiver has to
    // unwrap it with Parcels.unwrap.
    intent.putExtra("order_info", Parcels.wrap(orderInfo));
    return intent;
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Skipped on recreation, where the fragment manager restores the fragment itself.
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .add(getContainerId(), OrderConfirmFragment.newInstance(getIntent().getExtras()))
          .commit();
    }
  }
}
