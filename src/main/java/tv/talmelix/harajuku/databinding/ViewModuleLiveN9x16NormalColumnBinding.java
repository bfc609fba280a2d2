/*
 * Declares the view handles for one column cell of a live channel list, together with the live
 * channel variable that feeds it. A concrete binding supplies setLiveChannel. The static inflate
 * methods create the cell from its layout id through the data binding library, with the default or
 * a given binding component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import tv.talmelix.harajuku.data.api.model.LiveChannel;
import tv.talmelix.harajuku.ui.view.ClipperMark;
import tv.talmelix.harajuku.ui.view.LiveThumbnailView;

public abstract class ViewModuleLiveN9x16NormalColumnBinding extends ViewDataBinding {
    public final View topView;
    public final ImageView avatarImage;
    public final ImageView badgeImage;
    public final ClipperMark clipperMark;
    public final ImageView iconImage;
    public final RoundedImageView profileImage;
    public final Space spacer;
    public final LiveThumbnailView thumbnailView;
    /**
     * Holds the last channel passed to setLiveChannel, and the concrete binding reads it when
     * binding.
     */
    protected LiveChannel mLiveChannel;

    protected ViewModuleLiveN9x16NormalColumnBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View topView
        , ClipperMark clipperMark
        , Space spacer
        , ImageView avatarImage
        , ImageView iconImage
        , ImageView badgeImage
        , LiveThumbnailView thumbnailView
        , RoundedImageView profileImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topView = topView;
        this.clipperMark = clipperMark;
        this.spacer = spacer;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.thumbnailView = thumbnailView;
        this.profileImage = profileImage;
    }
    public abstract void setLiveChannel(LiveChannel LiveChannel);
    public static ViewModuleLiveN9x16NormalColumnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, and attachToRoot follows the usual
        // LayoutInflater meaning of adding the new view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewModuleLiveN9x16NormalColumnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Casts the binding the library inflates for this layout id to this type.
        return (ViewModuleLiveN9x16NormalColumnBinding)ViewDataBinding.inflateInternal(inflater, 2131558657, root, attachToRoot, bindingComponent);
    }
}
