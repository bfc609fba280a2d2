/*
 * Declares the view holder for a one-by-one fortune tile: a FortuneModuleView inside a
 * RoundClipFrameLayout, both kept as public final fields, plus a click listener that a subclass
 * stores through the abstract setter. The static bind methods attach a binding to a view that is
 * already inflated. The one-argument form uses the default DataBindingComponent; the other casts
 * the generic result obtained for this layout's resource id.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.ui.view.FortuneModuleView;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;

public abstract class ViewModuleFortune11x1NormalBinding extends ViewDataBinding {
    protected android.view.View.OnClickListener mOnClickListener;
    public final tv.talmelix.harajuku.ui.view.FortuneModuleView moduleView;
    public final tv.talmelix.harajuku.ui.view.RoundClipFrameLayout clipFrame;
    protected ViewModuleFortune11x1NormalBinding(Object bindingComponent, View root, int localFieldCount
        , FortuneModuleView moduleView, RoundClipFrameLayout clipFrame) {
        super(bindingComponent, root, localFieldCount);
        this.moduleView = moduleView;
        this.clipFrame = clipFrame;
    }
    public abstract void setOnClickListener(View.OnClickListener onClickListener);

    public static ViewModuleFortune11x1NormalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewModuleFortune11x1NormalBinding bind(View view, Object bindingComponent) {
        return (ViewModuleFortune11x1NormalBinding)bind(bindingComponent, view, tv.talmelix.harajuku.R.layout.view_module_fortune_1_1x1_normal);
    }
}
