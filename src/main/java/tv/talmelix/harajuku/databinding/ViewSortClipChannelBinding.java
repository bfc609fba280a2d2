/*
 * Declares a sort bar with two ShapeFrameLayout buttons separated by a Space, plus the
 * SortActionHandlers variable that receives their clicks. Instead of bind methods it exposes
 * inflate methods, which build the view from a fixed layout id through
 * ViewDataBinding.inflateInternal. The shorter form supplies the default binding component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.ui.fragment.SortActionHandlers;

public abstract class ViewSortClipChannelBinding extends ViewDataBinding {
    // views
    public final androidx.legacy.widget.Space center;
    public final tv.talmelix.harajuku.ui.view.ShapeFrameLayout firstButton;
    public final tv.talmelix.harajuku.ui.view.ShapeFrameLayout secondButton;
    // variables
    protected SortActionHandlers handlers;

    protected ViewSortClipChannelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.legacy.widget.Space center
        , tv.talmelix.harajuku.ui.view.ShapeFrameLayout firstButton
        , tv.talmelix.harajuku.ui.view.ShapeFrameLayout secondButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.center = center;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
    // abstract setter
    public abstract void setHandlers(SortActionHandlers handlers);

    public static ViewSortClipChannelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSortClipChannelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewSortClipChannelBinding)ViewDataBinding.inflateInternal(inflater, 2131558734, root, attachToRoot, bindingComponent);
    }

}
