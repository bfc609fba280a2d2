/*
 * Base binding for a tag list item that holds one String label. Its static bind helpers attach to
 * an existing view of the view_tag_list_item layout, using the default binding component unless
 * one is given.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewTagListItemBinding extends ViewDataBinding {

    protected String mLabel;

    protected ViewTagListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setLabel(String Label);

    public static ViewTagListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTagListItemBinding bind(View view, Object component) {
        return (ViewTagListItemBinding)bind(component, view, tv.talmelix.harajuku.R.layout.view_tag_list_item);
    }
}
