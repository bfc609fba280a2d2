/*
 * Base type for a live module layout with nine public views: a thumbnail, title, subtitle and
 * label text, an avatar, three small images and a clipper mark. It keeps the live action handlers
 * and module item as protected fields that subclasses fill through the two abstract setters. Only
 * bind is offered, for a view that is already inflated, and it uses this layout's id and the
 * default binding component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ViewModuleLive19x16NormalBinding extends ViewDataBinding {

    public final tv.talmelix.harajuku.ui.view.ClipperMark clipperMark;
    public final android.widget.ImageView firstImage;
    public final android.widget.ImageView secondImage;
    public final android.widget.ImageView thirdImage;
    public final tv.talmelix.harajuku.ui.view.LiveThumbnailView thumbnailView;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
    public final android.widget.TextView labelView;
    /**
     * Protected, and this type has no getter for either, so only subclasses read them.
     */
    protected tv.talmelix.harajuku.ui.fragment.LiveActionHandlers liveActionHandlers;
    protected tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem;

    protected ViewModuleLive19x16NormalBinding(Object bindingComponent, View root, int localFieldCount, tv.talmelix.harajuku.ui.view.ClipperMark clipperMark, android.widget.ImageView firstImage, android.widget.ImageView secondImage, android.widget.ImageView thirdImage,
            tv.talmelix.harajuku.ui.view.LiveThumbnailView thumbnailView, android.widget.TextView titleView, android.widget.TextView subtitleView, com.makeramen.roundedimageview.RoundedImageView avatarImage, android.widget.TextView labelView) {
        super(bindingComponent, root, localFieldCount
        );
        this.clipperMark = clipperMark;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.avatarImage = avatarImage;
        this.labelView = labelView;
    }

    @Deprecated
    public static tv.talmelix.harajuku.databinding.ViewModuleLive19x16NormalBinding bindWithComponent(View view, Object bindingComponent
    ) {
        // The cast assumes the view was inflated from this layout, so that the library returns
        // this binding type.
        return (tv.talmelix.harajuku.databinding.ViewModuleLive19x16NormalBinding) bind(bindingComponent, view, 2131558655);
    }

    public static tv.talmelix.harajuku.databinding.ViewModuleLive19x16NormalBinding bind(View view
    ) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Subclasses decide which dirty bits and views each of the two variables drives.
     */
    public abstract void setLiveActionHandlers(tv.talmelix.harajuku.ui.fragment.LiveActionHandlers liveActionHandlers);

    public abstract void setModuleItem(tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem);
}
