/*
 * Abstract base for a container view whose root is a LinearLayout; it exposes that root and holds
 * container, layout and container type variables for a subclass to bind. Only setLayout is
 * declared abstract here. The static bind methods attach the binding to an already-inflated view
 * by its layout id, and the one-argument form uses the default DataBindingComponent.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.data.api.model.Container;
import tv.talmelix.harajuku.data.api.model.ContainerType;
import tv.talmelix.harajuku.data.api.model.Layout;

public abstract class ViewContainerBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * These stay null until set and are read by the subclass when it binds.
     */
    protected Container container;
    protected Layout layout;
    protected ContainerType containerType;

    protected ViewContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    public abstract void setLayout(@Nullable Layout layout);

    /**
     * This overload takes an explicit binding component; the result is cast to this binding type.
     */
    @Deprecated
    public static ViewContainerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewContainerBinding)bind(component, view, 2131558606);
    }

    public static ViewContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
