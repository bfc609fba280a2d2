/*
 * Connects OrderConfirmFragment's view fields to the views in its inflated layout and routes taps
 * on the post-order button to postOrder. The constructor looks up every field by id, and each
 * lookup fails with the quoted field name when a view is missing or has the wrong type. unbind
 * clears all of these fields again. The button is also kept in a field of its own, so its listener
 * can still be removed after the target reference is gone.
 */
package tv.talmelix.harajuku.ui.fragment.ec;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.fragment.BaseFragment_ViewBinding;

public class OrderConfirmFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * unbind sets this to null, which is how a second unbind is detected.
   */
  private OrderConfirmFragment target;
  private View btnPostOrderView;

  public OrderConfirmFragment_ViewBinding(final OrderConfirmFragment target, View source) {
    // The base binding runs first, so inherited fields are bound before this class's fields.
    super(target, source);
    this.target = target;

    target.ecThumbnail = Utils.findRequiredViewAsType(source, R.id.ec_thumbnail, "field 'ecThumbnail'", ImageView.class);
    target.ecItemName = Utils.findRequiredViewAsType(source, R.id.ec_item_name, "field 'ecItemName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.postage = Utils.findRequiredViewAsType(source, R.id.postage, "field 'postage'", TextView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", TextView.class);
    target.fullName = Utils.findRequiredViewAsType(source, R.id.full_name, "field 'fullName'", TextView.class);
    target.fullNameKana = Utils.findRequiredViewAsType(source, R.id.full_name_kana, "field 'fullNameKana'", TextView.class);
    target.zipCode = Utils.findRequiredViewAsType(source, R.id.zip_code, "field 'zipCode'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.mailAddress = Utils.findRequiredViewAsType(source, R.id.mail_address, "field 'mailAddress'", TextView.class);
    target.creditCard = Utils.findRequiredViewAsType(source, R.id.credit_card, "field 'creditCard'", TextView.class);
    target.enqueteWrapper = Utils.findRequiredView(source, R.id.enquete_wrapper, "field 'enqueteWrapper'");
    View view;
    view = Utils.findRequiredView(source, R.id.btn_post_order, "field 'btnPostOrder' and method 'postOrder'");
    target.btnPostOrder = view;
    btnPostOrderView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its next posted
    // task, so a double tap calls postOrder only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.postOrder(clickedView);
      }
    });
    target.progressContainer = Utils.findRequiredView(source, R.id.progress_container, "field 'progressContainer'");
    target.codContainer = Utils.findRequiredView(source, R.id.cod_container, "field 'codContainer'");
    target.codCost = Utils.findRequiredViewAsType(source, R.id.cod_cost, "field 'codCost'", TextView.class);
    target.creditCardContainer = Utils.findRequiredView(source, R.id.credit_card_container, "field 'creditCardContainer'");
    target.paymentType = Utils.findRequiredViewAsType(source, R.id.payment_type, "field 'paymentType'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderConfirmFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ecThumbnail = null;
    target.ecItemName = null;
    target.price = null;
    target.postage = null;
    target.total = null;
    target.fullName = null;
    target.fullNameKana = null;
    target.zipCode = null;
    target.address = null;
    target.mailAddress = null;
    target.creditCard = null;
    target.enqueteWrapper = null;
    target.btnPostOrder = null;
    target.progressContainer = null;
    target.codContainer = null;
    target.codCost = null;
    target.creditCardContainer = null;
    target.paymentType = null;

    // Removing the listener stops a later tap from calling into a fragment whose view fields have
    // been cleared.
    btnPostOrderView.setOnClickListener(null);
    btnPostOrderView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
