/*
 * Binds the four EditText fields of ShopInfoEditFragment from its layout after the base binding
 * has run. unbind nulls them and then calls the base unbind; a second call throws because target
 * is set to null on the first.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;

public class ShopInfoEditFragment_ViewBinding extends BaseFragment_ViewBinding {
  private ShopInfoEditFragment target;

  public ShopInfoEditFragment_ViewBinding(ShopInfoEditFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view is not an EditText.
    target.telEdit = Utils.findRequiredViewAsType(source, R.id.tel, "field 'telEdit'", EditText.class);
    target.addressEdit = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressEdit'", EditText.class);
    target.shopNameEdit = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopNameEdit'", EditText.class);
    target.urlEdit = Utils.findRequiredViewAsType(source, R.id.url, "field 'urlEdit'", EditText.class);
  }

  @Override
  public void unbind() {
    ShopInfoEditFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.telEdit = null;
    target.addressEdit = null;
    target.shopNameEdit = null;
    target.urlEdit = null;

    super.unbind();
  }
}
