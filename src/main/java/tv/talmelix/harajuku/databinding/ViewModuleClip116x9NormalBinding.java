/*
 * Declares the views and three bound variables of a clip tile: the module item, the clip action
 * handlers and the user action handlers. The views are a thumbnail, an info area with profile
 * image, title and subtitle, a description, and a row holding clip and edit actions. A subclass
 * supplies the setters and the binding work; this class stores the views passed in and exposes the
 * module item through a getter. The static bind methods attach a binding to a view that already
 * exists, and bind uses the default component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewModuleClip116x9NormalBinding extends ViewDataBinding {
    public final android.view.View background;
    public final tv.talmelix.harajuku.ui.view.IconWithTextView clipAction;
    public final android.widget.LinearLayout clipActionRow;
    public final android.widget.FrameLayout contentFrame;
    public final tv.talmelix.harajuku.ui.view.CharacterWrapTextView description;
    public final tv.talmelix.harajuku.ui.view.IconWithTextView editAction;
    public final android.widget.LinearLayout footerRow;
    public final androidx.percentlayout.widget.PercentRelativeLayout infoLayout;
    public final com.facebook.drawee.view.SimpleDraweeView infoProfile;
    public final tv.talmelix.harajuku.ui.view.RoundClipFrameLayout infoScrim;
    public final android.widget.TextView infoSubtitle;
    public final android.widget.TextView infoTitle;
    public final com.facebook.drawee.view.SimpleDraweeView thumbnail;
    public final tv.talmelix.harajuku.ui.view.RoundClipFrameLayout thumbnailClip;
    /**
     * Protected so the subclass setters can write it. It stays null until setModuleItem runs, as
     * do the two handler fields below.
     */
    protected tv.talmelix.harajuku.data.api.model.ModuleItem mModuleItem;

    protected tv.talmelix.harajuku.ui.fragment.ClipActionHandlers mClipActionHandlers;

    protected tv.talmelix.harajuku.ui.fragment.UserActionHandlers mUserActionHandlers;

    /**
     * The parameter order differs from the field order: contentFrame comes second, and description
     * and footerRow come last. A caller must follow this parameter list, because each argument is
     * stored into the field of the same name.
     */
    protected ViewModuleClip116x9NormalBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.view.View background,
        android.widget.FrameLayout contentFrame,
        tv.talmelix.harajuku.ui.view.IconWithTextView clipAction,
        android.widget.LinearLayout clipActionRow,
        tv.talmelix.harajuku.ui.view.IconWithTextView editAction,
        tv.talmelix.harajuku.ui.view.RoundClipFrameLayout thumbnailClip, android.widget.TextView infoTitle,
        com.facebook.drawee.view.SimpleDraweeView infoProfile,
        androidx.percentlayout.widget.PercentRelativeLayout infoLayout,
        tv.talmelix.harajuku.ui.view.RoundClipFrameLayout infoScrim,
        android.widget.TextView infoSubtitle,
        com.facebook.drawee.view.SimpleDraweeView thumbnail,
        tv.talmelix.harajuku.ui.view.CharacterWrapTextView description,
        android.widget.LinearLayout footerRow) {
        // The local field count is passed to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.clipAction = clipAction;
        this.clipActionRow = clipActionRow;
        this.contentFrame = contentFrame;
        this.description = description;
        this.editAction = editAction;
        this.footerRow = footerRow;
        this.infoLayout = infoLayout;
        this.infoProfile = infoProfile;
        this.infoScrim = infoScrim;
        this.infoSubtitle = infoSubtitle;
        this.infoTitle = infoTitle;
        this.thumbnail = thumbnail;
        this.thumbnailClip = thumbnailClip;
    }
    public abstract void setModuleItem(tv.talmelix.harajuku.data.api.model.ModuleItem ModuleItem);
    public tv.talmelix.harajuku.data.api.model.ModuleItem getModuleItem() {
        // Null until setModuleItem has been called.
        return mModuleItem;
    }

    public abstract void setClipActionHandlers(tv.talmelix.harajuku.ui.fragment.ClipActionHandlers ClipActionHandlers);

    public abstract void setUserActionHandlers(tv.talmelix.harajuku.ui.fragment.UserActionHandlers UserActionHandlers);

    @Deprecated
    public static ViewModuleClip116x9NormalBinding bindWith(View view, Object bindingComponent) {
        // The cast assumes that ViewDataBinding.bind returns a binding of this type for the view.
        // The integer is passed through unchanged.
        return (ViewModuleClip116x9NormalBinding)bind(bindingComponent, view, 2131558632);
    }
    public static ViewModuleClip116x9NormalBinding bind(View view) {

    // Same as bindWith, using DataBindingUtil's default component.
    return bindWith(view, DataBindingUtil.getDefaultComponent());
}
}
