/*
 * Holds public references to the views of one clip column, plus the item and two handler objects
 * it shows, which are set through abstract setters the binding subclass implements. The subclass
 * constructor supplies every view once, and the fields are final after that.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers;
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers;

public abstract class ViewModuleClipTriples1x1ColumnBinding extends ViewDataBinding {
    /**
     * Written only through the subclass setters, which also mark the binding dirty; the subclass
     * reads them again when a tap arrives.
     */
    protected ModuleItem item;
    protected ClipActionHandlers clickHandlers;
    protected UserActionHandlers userHandlers;

    /**
     * headerLayout, percentLayout and roundClipFrame are located by view id; the subclass binds
     * values or click listeners to the other views.
     */
    public final View clipView;
    public final android.widget.FrameLayout avatarFrame;
    public final tv.talmelix.harajuku.ui.view.IconWithTextView commentView;
    public final android.widget.LinearLayout headerLayout;
    public final tv.talmelix.harajuku.ui.view.IconWithTextView clipIcon;
    public final android.widget.TextView tagsText;
    public final com.facebook.drawee.view.SimpleDraweeView thumbnailImage;
    public final androidx.percentlayout.widget.PercentRelativeLayout percentLayout;
    public final tv.talmelix.harajuku.ui.view.RoundClipFrameLayout roundClipFrame;
    public final android.widget.TextView titleText;
    public final com.facebook.drawee.view.SimpleDraweeView avatarImage;
    public final tv.talmelix.harajuku.ui.view.CharacterWrapTextView nameText;
    public final android.widget.LinearLayout footerLayout;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass tracks; the
     * subclass passes 1, for the item's clip.
     */
    protected ViewModuleClipTriples1x1ColumnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View clipView, android.widget.FrameLayout avatarFrame, tv.talmelix.harajuku.ui.view.IconWithTextView commentView, android.widget.LinearLayout headerLayout, tv.talmelix.harajuku.ui.view.IconWithTextView clipIcon, android.widget.TextView tagsText, com.facebook.drawee.view.SimpleDraweeView thumbnailImage, androidx.percentlayout.widget.PercentRelativeLayout percentLayout, tv.talmelix.harajuku.ui.view.RoundClipFrameLayout roundClipFrame, android.widget.TextView titleText, com.facebook.drawee.view.SimpleDraweeView avatarImage, tv.talmelix.harajuku.ui.view.CharacterWrapTextView nameText, android.widget.LinearLayout footerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clipView = clipView;
        this.avatarFrame = avatarFrame;
        this.commentView = commentView;
        this.headerLayout = headerLayout;
        this.clipIcon = clipIcon;
        this.tagsText = tagsText;
        this.thumbnailImage = thumbnailImage;
        this.percentLayout = percentLayout;
        this.roundClipFrame = roundClipFrame;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.footerLayout = footerLayout;
    }

    /**
     * Implementations record the value and schedule a rebind rather than updating the views
     * immediately.
     */
    public abstract void setItem(ModuleItem item);

    public abstract void setClickHandlers(ClipActionHandlers clickHandlers);

    public abstract void setUserHandlers(UserActionHandlers userHandlers);
}
