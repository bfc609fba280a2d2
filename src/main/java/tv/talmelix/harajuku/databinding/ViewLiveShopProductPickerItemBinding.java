/*
 * Declares the public side of a product picker row binding: four views taken from the mapped
 * layout, plus two bindable values, a selected flag and a LiveEcItem. The subclass implements the
 * setters so that each assignment marks the binding dirty, and getItem only returns the last item
 * stored. The static bind methods attach a binding to an already inflated view of the product
 * picker layout, and the one-argument form uses the default component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.LiveEcItem;
import tv.talmelix.harajuku.ui.view.IcochanView;

public abstract class ViewLiveShopProductPickerItemBinding extends ViewDataBinding {
  @NonNull
  public final IcochanView icon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @Bindable
  protected boolean mSelected;

  @Bindable
  protected LiveEcItem mItem;

  /**
   * Views arrive already cast from the mapped array, and the subclass decides which slot feeds
   * which parameter.
   */
  protected ViewLiveShopProductPickerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IcochanView icon, ConstraintLayout root, ImageView image,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.root = root;
    this.image = image;
    this.title = title;
  }

  public abstract void setSelected(boolean selected);

  public abstract void setItem(LiveEcItem item);

  public LiveEcItem getItem() {
    return mItem;
  }

  public static ViewLiveShopProductPickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLiveShopProductPickerItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewLiveShopProductPickerItemBinding)bind(component, view, R.layout.view_live_shop_product_picker_item);
  }
}
