/*
 * Declares the binding for a layout that carries two module items: one RoundClipFrameLayout view
 * field, clip2, and variables for the first item, the second item and both handler types, each
 * with an abstract setter. The static bind methods look the binding up on an inflated view by this
 * layout's id and cast it.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers;
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;

public abstract class ViewModuleClip21x1NormalBinding extends ViewDataBinding {
    public final RoundClipFrameLayout clip2;
    /**
     * Both items are null until set; getters exist for the two items but not for the handlers.
     */
    protected ModuleItem mModuleItem;
    protected ModuleItem mSecondModuleItem;
    protected ClipActionHandlers mClipActionHandlers;
    protected UserActionHandlers mUserActionHandlers;

    protected ViewModuleClip21x1NormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundClipFrameLayout clip2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clip2 = clip2;
    }
    public abstract void setModuleItem(tv.talmelix.harajuku.data.api.model.ModuleItem ModuleItem);
    public tv.talmelix.harajuku.data.api.model.ModuleItem getModuleItem() {
        return mModuleItem;
    }
    public abstract void setClipActionHandlers(tv.talmelix.harajuku.ui.fragment.ClipActionHandlers ClipActionHandlers);
    public abstract void setUserActionHandlers(tv.talmelix.harajuku.ui.fragment.UserActionHandlers UserActionHandlers);
    public abstract void setSecondModuleItem(tv.talmelix.harajuku.data.api.model.ModuleItem SecondModuleItem);
    public tv.talmelix.harajuku.data.api.model.ModuleItem getSecondModuleItem() {
        return mSecondModuleItem;
    }

    public static ViewModuleClip21x1NormalBinding bind(View view) {
        // Uses DataBindingUtil's default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewModuleClip21x1NormalBinding bind(View view, Object bindingComponent) {
        // Looks up the binding for this layout's id on the view and casts it to this type.
        return (ViewModuleClip21x1NormalBinding) bind(bindingComponent, view, 2131558636);
    }
}
