/*
 * Declares a binding that holds one RoundClipFrameLayout view and five variables, three of them
 * module items, each changed through an abstract setter that an implementation overrides. bind
 * attaches such a binding to an already inflated view by calling bindWithComponent with the
 * default DataBindingComponent.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers;
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;

public abstract class ViewModuleClip39x16NormalBinding extends ViewDataBinding {
    @NonNull
    public final RoundClipFrameLayout roundClipLayout;
    /**
     * Variable values written by the implementation's setters. The preview and header items are
     * kept apart from mModuleItem, and all five start null.
     */
    protected ModuleItem mModuleItem;
    protected ClipActionHandlers mClipActionHandlers;
    protected UserActionHandlers mUserActionHandlers;
    protected ModuleItem mPreviewModuleItem;
    protected ModuleItem mHeaderModuleItem;

    protected ViewModuleClip39x16NormalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RoundClipFrameLayout roundClipLayout
    ) {
        // Hands _localFieldCount to ViewDataBinding, which uses it to size its observable-field
        // tracking, and keeps the single view.
        super(_bindingComponent, _root, _localFieldCount);
        this.roundClipLayout = roundClipLayout;
    }

    @Deprecated
    public static ViewModuleClip39x16NormalBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // Asks ViewDataBinding for the binding of this view against this layout's resource id and
        // casts the result to this type.
        return (ViewModuleClip39x16NormalBinding) ViewDataBinding.bind(component, view, 2131558641);
    }

    /**
     * Same as bindWithComponent, using the component from DataBindingUtil.getDefaultComponent().
     */
    public static ViewModuleClip39x16NormalBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setModuleItem(@Nullable ModuleItem moduleItem);

    public abstract void setClipActionHandlers(@Nullable ClipActionHandlers clipActionHandlers);

    public abstract void setUserActionHandlers(@Nullable UserActionHandlers userActionHandlers);

    public abstract void setPreviewModuleItem(@Nullable ModuleItem previewModuleItem);

    public abstract void setHeaderModuleItem(@Nullable ModuleItem headerModuleItem);
}
