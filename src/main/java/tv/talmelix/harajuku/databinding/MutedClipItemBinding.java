/*
 * Declares the views of one muted-clip row and its two variables, a clip and a click listener, for
 * an implementation subclass. The eight views arrive through the constructor, already cast from
 * the subclass's mapped bindings. mClip and mClickListener stay null until the subclass setters
 * store values and schedule a rebind that copies them into the views.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;

import tv.talmelix.harajuku.ui.view.FontIconView;
import tv.talmelix.harajuku.v3.data.network.model.Clip;

public abstract class MutedClipItemBinding extends ViewDataBinding {
    public final TextView commentCountText;
    public final FontIconView commentIcon;
    public final TextView likeCountText;
    public final FontIconView playIcon;
    public final TextView publishedAtText;
    public final SimpleDraweeView thumbnail;
    public final TextView titleText;
    public final MaterialButton itemButton;
    /**
     * The subclass reads this on each rebind; null clears the row's texts and image.
     */
    protected Clip mClip;
    protected View.OnClickListener mClickListener;

    protected MutedClipItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView commentCountText
        , FontIconView commentIcon
        , TextView likeCountText
        , FontIconView playIcon
        , TextView publishedAtText
        , SimpleDraweeView thumbnail
        , TextView titleText
        , MaterialButton itemButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.commentCountText = commentCountText;
        this.commentIcon = commentIcon;
        this.likeCountText = likeCountText;
        this.playIcon = playIcon;
        this.publishedAtText = publishedAtText;
        this.thumbnail = thumbnail;
        this.titleText = titleText;
        this.itemButton = itemButton;
    }
}
