/*
 * Holds the four views of the point dialog layout as public references: a title text, a container,
 * a ShapeTextView button and an IconWithTextView icon. It has no data variables and no bind
 * helpers.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ViewPointGetDialogBinding extends ViewDataBinding {
    public final TextView title;
    public final LinearLayout container;
    public final tv.talmelix.harajuku.ui.view.ShapeTextView button;
    public final tv.talmelix.harajuku.ui.view.IconWithTextView icon;

    protected ViewPointGetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , LinearLayout container
        , tv.talmelix.harajuku.ui.view.ShapeTextView button
        , tv.talmelix.harajuku.ui.view.IconWithTextView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.container = container;
        this.button = button;
        this.icon = icon;
    }
}
