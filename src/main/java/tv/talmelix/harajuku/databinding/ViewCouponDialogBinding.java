/*
 * Declares the coupon dialog binding. It holds the image view found in view_coupon_dialog, plus
 * storage and getters for the click listener and view model; the setters are left to a subclass
 * that pushes values into views. Instances come from inflate, which inflates the layout, or from
 * bind, which builds a binding for a view already inflated from it. In each pair, the shorter form
 * passes the default component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.viewmodel.CouponDialogViewModel;

/**
 * Coupon dialog: the coupon image, a click listener for the whole dialog and the dialog view model.
 */
public abstract class ViewCouponDialogBinding extends ViewDataBinding {
    public final ImageView image;

    protected OnClickListener clickListener;
    protected CouponDialogViewModel viewModel;

    protected ViewCouponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * Abstract so the subclass can mark the listener dirty and schedule a rebind after storing it;
     * the getter only reads the field.
     */
    public abstract void setClickListener(OnClickListener clickListener);

    public OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * The subclass also registers the model for change callbacks, so later property changes reach
     * the views.
     */
    public abstract void setViewModel(CouponDialogViewModel viewModel);

    public CouponDialogViewModel getViewModel() {
        return viewModel;
    }

    public static ViewCouponDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewCouponDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ViewCouponDialogBinding>inflateInternal(inflater, R.layout.view_coupon_dialog, root, attachToRoot, component);
    }

    public static ViewCouponDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewCouponDialogBinding bind(View view, Object component) {
        return (ViewCouponDialogBinding) bind(component, view, R.layout.view_coupon_dialog);
    }
}
