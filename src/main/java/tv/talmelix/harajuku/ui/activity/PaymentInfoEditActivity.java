/*
 * Opens the payment-info editor fragment and hands it the order wrapped under "order_info" plus
 * the integer "cod_price", both read from the same extras bundle.
 */
package tv.talmelix.harajuku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import org.parceler.Parcels;

import tv.talmelix.harajuku.data.api.model.OrderInfo;
import tv.talmelix.harajuku.ui.fragment.ec.PaymentInfoEditFragment;

public class PaymentInfoEditActivity extends ToolbarActivity {

  public static Intent createIntent(
      final Context context,
      final OrderInfo orderInfo,
      final int codPrice
  ) {
    final Intent intent = new Intent(context, PaymentInfoEditActivity.class);
    intent.putExtra("order_info", Parcels.wrap(orderInfo));
    intent.putExtra("cod_price", codPrice);
    return intent;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Adds the fragment only on first creation, because a restored activity already gets it back
    // from the fragment manager and adding here would duplicate it.
    if (savedInstanceState == null) {
      getSupportFragmentManager()
          .beginTransaction()
          .add(getContainerId(), PaymentInfoEditFragment.newInstance(getIntent().getExtras()))
          .commit();
    }
  }
}
