/*
 * Typed handle for the view_post_shop_info_name_item layout, exposing the root container, the name
 * edit field and the label as final fields. inflate and bind create the concrete binding. Its
 * setText stores the value here and schedules a rebind that copies it into nameInput, and getText
 * returns the stored value.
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
public abstract class ViewPostShopInfoNameItemBinding extends ViewDataBinding {
    /**
     * The layout root, handed over as slot 0 by the concrete class.
     */
    public final RelativeLayout containerLayout;
    public final EditText nameInput;
    public final TextView labelView;

    /**
     * Holds the last value passed to setText. Text typed into nameInput is not read back into it.
     */
    protected String text;

    protected ViewPostShopInfoNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout containerLayout
        , EditText nameInput
        , TextView labelView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.nameInput = nameInput;
        this.labelView = labelView;
    }

    public abstract void setText(String text);

    public String getText() {
        return text;
    }

    public static ViewPostShopInfoNameItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPostShopInfoNameItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // One call inflates and binds. root gives layout parameters even when the view is not
        // attached.
        return ViewDataBinding.<ViewPostShopInfoNameItemBinding>inflateInternal(inflater, R.layout.view_post_shop_info_name_item, root, attachToRoot, component);
    }

    public static ViewPostShopInfoNameItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPostShopInfoNameItemBinding bind(View view, Object component) {
        // The layout id chooses the concrete class, which makes this cast match.
        return (ViewPostShopInfoNameItemBinding) bind(component, view, R.layout.view_post_shop_info_name_item);
    }
}
