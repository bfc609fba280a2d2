/*
 * Base type for a post title header row: it holds four views (a count, a shape text view, a title
 * and a value) and has no variables.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.ui.view.ShapeTextView;

public abstract class ViewPostTitleHeaderItemBinding extends ViewDataBinding {
    public final TextView countView;
    public final ShapeTextView shapeView;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * The parameter order here (count, shape, title, value) is the order in which a subclass must
     * pass its looked-up views.
     */
    protected ViewPostTitleHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countView
        , ShapeTextView shapeView
        , TextView titleView
        , TextView valueView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.shapeView = shapeView;
        this.countView = countView;
        this.valueView = valueView;
    }
}
