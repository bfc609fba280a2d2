/*
 * Declares the typed view holder for a clip cell that shows a thumbnail, title, tags, comment
 * count, clip stats and the uploader's avatar and name. The constructor receives views that have
 * already been looked up and keeps each in a public final field, so callers reach them without
 * searching the tree. The three protected fields hold the bound ModuleItem and the two handler
 * objects. The concrete subclass writes them through the abstract setters, then reads them when it
 * fills the views and handles taps.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers;
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers;
import tv.talmelix.harajuku.ui.view.CharacterWrapTextView;
import tv.talmelix.harajuku.ui.view.IconWithTextView;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;

public abstract class ViewModuleClipTriples2x3ColumnBinding extends ViewDataBinding {

    /**
     * The source of every displayed value; the subclass reads the clip, uploader, title, thumbnail
     * and tags through it, and a null item leaves those views empty.
     */
    protected ModuleItem mModuleItem;
    /**
     * Consulted only when the clip area is tapped, not while views are filled.
     */
    protected ClipActionHandlers mClipActionHandlers;
    protected UserActionHandlers mUserActionHandlers;
    public final android.view.View clipRoot;
    public final android.widget.FrameLayout clipperFrame;
    public final IconWithTextView commentCountView;
    public final android.widget.LinearLayout infoLayout;
    public final IconWithTextView clipStatsView;
    public final TextView tagsText;
    public final SimpleDraweeView thumbnailImage;
    public final PercentRelativeLayout contentLayout;
    public final RoundClipFrameLayout avatarFrame;
    public final TextView titleText;
    public final SimpleDraweeView avatarImage;
    public final tv.talmelix.harajuku.ui.view.CharacterWrapTextView nameText;
    public final android.widget.LinearLayout userLayout;
    /**
     * localFieldCount goes to ViewDataBinding and sizes its table of observed objects; each view
     * argument is stored unchanged in the field of matching position.
     */
    protected ViewModuleClipTriples2x3ColumnBinding(Object bindingComponent, View root, int localFieldCount
        , View clipRoot, FrameLayout clipperFrame, IconWithTextView commentCountView, LinearLayout infoLayout, IconWithTextView clipStatsView, TextView tagsText, SimpleDraweeView thumbnailImage, PercentRelativeLayout contentLayout, RoundClipFrameLayout avatarFrame, TextView titleText, SimpleDraweeView avatarImage, CharacterWrapTextView nameText, LinearLayout userLayout) {
        super(bindingComponent, root, localFieldCount);
        this.clipRoot = clipRoot;
        this.clipperFrame = clipperFrame;
        this.commentCountView = commentCountView;
        this.infoLayout = infoLayout;
        this.clipStatsView = clipStatsView;
        this.tagsText = tagsText;
        this.thumbnailImage = thumbnailImage;
        this.contentLayout = contentLayout;
        this.avatarFrame = avatarFrame;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.userLayout = userLayout;
    }
    /**
     * Abstract so that the concrete binding can record its own dirty bit and schedule a rebind
     * whenever a variable changes.
     */
    public abstract void setModuleItem(ModuleItem moduleItem);
    public abstract void setClipActionHandlers(ClipActionHandlers clipActionHandlers);
    public abstract void setUserActionHandlers(UserActionHandlers userActionHandlers);
}
