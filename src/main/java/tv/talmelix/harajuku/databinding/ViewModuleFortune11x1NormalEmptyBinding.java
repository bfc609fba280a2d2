/*
 * Declares the view holder for the empty state of the one-by-one fortune tile: an icon image and
 * an empty-state image inside a RoundClipFrameLayout, exposed as public final fields, plus a click
 * listener stored through the abstract setter. bind attaches the holder to an already inflated
 * view of view_module_fortune_1_1x1_normal_empty. It uses the default DataBindingComponent unless
 * the deprecated overload is given another component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;

public abstract class ViewModuleFortune11x1NormalEmptyBinding extends ViewDataBinding {
    protected android.view.View.OnClickListener mOnClickListener;
    public final android.widget.ImageView iconImage;
    public final android.widget.ImageView emptyImage;
    public final tv.talmelix.harajuku.ui.view.RoundClipFrameLayout frameView;
    protected ViewModuleFortune11x1NormalEmptyBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconImage, ImageView emptyImage, RoundClipFrameLayout frameView) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.emptyImage = emptyImage;
        this.frameView = frameView;
    }
    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public static ViewModuleFortune11x1NormalEmptyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewModuleFortune11x1NormalEmptyBinding bind(View view, Object bindingComponent) {
        return (ViewModuleFortune11x1NormalEmptyBinding)bind(bindingComponent, view, tv.talmelix.harajuku.R.layout.view_module_fortune_1_1x1_normal_empty);
    }
}
