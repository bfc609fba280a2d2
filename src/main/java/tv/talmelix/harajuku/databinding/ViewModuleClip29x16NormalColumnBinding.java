/*
 * Abstract binding shape for a single column layout. It holds public final references to thirteen
 * views, keeps a module item and clip and user handler objects as protected fields, and declares
 * abstract setters that an implementation overrides. The container binding drives two instances of
 * this type through those setters.
 */
package tv.talmelix.harajuku.databinding;

public abstract class ViewModuleClip29x16NormalColumnBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Protected so subclasses read and write it directly; it stays null until the setter is
     * called.
     */
    protected tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem;
    protected tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers;
    protected tv.talmelix.harajuku.ui.fragment.UserActionHandlers userActionHandlers;

    /**
     * The views arrive already cast from the mapBindings array; _localFieldCount tells the
     * superclass how many observable slots the subclass uses.
     */
    protected ViewModuleClip29x16NormalColumnBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View backdrop
        , android.widget.FrameLayout infoFrame
        , tv.talmelix.harajuku.ui.view.IconWithTextView commentIcon
        , android.widget.LinearLayout statsRow
        , tv.talmelix.harajuku.ui.view.IconWithTextView likeIcon
        , android.widget.TextView tagsText
        , com.facebook.drawee.view.SimpleDraweeView thumbnailImage
        , androidx.percentlayout.widget.PercentRelativeLayout contentLayout
        , tv.talmelix.harajuku.ui.view.RoundClipFrameLayout clipFrame
        , android.widget.TextView titleText
        , com.facebook.drawee.view.SimpleDraweeView avatarImage
        , tv.talmelix.harajuku.ui.view.CharacterWrapTextView nameText
        , android.widget.LinearLayout footerRow
    ) {
        // Each argument is copied into its final field with no null check and no inflation.
        super(_bindingComponent, _root, _localFieldCount);
        this.backdrop = backdrop;
        this.infoFrame = infoFrame;
        this.commentIcon = commentIcon;
        this.statsRow = statsRow;
        this.likeIcon = likeIcon;
        this.tagsText = tagsText;
        this.thumbnailImage = thumbnailImage;
        this.contentLayout = contentLayout;
        this.clipFrame = clipFrame;
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.footerRow = footerRow;
    }
    /**
     * The implementation is expected to store the value and request a rebind rather than update
     * views here.
     */
    public abstract void setModuleItem(tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem);
    public abstract void setClipActionHandlers(tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers);
    public abstract void setUserActionHandlers(tv.talmelix.harajuku.ui.fragment.UserActionHandlers userActionHandlers);

    /**
     * Public and final, so callers can reach each view without lookups, and the references are
     * fixed at construction.
     */
    public final android.view.View backdrop;
    public final android.widget.FrameLayout infoFrame;
    public final tv.talmelix.harajuku.ui.view.IconWithTextView commentIcon;
    public final android.widget.LinearLayout statsRow;
    public final tv.talmelix.harajuku.ui.view.IconWithTextView likeIcon;
    public final android.widget.TextView tagsText;
    public final com.facebook.drawee.view.SimpleDraweeView thumbnailImage;
    public final androidx.percentlayout.widget.PercentRelativeLayout contentLayout;
    public final tv.talmelix.harajuku.ui.view.RoundClipFrameLayout clipFrame;
    public final android.widget.TextView titleText;
    public final com.facebook.drawee.view.SimpleDraweeView avatarImage;
    public final tv.talmelix.harajuku.ui.view.CharacterWrapTextView nameText;
    public final android.widget.LinearLayout footerRow;
}
