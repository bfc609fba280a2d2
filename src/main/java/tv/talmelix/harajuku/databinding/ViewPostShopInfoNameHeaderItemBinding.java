/*
 * Typed handle for the view_post_shop_info_name_header_item layout. inflate and bind produce the
 * concrete binding, and the title and value text views are exposed as final fields. No variable is
 * declared, so callers set the text of these views themselves.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.R;

/**
 * Header row above the shop name field. Both text views are found by id; there are no variables.
 */
public abstract class ViewPostShopInfoNameHeaderItemBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView valueView;

    protected ViewPostShopInfoNameHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView valueView
        ) {
        // _localFieldCount comes in as zero, since no observable field is bound.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public static ViewPostShopInfoNameHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null when none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPostShopInfoNameHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root lends layout parameters even when attachToRoot is false and the view is left
        // unattached.
        return ViewDataBinding.<ViewPostShopInfoNameHeaderItemBinding>inflateInternal(inflater, R.layout.view_post_shop_info_name_header_item, root, attachToRoot, component);
    }

    public static ViewPostShopInfoNameHeaderItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPostShopInfoNameHeaderItemBinding bind(View view, Object component) {
        // The layout id selects the concrete class, so the cast matches what bind returns.
        return (ViewPostShopInfoNameHeaderItemBinding) bind(component, view, R.layout.view_post_shop_info_name_header_item);
    }
}
