/*
 * Declares the binding for a free-text module with an icon view, a rounded clip frame and a
 * character-wrapping text view. It holds the text action handlers and a module item, whose setters
 * the subclass implements.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.ui.fragment.TextActionHandlers;
import tv.talmelix.harajuku.ui.view.CharacterWrapTextView;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;

public abstract class ViewModuleText1FreeNormalBinding extends ViewDataBinding {
    public final IcochanView iconView;
    public final RoundClipFrameLayout clipFrame;
    public final CharacterWrapTextView textView;
    // variables
    protected TextActionHandlers mActionHandlers;
    protected ModuleItem mModuleItem;

    protected ViewModuleText1FreeNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IcochanView iconView
        , RoundClipFrameLayout clipFrame
        , CharacterWrapTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.clipFrame = clipFrame;
        this.textView = textView;
    }
    public abstract void setActionHandlers(TextActionHandlers ActionHandlers);

    public abstract void setModuleItem(ModuleItem ModuleItem);

    /**
     * Attaches to a view already inflated from this layout using the default binding component;
     * the deprecated overload takes an explicit component and passes the layout's resource id to
     * ViewDataBinding.bind.
     */
    public static ViewModuleText1FreeNormalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewModuleText1FreeNormalBinding bind(View view, Object bindingComponent) {
        return (ViewModuleText1FreeNormalBinding)bind(bindingComponent, view, 2131558661);
    }
}
