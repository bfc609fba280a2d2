/*
 * Typed handle for the view_post_shop_info_address_item layout, exposing its root container, the
 * address edit field and the label as final fields. inflate and bind create the concrete binding.
 * That binding stores text through setText and writes it into addressInput on its next rebind,
 * while getText reads the stored value back.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.R;

/**
 * Shop info edit row: a label and one edit field that shows text.
 */
public abstract class ViewPostShopInfoAddressItemBinding extends ViewDataBinding {
    /**
     * This is the layout root itself (slot 0 in the concrete class), so callers reach the row
     * container without a separate lookup.
     */
    public final RelativeLayout containerLayout;
    public final EditText addressInput;
    public final TextView labelView;

    /**
     * Value last stored by setText. It is not read back from addressInput, so edits typed there do
     * not change it.
     */
    protected String text;

    protected ViewPostShopInfoAddressItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout containerLayout
        , EditText addressInput
        , TextView labelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.addressInput = addressInput;
        this.labelView = labelView;
    }

    public abstract void setText(String text);

    public String getText() {
        return text;
    }

    public static ViewPostShopInfoAddressItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPostShopInfoAddressItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout and binds it in one step. root is used for layout parameters even
        // when the view is not attached.
        return ViewDataBinding.<ViewPostShopInfoAddressItemBinding>inflateInternal(inflater, R.layout.view_post_shop_info_address_item, root, attachToRoot, component);
    }

    public static ViewPostShopInfoAddressItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPostShopInfoAddressItemBinding bind(View view, Object component) {
        // The layout id picks the concrete binding class, which is why the cast to this type
        // holds.
        return (ViewPostShopInfoAddressItemBinding) bind(component, view, R.layout.view_post_shop_info_address_item);
    }
}
