/*
 * Declares the views and bound state of a clip cell that shows a rank, thumbnail, title, date,
 * comment and like buttons, and the uploader's avatar and name. The subclass constructor passes in
 * the fourteen view references. The five protected fields hold the latest values given to the
 * abstract setters, which the subclass turns into dirty bits and a rebind. Only the module item
 * has a public getter.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.ImageView;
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

public abstract class ViewModuleClip3AutoNormalColumnBinding extends ViewDataBinding {
    public final IconWithTextView commentButton;
    public final LinearLayout infoLayout;
    public final IconWithTextView likeButton;
    public final ImageView adBadge;
    /**
     * The clip's tap target, kept separate from uploaderArea so that the two taps reach different
     * handlers.
     */
    public final View clipClickArea;
    public final TextView rankText;
    public final SimpleDraweeView thumbnail;
    public final PercentRelativeLayout mainLayout;
    public final RoundClipFrameLayout clipFrame;
    public final TextView titleText;
    public final CharacterWrapTextView dateText;
    public final SimpleDraweeView avatar;
    public final CharacterWrapTextView uploaderName;
    /**
     * The uploader's tap target, which leads to the user action handler.
     */
    public final LinearLayout uploaderArea;
    protected ClipActionHandlers mClipActionHandlers;
    /**
     * False until setRankHidden is called; the subclass combines it with whether the item has a
     * rank to set rankText's visibility.
     */
    protected boolean mRankHidden;
    /**
     * False until set; the subclass can show adBadge only while this is true.
     */
    protected boolean mShowOpenDate;
    protected UserActionHandlers mUserActionHandlers;
    protected ModuleItem mModuleItem;

    protected ViewModuleClip3AutoNormalColumnBinding(Object _bindingComponent, View _root, int _localFieldCount, IconWithTextView commentButton, LinearLayout infoLayout, IconWithTextView likeButton, ImageView adBadge, View clipClickArea, TextView rankText, SimpleDraweeView thumbnail, PercentRelativeLayout mainLayout, RoundClipFrameLayout clipFrame, TextView titleText, CharacterWrapTextView dateText, SimpleDraweeView avatar, CharacterWrapTextView uploaderName, LinearLayout uploaderArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentButton = commentButton;
        this.infoLayout = infoLayout;
        this.likeButton = likeButton;
        this.adBadge = adBadge;
        this.clipClickArea = clipClickArea;
        this.rankText = rankText;
        this.thumbnail = thumbnail;
        this.mainLayout = mainLayout;
        this.clipFrame = clipFrame;
        this.titleText = titleText;
        this.dateText = dateText;
        this.avatar = avatar;
        this.uploaderName = uploaderName;
        this.uploaderArea = uploaderArea;
    }

    public abstract void setClipActionHandlers(ClipActionHandlers clipActionHandlers);

    public abstract void setModuleItem(ModuleItem moduleItem);

    public abstract void setRankHidden(boolean rankHidden);

    public abstract void setShowOpenDate(boolean showOpenDate);

    public abstract void setUserActionHandlers(UserActionHandlers userActionHandlers);

    /**
     * Returns the item last stored by the subclass setter, or null before any item is set.
     */
    public ModuleItem getModuleItem() {
        return this.mModuleItem;
    }
}
