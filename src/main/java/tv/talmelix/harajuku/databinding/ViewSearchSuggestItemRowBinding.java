/*
 * Declares the public views of a search-suggestion row, an icon and a label, and attaches an
 * already inflated view to them. The one-argument bind supplies the default binding component and
 * delegates to the two-argument form, which passes a fixed layout id.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewSearchSuggestItemRowBinding extends ViewDataBinding {
    // views
    public final tv.talmelix.harajuku.ui.view.IcochanView icon;
    public final android.widget.TextView label;

    protected ViewSearchSuggestItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , tv.talmelix.harajuku.ui.view.IcochanView icon
        , android.widget.TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    public static ViewSearchSuggestItemRowBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSearchSuggestItemRowBinding bind(View root, Object bindingComponent) {
        return (ViewSearchSuggestItemRowBinding)bind(bindingComponent, root, 2131558728);
    }

}
