/*
 * Holds the four views of a user row (avatar, name, clipper mark, follow button) and the three
 * variables a subclass binds onto them: a User and two click listeners. The constructor only
 * stores the views it is given. The variable fields stay null until the subclass setters fill
 * them.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import tv.talmelix.harajuku.ui.view.ClipperMark;
import tv.talmelix.harajuku.v3.data.network.model.User;
import tv.talmelix.harajuku.v3.ui.common.view.FollowButton;

public abstract class UserItemBinding extends ViewDataBinding {

    @NonNull
    public final ClipperMark clipperMark;
    @NonNull
    public final FollowButton followButton;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final SimpleDraweeView avatarView;
    /**
     * The implementing binding attaches this listener to followButton. clickListener is the one it
     * places on the row's root layout.
     */
    protected View.OnClickListener itemClickListener;
    protected User user;
    protected View.OnClickListener clickListener;

    protected UserItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ClipperMark clipperMark
        , FollowButton followButton
        , TextView nameView
        , SimpleDraweeView avatarView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clipperMark = clipperMark;
        this.followButton = followButton;
        this.nameView = nameView;
        this.avatarView = avatarView;
    }

}
