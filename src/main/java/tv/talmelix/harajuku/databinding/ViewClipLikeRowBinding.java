/*
 * Abstract base for a row that shows a user with an avatar, name and follow button. It exposes the
 * inflated views as public final fields and holds the user variable that a concrete subclass
 * pushes into them through setUser. The static bind methods attach the binding to a view that is
 * already inflated by passing its layout id to ViewDataBinding.bind.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.view.CharacterWrapTextView;
import tv.talmelix.harajuku.v3.ui.common.view.FollowButton;

public abstract class ViewClipLikeRowBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FollowButton followButton;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final CharacterWrapTextView nameText;
    /**
     * Written by the subclass's setUser and read during its executeBindings; it stays null until a
     * user is set.
     */
    protected User user;

    /**
     * Implementations store the user and schedule a rebind instead of updating the views directly.
     */
    public abstract void setUser(@Nullable User user);
    protected ViewClipLikeRowBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, FollowButton followButton, RoundedImageView avatarImage, CharacterWrapTextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.followButton = followButton;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
    }

    /**
     * This overload takes an explicit binding component; the one-argument form below passes the
     * default one.
     */
    @Deprecated
    public static ViewClipLikeRowBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewClipLikeRowBinding)bind(component, view, 2131558603);
    }

    public static ViewClipLikeRowBinding bind(@NonNull View view) {
        // Uses the app-wide default DataBindingComponent, which may be null if none was ever set.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
