/*
 * Binds the image field of an EcItemImagePagerAdapter.ViewHolder to its view and clears it on
 * unbind.
 */
package tv.talmelix.harajuku.ui.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.common.R;

public class EcItemImagePagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EcItemImagePagerAdapter.ViewHolder target;

  public EcItemImagePagerAdapter$ViewHolder_ViewBinding(EcItemImagePagerAdapter.ViewHolder target, View source) {
    this.target = target;

    // R here is com.facebook.common.R, so R.id.image resolves to that library's id constant, not
    // the app's.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    EcItemImagePagerAdapter.ViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
