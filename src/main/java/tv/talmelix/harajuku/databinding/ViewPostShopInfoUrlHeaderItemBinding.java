/*
 * Base type for a URL header row: it holds a title and a value text view and has no variables.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPostShopInfoUrlHeaderItemBinding extends ViewDataBinding {
    public final TextView valueView;
    public final TextView titleView;

    /**
     * Parameter order is title then value; the subclass passes its looked-up views in this order.
     */
    protected ViewPostShopInfoUrlHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView
        , TextView valueView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
