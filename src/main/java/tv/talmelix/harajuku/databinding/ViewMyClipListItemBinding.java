/*
 * Declares the my-clip list row binding: twenty-one views found in view_my_clip_list_item, each a
 * public final field assigned once in the constructor, plus a protected clip field. Code holding
 * the binding reaches every view directly, with no lookups, and sets their content itself.
 * Instances come from inflate or bind, and each pair differs only in whether a component is
 * passed.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.makeramen.roundedimageview.RoundedImageView;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.IconWithTextView;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;
import tv.talmelix.harajuku.ui.view.ShapeFrameLayout;
import tv.talmelix.harajuku.ui.view.ShapeTextView;

/**
 * Row of the my-clip list: thumbnail, title, uploader and the action buttons. The Impl keeps the clip in clip.
 */
public abstract class ViewMyClipListItemBinding extends ViewDataBinding {
    public final ShapeFrameLayout actionFrame;
    public final IcochanView icochanView;
    public final FrameLayout iconFrame;
    public final IconWithTextView likeButton;
    public final LinearLayout metaLayout;
    public final TextView metaText;
    /**
     * overlayView and thumbnailCover are plain Views, so only View methods apply without a cast.
     */
    public final View overlayView;
    public final ShapeTextView privateLabel;
    public final IconWithTextView shareButton;
    public final ShapeFrameLayout statusFrame;
    public final ImageView statusIcon;
    /**
     * statusIcon, thumbnailBlur and thumbnailImage are all ImageView, so they are told apart by
     * field, not by type.
     */
    public final ImageView thumbnailBlur;
    public final View thumbnailCover;
    public final ImageView thumbnailImage;
    public final RoundClipFrameLayout thumbnailLayout;
    /**
     * An androidx PercentRelativeLayout, which sizes its children by percentages of itself.
     */
    public final PercentRelativeLayout thumbnailPercentLayout;
    public final TextView title;
    public final TextView uploaderName;
    public final RoundedImageView userAvatar;
    public final TextView userLocation;
    public final RelativeLayout userRow;

    /**
     * Protected so the subclass can keep the clip it is given; this class only declares it.
     */
    protected Clip clip;

    /**
     * Views arrive in a fixed parameter order and are stored in the same order. Several neighbours
     * share a type, such as likeButton and shareButton (IconWithTextView), statusFrame and
     * actionFrame (ShapeFrameLayout), or title and uploaderName (TextView). A subclass that passes
     * them in the wrong order still compiles but fills the wrong fields.
     */
    protected ViewMyClipListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeFrameLayout actionFrame
        , IcochanView icochanView
        , FrameLayout iconFrame
        , IconWithTextView likeButton
        , LinearLayout metaLayout
        , TextView metaText
        , View overlayView
        , ShapeTextView privateLabel
        , IconWithTextView shareButton
        , ShapeFrameLayout statusFrame
        , ImageView statusIcon
        , ImageView thumbnailBlur
        , View thumbnailCover
        , ImageView thumbnailImage
        , RoundClipFrameLayout thumbnailLayout
        , PercentRelativeLayout thumbnailPercentLayout
        , TextView title
        , TextView uploaderName
        , RoundedImageView userAvatar
        , TextView userLocation
        , RelativeLayout userRow
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionFrame = actionFrame;
        this.icochanView = icochanView;
        this.iconFrame = iconFrame;
        this.likeButton = likeButton;
        this.metaLayout = metaLayout;
        this.metaText = metaText;
        this.overlayView = overlayView;
        this.privateLabel = privateLabel;
        this.shareButton = shareButton;
        this.statusFrame = statusFrame;
        this.statusIcon = statusIcon;
        this.thumbnailBlur = thumbnailBlur;
        this.thumbnailCover = thumbnailCover;
        this.thumbnailImage = thumbnailImage;
        this.thumbnailLayout = thumbnailLayout;
        this.thumbnailPercentLayout = thumbnailPercentLayout;
        this.title = title;
        this.uploaderName = uploaderName;
        this.userAvatar = userAvatar;
        this.userLocation = userLocation;
        this.userRow = userRow;
    }

    public static ViewMyClipListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMyClipListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates view_my_clip_list_item and returns its concrete binding, typed as this class.
        return ViewDataBinding.<ViewMyClipListItemBinding>inflateInternal(inflater, R.layout.view_my_clip_list_item, root, attachToRoot, component);
    }

    public static ViewMyClipListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMyClipListItemBinding bind(View view, Object component) {
        // The layout id tells the library which binding to build for view.
        return (ViewMyClipListItemBinding) bind(component, view, R.layout.view_my_clip_list_item);
    }
}
