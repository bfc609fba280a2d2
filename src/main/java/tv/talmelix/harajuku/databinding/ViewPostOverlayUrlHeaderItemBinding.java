/*
 * Exposes the title_text view of view_post_overlay_url_header_item as the public final field
 * titleText, set once in the constructor, for code outside the layout to fill. Instances come from
 * inflate, with or without attaching to a parent, or from bind on a view already inflated from
 * that layout. Both use the default component unless one is passed.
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
 * Header row above the overlay URL field. This binding has no variables.
 */
public abstract class ViewPostOverlayUrlHeaderItemBinding extends ViewDataBinding {
    public final TextView titleText;

    protected ViewPostOverlayUrlHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public static ViewPostOverlayUrlHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPostOverlayUrlHeaderItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Returns the concrete binding for this layout, typed as this class.
        return ViewDataBinding.<ViewPostOverlayUrlHeaderItemBinding>inflateInternal(inflater, R.layout.view_post_overlay_url_header_item, root, attachToRoot, component);
    }

    public static ViewPostOverlayUrlHeaderItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewPostOverlayUrlHeaderItemBinding bind(View view, Object component) {
        // The layout id tells the library which binding to build for view.
        return (ViewPostOverlayUrlHeaderItemBinding) bind(component, view, R.layout.view_post_overlay_url_header_item);
    }
}
