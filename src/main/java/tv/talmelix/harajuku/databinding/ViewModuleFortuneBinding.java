/*
 * Declares the view holder for the fortune module: an icon, title, subtitle and detail texts and a
 * thumbnail image, kept as public final fields, plus a FortuneModuleViewModel that a subclass
 * stores through setViewModel. Unlike the tile holders, it offers inflate rather than bind. The
 * three-argument form inflates view_module_fortune with the default DataBindingComponent; the
 * deprecated form passes the given component to inflateInternal and casts the result.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.data.viewmodel.FortuneModuleViewModel;
import tv.talmelix.harajuku.ui.view.IcochanView;

public abstract class ViewModuleFortuneBinding extends ViewDataBinding {
    protected tv.talmelix.harajuku.data.viewmodel.FortuneModuleViewModel mViewModel;
    public final tv.talmelix.harajuku.ui.view.IcochanView moduleIcon;
    public final TextView titleText;
    public final android.widget.ImageView thumbnailImage;
    public final TextView subtitleText;
    public final TextView detailText;
    protected ViewModuleFortuneBinding(Object bindingComponent, View root, int localFieldCount
        , IcochanView moduleIcon, TextView titleText, ImageView thumbnailImage, TextView subtitleText, TextView detailText) {
        super(bindingComponent, root, localFieldCount);
        this.moduleIcon = moduleIcon;
        this.titleText = titleText;
        this.thumbnailImage = thumbnailImage;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
    public abstract void setViewModel(FortuneModuleViewModel viewModel);

    /**
     * attachToRoot decides whether the inflated view is added to root; when it is false, root can
     * still supply the layout parameters.
     */
    public static ViewModuleFortuneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewModuleFortuneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewModuleFortuneBinding)ViewDataBinding.inflateInternal(inflater, tv.talmelix.harajuku.R.layout.view_module_fortune, root, attachToRoot, bindingComponent);
    }
}
