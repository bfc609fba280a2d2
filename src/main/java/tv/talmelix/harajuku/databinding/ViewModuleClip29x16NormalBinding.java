/*
 * Abstract binding shape for a container layout. It keeps two module items and two handler objects
 * as protected fields, exposes getters for the items and a RoundClipFrameLayout reference, and
 * offers static bind methods that attach a binding of this type to an already inflated view.
 */
package tv.talmelix.harajuku.databinding;

public abstract class ViewModuleClip29x16NormalBinding extends androidx.databinding.ViewDataBinding {
    protected tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem;
    protected tv.talmelix.harajuku.data.api.model.ModuleItem secondModuleItem;
    protected tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers;
    protected tv.talmelix.harajuku.ui.fragment.UserActionHandlers userActionHandlers;

    protected ViewModuleClip29x16NormalBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , tv.talmelix.harajuku.ui.view.RoundClipFrameLayout clipFrame
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clipFrame = clipFrame;
    }
    public abstract void setModuleItem(tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem);
    public abstract void setClipActionHandlers(tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers);
    public abstract void setUserActionHandlers(tv.talmelix.harajuku.ui.fragment.UserActionHandlers userActionHandlers);
    public abstract void setSecondModuleItem(tv.talmelix.harajuku.data.api.model.ModuleItem secondModuleItem);

    /**
     * Returns the stored field directly; it is null until the matching setter has run.
     */
    public tv.talmelix.harajuku.data.api.model.ModuleItem getModuleItem() {
        return moduleItem;
    }
    public tv.talmelix.harajuku.data.api.model.ModuleItem getSecondModuleItem() {
        return secondModuleItem;
    }

    public static ViewModuleClip29x16NormalBinding bind(android.view.View view) {
        // Uses the default component from DataBindingUtil and delegates to the two-argument
        // overload.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewModuleClip29x16NormalBinding bind(android.view.View view, Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this
        // type.
        return (ViewModuleClip29x16NormalBinding)bind(component, view, 2131558638);
    }
    public final tv.talmelix.harajuku.ui.view.RoundClipFrameLayout clipFrame;
}
