/*
 * Shows the order-completion fragment for the order number passed under "order_number". The back
 * key opens the fragment's close dialog instead of simply leaving the screen.
 */
package tv.talmelix.harajuku.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.annimon.stream.Optional;

import tv.talmelix.harajuku.ui.fragment.ec.OrderCompleteFragment;

public class OrderCompleteActivity extends ToolbarActivity {

  /**
   * The same instance the back handler uses; after recreation it is fetched again from the
   * fragment manager by container id.
   */
  private OrderCompleteFragment fragment;

  public static Intent createIntent(final Context context, final String orderNumber) {
    final Intent intent = new Intent(context, OrderCompleteActivity.class);
    intent.putExtra("order_number", orderNumber);
    return intent;
  }

  @Override
  public void onBackPressed() {
    // Because super is not called, back never finishes the activity directly; leaving goes through
    // the dialog, and nothing happens while the fragment is null.
    Optional.ofNullable(fragment).ifPresent(OrderCompleteFragment::showCloseDialog);
  }

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (savedInstanceState == null) {
      fragment = OrderCompleteFragment.newInstance(getIntent().getExtras());
      getSupportFragmentManager()
          .beginTransaction()
          .add(getContainerId(), fragment)
          .commit();
    } else {
      fragment = (OrderCompleteFragment) getSupportFragmentManager()
          .findFragmentById(getContainerId());
    }
  }
}
