/*
 * Exposes the pager and indicator of the carousel layout and creates or attaches the binding for
 * it. inflate builds the layout together with its binding, bind wraps a view that is already
 * inflated, and the shorter overloads use the default data-binding component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.view.InfiniteCircleIndicator;
import tv.talmelix.harajuku.ui.view.InfiniteViewPager;

/**
 * Carousel container: an endless pager and its page indicator. There are no variables.
 */
public abstract class ViewContainerCarouselBinding extends ViewDataBinding {
    public final InfiniteViewPager pager;
    public final InfiniteCircleIndicator indicator;

    protected ViewContainerCarouselBinding(Object _bindingComponent, View _root, int _localFieldCount
        , InfiniteViewPager pager
        , InfiniteCircleIndicator indicator
        ) {
        // The subclass passes in views it found by id; this class only keeps them as public fields
        // for callers to set up.
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.indicator = indicator;
    }

    public static ViewContainerCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewContainerCarouselBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates R.layout.view_container_carousel into root, attaching it only when attachToRoot
        // is true.
        return ViewDataBinding.<ViewContainerCarouselBinding>inflateInternal(inflater, R.layout.view_container_carousel, root, attachToRoot, component);
    }

    public static ViewContainerCarouselBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewContainerCarouselBinding bind(View view, Object component) {
        // The view must come from view_container_carousel for the cast to this type to hold.
        return (ViewContainerCarouselBinding) bind(component, view, R.layout.view_container_carousel);
    }
}
