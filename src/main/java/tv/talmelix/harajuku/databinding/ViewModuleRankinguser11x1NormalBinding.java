/*
 * Abstract data binding class for a ranking user item layout. It holds the layout's ten views as
 * public final fields and declares setters for five variables: item, title and user, clip and
 * follow handlers, which a concrete subclass implements. The static bind methods return the
 * binding for an already inflated view through DataBindingUtil, keyed by the layout resource id.
 * The one-argument bind uses the default component.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers;
import tv.talmelix.harajuku.ui.fragment.FollowActionHandlers;
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers;
import tv.talmelix.harajuku.ui.view.FollowTextButton;
import tv.talmelix.harajuku.ui.view.IcochanView;

public abstract class ViewModuleRankinguser11x1NormalBinding extends ViewDataBinding {

    @NonNull
        public final SimpleDraweeView badgeImage;
    @NonNull
        public final SimpleDraweeView channelIcon;
    @NonNull
        public final SimpleDraweeView channelImage;
    @NonNull
        public final SimpleDraweeView channelThumbnailImage;
    @NonNull
        public final IcochanView channelTitleIconCocohajiImage;
    @NonNull
        public final FollowTextButton followBtn;
    @NonNull
        public final TextView subTitleText;
    @NonNull
        public final TextView titleText;
    @NonNull
        public final SimpleDraweeView userIconImage;
    @NonNull
        public final TextView userText;
        /**
         * The subclass setters write these fields. Only mItem has a public getter here.
         */
        protected ModuleItem mItem;
        protected UserActionHandlers mUserHandlers;
        protected ClipActionHandlers mClipHandlers;
        protected FollowActionHandlers mFollowHandlers;
        protected String mTitle;
    /**
     * The views arrive already cast from the subclass's bindings array. The local field count
     * tells the base class how many observables the subclass tracks.
     */
    protected ViewModuleRankinguser11x1NormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView badgeImage, SimpleDraweeView channelIcon, SimpleDraweeView channelImage, SimpleDraweeView channelThumbnailImage, IcochanView channelTitleIconCocohajiImage, FollowTextButton followBtn, TextView subTitleText, TextView titleText, SimpleDraweeView userIconImage, TextView userText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
        this.channelIcon = channelIcon;
        this.channelImage = channelImage;
        this.channelThumbnailImage = channelThumbnailImage;
        this.channelTitleIconCocohajiImage = channelTitleIconCocohajiImage;
        this.followBtn = followBtn;
        this.subTitleText = subTitleText;
        this.titleText = titleText;
        this.userIconImage = userIconImage;
        this.userText = userText;
    }
    public abstract void setTitle(@Nullable String Title);
    public abstract void setItem(@Nullable ModuleItem item);
    public abstract void setClipHandlers(@Nullable ClipActionHandlers ClipHandlers);
    public abstract void setFollowHandlers(@Nullable FollowActionHandlers FollowHandlers);
    public abstract void setUserHandlers(@Nullable UserActionHandlers UserHandlers);
    @Nullable
    public ModuleItem getItem() {
        return mItem;
    }
    @NonNull
    public static ViewModuleRankinguser11x1NormalBinding bind(@NonNull View view) {
        // Passes DataBindingUtil's default component, which stays null unless the app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewModuleRankinguser11x1NormalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view inflated from this layout id. The base bind returns the
        // binding already attached to that root, or creates one.
        return (ViewModuleRankinguser11x1NormalBinding)bind(bindingComponent, view, 2131558659);
    }
}
