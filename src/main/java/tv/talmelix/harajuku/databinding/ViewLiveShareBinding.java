/*
 * Defines the public face of a share-panel binding. It exposes a ShapeFrameLayout container, five
 * IconWithTextView buttons, two MaterialRippleLayouts, a LinearLayout row and a Space, plus one
 * variable, a HyperLiveShareDialogHandler. Unlike the row bindings, it is obtained through bind on
 * a view that already exists, checked against the view_live_share layout. Subclasses wire the
 * handler's methods into the views' click listeners.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

import tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialogHandler;
import tv.talmelix.harajuku.ui.view.IconWithTextView;
import tv.talmelix.harajuku.ui.view.ShapeFrameLayout;

public abstract class ViewLiveShareBinding extends ViewDataBinding {
    public final ShapeFrameLayout container;
    public final IconWithTextView firstButton;
    public final LinearLayout buttonRow;
    public final MaterialRippleLayout secondRipple;
    public final MaterialRippleLayout firstRipple;
    public final IconWithTextView thirdButton;
    public final IconWithTextView fourthButton;
    public final IconWithTextView fifthButton;
    public final IconWithTextView sixthButton;
    public final Space spacer;
    /**
     * Stays null until setHandler is called; while it is null, the subclass installs no click
     * listeners.
     */
    protected HyperLiveShareDialogHandler mHandler;

    protected ViewLiveShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShapeFrameLayout container, IconWithTextView firstButton, LinearLayout buttonRow,
        MaterialRippleLayout secondRipple, MaterialRippleLayout firstRipple,
        IconWithTextView thirdButton, IconWithTextView fourthButton, IconWithTextView fifthButton,
        IconWithTextView sixthButton, Space spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.firstButton = firstButton;
        this.buttonRow = buttonRow;
        this.secondRipple = secondRipple;
        this.firstRipple = firstRipple;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        this.sixthButton = sixthButton;
        this.spacer = spacer;
    }
    /**
     * Implementations must rebind the click listeners so that they forward to the new handler.
     */
    public abstract void setHandler(HyperLiveShareDialogHandler handler);
    public static ViewLiveShareBinding bind(View view) {
        // Passes DataBindingUtil's default component, which is null unless the app set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLiveShareBinding bind(View view, Object bindingComponent) {
        // The view must come from the view_live_share layout, and the result is cast to this type.
        return (ViewLiveShareBinding)bind(bindingComponent, view, tv.talmelix.harajuku.R.layout.view_live_share);
    }

    public HyperLiveShareDialogHandler getHandler() {
        return mHandler;
    }
}
