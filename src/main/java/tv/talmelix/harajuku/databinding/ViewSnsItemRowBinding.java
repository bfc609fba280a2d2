/*
 * Declares the public views of a social-network row, an IconTextView icon and a label TextView,
 * and the protected Sns variable set through setSns. The bind methods attach an inflated view
 * through a fixed layout id, using the default binding component when none is given.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.data.api.model.Sns;

public abstract class ViewSnsItemRowBinding extends ViewDataBinding {
    // views
    public final com.joanzapata.iconify.widget.IconTextView icon;
    public final android.widget.TextView label;
    // variables
    protected Sns sns;

    protected ViewSnsItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.joanzapata.iconify.widget.IconTextView icon
        , android.widget.TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }
    // abstract setter
    public abstract void setSns(Sns sns);

    public static ViewSnsItemRowBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSnsItemRowBinding bind(View root, Object bindingComponent) {
        return (ViewSnsItemRowBinding)bind(bindingComponent, root, 2131558733);
    }

}
