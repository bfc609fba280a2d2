/*
 * Typed handle for the view_post_shop_info_header_item layout, exposing the title view and holding
 * a PostInfoEditHandlers instance. inflate and bind create the concrete binding. There,
 * setHandlers stores the handlers and, on the next rebind, installs or removes the root's click
 * listener. Taps therefore do nothing until handlers are set and a rebind has run.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.fragment.PostInfoEditHandlers;

/**
 * Header row of the shop info section. A tap on it goes to handlers.onEditVisibility.
 */
public abstract class ViewPostShopInfoHeaderItemBinding extends ViewDataBinding {
    public final TextView titleView;

    /**
     * Stored by setHandlers in the concrete class. A null value means the root has no click
     * listener after the next rebind.
     */
    protected PostInfoEditHandlers handlers;

    protected ViewPostShopInfoHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setHandlers(PostInfoEditHandlers handlers);

    public PostInfoEditHandlers getHandlers() {
        return handlers;
    }

    public static ViewPostShopInfoHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPostShopInfoHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates and binds in one call. With attachToRoot false, root's layout parameters are
        // still used.
        return ViewDataBinding.<ViewPostShopInfoHeaderItemBinding>inflateInternal(inflater, R.layout.view_post_shop_info_header_item, root, attachToRoot, component);
    }

    public static ViewPostShopInfoHeaderItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPostShopInfoHeaderItemBinding bind(View view, Object component) {
        // The cast is sound because the layout id selects this binding's concrete class.
        return (ViewPostShopInfoHeaderItemBinding) bind(component, view, R.layout.view_post_shop_info_header_item);
    }
}
