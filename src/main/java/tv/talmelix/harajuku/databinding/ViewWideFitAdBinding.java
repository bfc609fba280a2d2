/*
 * Abstract binding for the wide ad layout. It exposes adContainer, a FrameLayout that the subclass
 * constructor supplies. Its static inflate and bind methods resolve R.layout.view_wide_fit_ad and
 * cast the result; the short overloads use DataBindingUtil's default component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.R;

/**
 * Full-width ad slot. The adapter puts the ad view into adContainer.
 */
public abstract class ViewWideFitAdBinding extends ViewDataBinding {
    /**
     * Final, so it points at the same container for the life of the binding.
     */
    public final FrameLayout adContainer;

    protected ViewWideFitAdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout adContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
    }

    public static ViewWideFitAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewWideFitAdBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the ad layout and builds its binding. attachToRoot decides whether the view is
        // added to root.
        return ViewDataBinding.<ViewWideFitAdBinding>inflateInternal(inflater, R.layout.view_wide_fit_ad, root, attachToRoot, component);
    }

    public static ViewWideFitAdBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewWideFitAdBinding bind(View view, Object component) {
        // The cast holds when view was inflated from view_wide_fit_ad.
        return (ViewWideFitAdBinding) bind(component, view, R.layout.view_wide_fit_ad);
    }
}
