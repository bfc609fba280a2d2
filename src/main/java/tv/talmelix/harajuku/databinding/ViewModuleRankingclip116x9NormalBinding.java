/*
 * Declares the view handles and data variables for a clip ranking cell with a thumbnail, duration,
 * title and subtitle, avatar, name and icon-with-text rows. Three variables feed it, a module
 * item, clip action handlers and a title string, and each is set through an abstract setter that a
 * concrete binding supplies. The module item and the title can be read back through getters, while
 * the handlers have no getter here. The static bind methods attach the binding to an existing view
 * by layout id, with the default or a given binding component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers;
import tv.talmelix.harajuku.ui.view.CharacterWrapTextView;
import tv.talmelix.harajuku.ui.view.IconWithTextView;

public abstract class ViewModuleRankingclip116x9NormalBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;
    public final IconWithTextView iconTextView;
    public final LinearLayout linearLayout;
    public final IconWithTextView secondIconText;
    public final SimpleDraweeView thumbnailImage;
    public final SimpleDraweeView avatarImage;
    public final LinearLayout footerLayout;
    public final TextView durationText;
    public final RelativeLayout infoLayout;
    public final PercentRelativeLayout percentLayout;
    public final View rootView;
    public final CharacterWrapTextView nameText;
    public final TextView subtitleText;
    public final TextView titleText;
    /**
     * These are the backing fields for the three variables, protected so the concrete binding can
     * assign and read them.
     */
    protected ModuleItem mModuleItem;
    protected ClipActionHandlers mActionHandlers;
    protected String mTitle;

    /**
     * Views arrive in a fixed order that differs from the field declaration order, so a caller
     * must match this parameter order exactly, and each argument is copied straight into its
     * field.
     */
    protected ViewModuleRankingclip116x9NormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View rootView
        , FrameLayout frameContainer
        , IconWithTextView iconTextView
        , PercentRelativeLayout percentLayout
        , LinearLayout linearLayout
        , IconWithTextView secondIconText
        , TextView titleText
        , TextView subtitleText
        , SimpleDraweeView thumbnailImage
        , RelativeLayout infoLayout
        , TextView durationText
        , SimpleDraweeView avatarImage
        , CharacterWrapTextView nameText
        , LinearLayout footerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.frameContainer = frameContainer;
        this.iconTextView = iconTextView;
        this.percentLayout = percentLayout;
        this.linearLayout = linearLayout;
        this.secondIconText = secondIconText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.thumbnailImage = thumbnailImage;
        this.infoLayout = infoLayout;
        this.durationText = durationText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.footerLayout = footerLayout;
    }
    public abstract void setModuleItem(ModuleItem ModuleItem);
    /**
     * Returns whatever the concrete setter last stored, or null before any item is set.
     */
    public ModuleItem getModuleItem() {
        return mModuleItem;
    }
    public abstract void setActionHandlers(ClipActionHandlers ActionHandlers);
    public abstract void setTitle(String Title);
    public String getTitle() {
        return mTitle;
    }
    public static ViewModuleRankingclip116x9NormalBinding bind(View view) {
        // Uses the library's default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewModuleRankingclip116x9NormalBinding bind(View view, Object bindingComponent) {
        // Casts whatever binding the library returns for this layout id to this type.
        return (ViewModuleRankingclip116x9NormalBinding)bind(bindingComponent, view, 2131558658);
    }
}
