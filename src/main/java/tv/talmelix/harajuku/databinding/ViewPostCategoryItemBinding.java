/*
 * Declares the views and the two variables, category and handlers, for the category row of the
 * post editing screen. The concrete subclass implements both setters.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPostCategoryItemBinding extends ViewDataBinding {
    public final tv.talmelix.harajuku.ui.view.IcochanView icon;
    public final TextView label;
    public final RelativeLayout container;
    protected tv.talmelix.harajuku.data.api.model.Category category;
    protected tv.talmelix.harajuku.ui.fragment.PostInfoEditHandlers handlers;

    protected ViewPostCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , tv.talmelix.harajuku.ui.view.IcochanView icon
        , TextView label
        , RelativeLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
        this.container = container;
    }
    /**
     * The implementation stores the category, marks bit 0x1 and schedules a rebind.
     */
    public abstract void setCategory(tv.talmelix.harajuku.data.api.model.Category category);
    /**
     * The implementation stores the handlers, marks bit 0x2 and schedules a rebind.
     */
    public abstract void setHandlers(tv.talmelix.harajuku.ui.fragment.PostInfoEditHandlers handlers);
}
