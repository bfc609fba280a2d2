/*
 * Defines the public face of a shop-picker item binding that exposes one TextView and declares no
 * variables; bind attaches it to an existing view of the view_live_shop_picker_item layout.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewLiveShopPickerItemBinding extends ViewDataBinding {
    public final TextView text;

    protected ViewLiveShopPickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }
    public static ViewLiveShopPickerItemBinding bind(View view) {
        // Passes DataBindingUtil's default component, which is null unless the app set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLiveShopPickerItemBinding bind(View view, Object bindingComponent) {
        // The view must come from view_live_shop_picker_item, and the result is cast to this type.
        return (ViewLiveShopPickerItemBinding)bind(bindingComponent, view, tv.talmelix.harajuku.R.layout.view_live_shop_picker_item);
    }
}
