/*
 * Connects EcItemInfoFragment to its layout. The constructor looks up each view by id, stores it
 * in the fragment's field, and wires the order and kind buttons to onClickOrder and
 * onClickKindButton; unbind reverses all of it. The fields it sets are the ones bindItem and the
 * other fragment methods write to, so they hold views only between construction and unbind. The
 * two button views are also kept here so that unbind can remove their listeners.
 */
package tv.talmelix.harajuku.ui.fragment.ec;

import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.fragment.BaseFragment_ViewBinding;

public class EcItemInfoFragment_ViewBinding extends BaseFragment_ViewBinding {
  private EcItemInfoFragment target;

  private View orderButtonView;

  private View selectKindButtonView;

  public EcItemInfoFragment_ViewBinding(final EcItemInfoFragment target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout, and the quoted text names the field
    // in that error.
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", ViewGroup.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.pageLabel = Utils.findRequiredViewAsType(source, R.id.page_label, "field 'pageLabel'", TextView.class);
    target.discountRate = Utils.findRequiredViewAsType(source, R.id.discount_rate, "field 'discountRate'", TextView.class);
    target.beforePrice = Utils.findRequiredViewAsType(source, R.id.before_price, "field 'beforePrice'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.daysAndStock = Utils.findRequiredViewAsType(source, R.id.days_and_stock, "field 'daysAndStock'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.brand = Utils.findRequiredViewAsType(source, R.id.brand, "field 'brand'", TextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.note = Utils.findRequiredViewAsType(source, R.id.note, "field 'note'", TextView.class);
    target.stockContainer = Utils.findRequiredViewAsType(source, R.id.stock_container, "field 'stockContainer'", ViewGroup.class);
    target.relatedEcItems = Utils.findRequiredViewAsType(source, R.id.related_ec_items, "field 'relatedEcItems'", RecyclerView.class);
    target.relatedEcItemContainer = Utils.findRequiredViewAsType(source, R.id.related_ec_item_container, "field 'relatedEcItemContainer'", ViewGroup.class);
    // The order button is looked up once and used both for the field and for the click listener,
    // so the two refer to the same view.
    view = Utils.findRequiredView(source, R.id.order_button, "field 'orderButton' and method 'onClickOrder'");
    target.orderButton = Utils.castView(view, R.id.order_button, "field 'orderButton'", TextView.class);
    orderButtonView = view;
    // DebouncingOnClickListener lets one click through and drops further clicks until a task it
    // posts re-enables them, so a fast double tap does not start two orders.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_kind_button, "field 'selectKindButton' and method 'onClickKindButton'");
    target.selectKindButton = Utils.castView(view, R.id.select_kind_button, "field 'selectKindButton'", TextView.class);
    selectKindButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKindButton();
      }
    });
  }

  @Override
  public void unbind() {
    EcItemInfoFragment target = this.target;
    // A second unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressContainer = null;
    target.pager = null;
    target.pageLabel = null;
    target.discountRate = null;
    target.beforePrice = null;
    target.price = null;
    target.daysAndStock = null;
    target.name = null;
    target.brand = null;
    target.description = null;
    target.note = null;
    target.stockContainer = null;
    target.relatedEcItems = null;
    target.relatedEcItemContainer = null;
    target.orderButton = null;
    target.selectKindButton = null;

    // The listeners are removed so the views no longer reach the fragment through the anonymous
    // classes.
    orderButtonView.setOnClickListener(null);
    orderButtonView = null;
    selectKindButtonView.setOnClickListener(null);
    selectKindButtonView = null;

    // The parent's bindings are cleared last, after this class's own.
    super.unbind();
  }
}
