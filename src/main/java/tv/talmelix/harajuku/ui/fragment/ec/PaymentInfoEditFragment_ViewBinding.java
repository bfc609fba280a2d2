/*
 * Connects PaymentInfoEditFragment's fields to its layout and wires its handlers: clicks on the
 * confirm button and on the campaign text, and check changes on both payment radio buttons. Every
 * view is looked up by id, and the lookup fails with the field or method name when the view is
 * missing or has the wrong type. Each view that gets a listener is also kept in a field of its
 * own, so unbind can detach the listener after clearing the fragment's fields.
 */
package tv.talmelix.harajuku.ui.fragment.ec;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.fragment.BaseFragment_ViewBinding;
import tv.talmelix.harajuku.ui.view.ValidationEditText;

public class PaymentInfoEditFragment_ViewBinding extends BaseFragment_ViewBinding {
  private PaymentInfoEditFragment target;
  private View btnConfirmView;
  private View cashOnDeliveryView;
  private View freeCampaignTextView;
  /**
   * credit_card_radio has no field on the fragment; this reference is kept only so unbind can
   * detach its listener.
   */
  private View creditCardRadioView;

  public PaymentInfoEditFragment_ViewBinding(final PaymentInfoEditFragment target, View source) {
    super(target, source);
    this.target = target;

    target.creditCardNumber = Utils.findRequiredViewAsType(source, R.id.credit_card_number, "field 'creditCardNumber'", ValidationEditText.class);
    target.creditCardExpireMonth = Utils.findRequiredViewAsType(source, R.id.credit_card_expire_month, "field 'creditCardExpireMonth'", ValidationEditText.class);
    target.creditCardExpireYear = Utils.findRequiredViewAsType(source, R.id.credit_card_expire_year, "field 'creditCardExpireYear'", ValidationEditText.class);
    target.creditCardSecurityCode = Utils.findRequiredViewAsType(source, R.id.credit_card_security_code, "field 'creditCardSecurityCode'", ValidationEditText.class);
    target.creditCardContainer = Utils.findRequiredViewAsType(source, R.id.credit_card_container, "field 'creditCardContainer'", ViewGroup.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'toConfirm'");
    target.btnConfirm = view;
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.toConfirm();
      }
    });
    // cashOnDelivery is typed as View on the fragment but is cast to CompoundButton here, so the
    // layout must provide a checkable view under this id.
    view = Utils.findRequiredView(source, R.id.cash_on_delivery, "field 'cashOnDelivery' and method 'onPaymentTypeChanged'");
    target.cashOnDelivery = view;
    cashOnDeliveryView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // castParam checks that the changed button is a RadioButton before calling
        // onPaymentTypeChanged. The isChecked flag is dropped, so the handler reads the checked
        // state from the button itself.
        target.onPaymentTypeChanged(Utils.castParam(button, "onCheckedChanged", 0, "onPaymentTypeChanged", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.free_campaign_text, "field 'freeCampaignText' and method 'onCampaignTextClick'");
    target.freeCampaignText = view;
    freeCampaignTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCampaignTextClick();
      }
    });
    target.paymentType = Utils.findRequiredViewAsType(source, R.id.payment_radio, "field 'paymentType'", RadioGroup.class);
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
    view = Utils.findRequiredView(source, R.id.credit_card_radio, "method 'onPaymentTypeChanged'");
    creditCardRadioView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Shares its handler with cash on delivery; the handler tells the two buttons apart by id.
        target.onPaymentTypeChanged(Utils.castParam(button, "onCheckedChanged", 0, "onPaymentTypeChanged", 0, RadioButton.class));
      }
    });
  }

  @Override
  public void unbind() {
    PaymentInfoEditFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditCardNumber = null;
    target.creditCardExpireMonth = null;
    target.creditCardExpireYear = null;
    target.creditCardSecurityCode = null;
    target.creditCardContainer = null;
    target.btnConfirm = null;
    target.cashOnDelivery = null;
    target.freeCampaignText = null;
    target.paymentType = null;
    target.space = null;

    // Detaching all four listeners keeps clicks or check changes that arrive after unbind from
    // reaching the fragment's cleared fields.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    ((CompoundButton) cashOnDeliveryView).setOnCheckedChangeListener(null);
    cashOnDeliveryView = null;
    freeCampaignTextView.setOnClickListener(null);
    freeCampaignTextView = null;
    ((CompoundButton) creditCardRadioView).setOnCheckedChangeListener(null);
    creditCardRadioView = null;

    super.unbind();
  }
}
