/*
 * Defines the public face of a row binding built around a LiveEcItem. It exposes nine views: three
 * RoundedImageViews, two ShapeTextViews, a stock TextView, two ConstraintLayout Groups and a
 * RoundClipFrameLayout. It also holds three variables: the item, a visible flag and a clickable
 * flag. Subclasses implement the setters and decide how the variables reach the views. inflate
 * loads the row layout through inflateInternal and casts the result to this type. getItem and
 * getVisible return the last stored values, and this class offers no getter for clickable.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.data.api.model.LiveEcItem;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;
import tv.talmelix.harajuku.ui.view.ShapeTextView;

public abstract class ViewLiveEcItemRowBinding extends ViewDataBinding {
    public final com.makeramen.roundedimageview.RoundedImageView clickableImage;
    public final ShapeTextView discountText;
    public final ShapeTextView badgeText;
    public final com.makeramen.roundedimageview.RoundedImageView overlayImage;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references.
     */
    public final androidx.constraintlayout.widget.Group soldOutGroup;
    public final TextView stockText;
    public final RoundClipFrameLayout clipFrame;
    /**
     * A Group as well, so one visibility change shows or hides all of its referenced views
     * together.
     */
    public final androidx.constraintlayout.widget.Group discountGroup;
    public final com.makeramen.roundedimageview.RoundedImageView productImage;
    /**
     * Stays null until setItem is called; a null item is read as zero stock with no discount or
     * image.
     */
    protected LiveEcItem mItem;
    protected boolean mVisible;
    /**
     * Has no getter here; only the subclass's executeBindings reads it.
     */
    protected boolean mClickable;

    protected ViewLiveEcItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.makeramen.roundedimageview.RoundedImageView clickableImage, ShapeTextView discountText,
        ShapeTextView badgeText, com.makeramen.roundedimageview.RoundedImageView overlayImage,
        androidx.constraintlayout.widget.Group soldOutGroup, TextView stockText,
        RoundClipFrameLayout clipFrame, androidx.constraintlayout.widget.Group discountGroup,
        com.makeramen.roundedimageview.RoundedImageView productImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickableImage = clickableImage;
        this.discountText = discountText;
        this.badgeText = badgeText;
        this.overlayImage = overlayImage;
        this.soldOutGroup = soldOutGroup;
        this.stockText = stockText;
        this.clipFrame = clipFrame;
        this.discountGroup = discountGroup;
        this.productImage = productImage;
    }
    public abstract void setItem(LiveEcItem item);
    public abstract void setVisible(boolean visible);
    public abstract void setClickable(boolean clickable);
    public static ViewLiveEcItemRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null unless the app set one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLiveEcItemRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast requires the row layout's binding class to extend this type.
        return (ViewLiveEcItemRowBinding)ViewDataBinding.inflateInternal(inflater, tv.talmelix.harajuku.R.layout.view_live_ec_item_row, root, attachToRoot, bindingComponent);
    }

    public LiveEcItem getItem() {
        return mItem;
    }

    public boolean getVisible() {
        return mVisible;
    }
}
