/*
 * Connects ShippingInfoEditFragment to its inflated layout. The constructor finds each required
 * view by id, casts it to the field's type and assigns it, then wires the btn_next click to
 * onClickToNext. unbind() undoes this once: it clears every assigned field and the click listener,
 * and then the base class unbinds its own part.
 */
package tv.talmelix.harajuku.ui.fragment.ec;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

import tv.talmelix.harajuku.ui.fragment.BaseFragment_ViewBinding;
import tv.talmelix.harajuku.ui.view.ValidationEditText;
import tv.talmelix.harajuku.ui.view.ZipCodeEditText;

public class ShippingInfoEditFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ShippingInfoEditFragment fragment;

  private View nextButtonView;

  public ShippingInfoEditFragment_ViewBinding(ShippingInfoEditFragment fragment, View view) {
    super(fragment, view);
    this.fragment = fragment;

    fragment.firstName = Utils.findRequiredViewAsType(view, R.id.first_name, "field 'firstName'", ValidationEditText.class);
    fragment.lastName = Utils.findRequiredViewAsType(view, R.id.last_name, "field 'lastName'", ValidationEditText.class);
    fragment.firstKana = Utils.findRequiredViewAsType(view, R.id.first_kana, "field 'firstKana'", ValidationEditText.class);
    fragment.lastKana = Utils.findRequiredViewAsType(view, R.id.last_kana, "field 'lastKana'", ValidationEditText.class);
    fragment.zipCode = Utils.findRequiredViewAsType(view, R.id.zip_code, "field 'zipCode'", ZipCodeEditText.class);
    fragment.prefecture = Utils.findRequiredViewAsType(view, R.id.prefecture, "field 'prefecture'", ValidationEditText.class);
    fragment.city = Utils.findRequiredViewAsType(view, R.id.city, "field 'city'", ValidationEditText.class);
    fragment.address1 = Utils.findRequiredViewAsType(view, R.id.address1, "field 'address1'", ValidationEditText.class);
    fragment.address2 = Utils.findRequiredViewAsType(view, R.id.address2, "field 'address2'", ValidationEditText.class);
    fragment.tel = Utils.findRequiredViewAsType(view, R.id.tel, "field 'tel'", ValidationEditText.class);
    fragment.email = Utils.findRequiredViewAsType(view, R.id.email, "field 'email'", ValidationEditText.class);
    fragment.progressContainer = Utils.findRequiredViewAsType(view, R.id.progress_container, "field 'progressContainer'", ViewGroup.class);
    fragment.enqueteWrapper = Utils.findRequiredViewAsType(view, R.id.enquete_wrapper, "field 'enqueteWrapper'", ViewGroup.class);
    fragment.ecNote = Utils.findRequiredViewAsType(view, R.id.ec_note, "field 'ecNote'", TextView.class);
    // From here on, the view parameter refers to the button, so all field lookups on the root view
    // must come before this line.
    view = Utils.findRequiredView(view, R.id.btn_next, "method 'onClickToNext'");
    nextButtonView = view;
    // The debouncing listener ignores a click that arrives before its re-enable step has run, so a
    // fast double tap calls onClickToNext only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onClickToNext();
      }
    });
  }

  @Override
  public void unbind() {
    ShippingInfoEditFragment fragment = this.fragment;
    // A second unbind() fails here, because the first one cleared the fragment reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.firstName = null;
    fragment.lastName = null;
    fragment.firstKana = null;
    fragment.lastKana = null;
    fragment.zipCode = null;
    fragment.prefecture = null;
    fragment.city = null;
    fragment.address1 = null;
    fragment.address2 = null;
    fragment.tel = null;
    fragment.email = null;
    fragment.progressContainer = null;
    fragment.enqueteWrapper = null;
    fragment.ecNote = null;

    // Removing the listener means the button no longer holds the fragment through onClickToNext.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    // The base class clears its own bindings last.
    super.unbind();
  }
}
