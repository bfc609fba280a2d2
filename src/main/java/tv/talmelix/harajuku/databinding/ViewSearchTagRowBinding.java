/*
 * Declares the public TextViews of a search tag row, clipCount and label, plus the protected tag
 * variable that subclasses fill through setTag. The bind methods attach an inflated view by
 * passing a fixed layout id. The one-argument form uses the default binding component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.data.api.model.TagForSearch;

public abstract class ViewSearchTagRowBinding extends ViewDataBinding {
    // views
    public final android.widget.TextView clipCount;
    public final android.widget.TextView label;
    // variables
    protected TagForSearch tag;

    protected ViewSearchTagRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView clipCount
        , android.widget.TextView label
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clipCount = clipCount;
        this.label = label;
    }
    // abstract setter
    public abstract void setTag(TagForSearch tag);

    public static ViewSearchTagRowBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSearchTagRowBinding bind(View root, Object bindingComponent) {
        return (ViewSearchTagRowBinding)bind(bindingComponent, root, 2131558730);
    }

}
