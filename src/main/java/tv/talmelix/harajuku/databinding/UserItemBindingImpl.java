/*
 * Fills a user row from a User and two listeners. The setters raise bit 0x1 for the follow-button
 * listener, 0x2 for the user and 0x4 for the row listener. executeBindings reads the user's fields
 * only when the user bit or the full-refresh bit is set, and turns nullable Booleans into false.
 * It then sets the clipper mark, the follow state, the follow button's visibility, the name and
 * the avatar. With a null user the name is set to null, the mark is hidden, and the follow button
 * is shown unchecked, because !false is true.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;

public class UserItemBindingImpl extends UserItemBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray includedViewIds = null;

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // holds the calculated flags for detecting changes
    private long dirtyFlags = -1L;

    public UserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots hold the root (0), avatar (1), name (2), clipper mark (3) and follow button
        // (4), and the private constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, includedViewIds));
    }
    private UserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tv.talmelix.harajuku.ui.view.ClipperMark) bindings[3]
            , (tv.talmelix.harajuku.v3.ui.common.view.FollowButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            );
        // super has already stored these views in the public fields, so their tags are cleared
        // through those fields.
        this.clipperMark.setTag(null);
        this.followButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is in each mask executeBindings tests (0xa, 0xc, 0x9), so every view is
            // rebound on the next pass.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemClickListener == variableId) {
            setItemClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.user == variableId) {
            // The variable is cast to User, so an object of another type throws ClassCastException
            // here.
            setUser((tv.talmelix.harajuku.v3.data.network.model.User) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemClickListener(@Nullable android.view.View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }
    public void setUser(@Nullable tv.talmelix.harajuku.v3.data.network.model.User user) {
        this.user = user;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener itemClickListener = this.itemClickListener;
        tv.talmelix.harajuku.v3.data.network.model.User user = this.user;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.Boolean userIsMe = null;
        java.lang.String userGetImageUrl = null;
        boolean user_isMe = false;
        tv.talmelix.harajuku.v3.data.constant.UserType userGetUserType = null;
        java.lang.String userGetName = null;
        java.lang.Boolean userIsFollow = null;
        boolean userUserTypeClipper = false;
        boolean showFollowButton = false;
        boolean user_isFollow = false;

        // 0xa is the user bit (0x2) plus the full-refresh bit. All user-derived values are
        // computed in this one block, so the view updates further down see a consistent set.
        if ((dirtyFlags & 0xaL) != 0) {



                // When the user is null the locals keep their null defaults, and safeUnbox turns
                // the null isMe and isFollow values into false.
                if (user != null) {
                    // read user.isMe
                    userIsMe = user.isMe();
                    // read user.imageUrl
                    userGetImageUrl = user.getImageUrl();
                    // read user.userType
                    userGetUserType = user.getUserType();
                    // read user.name
                    userGetName = user.getName();
                    // read user.isFollow
                    userIsFollow = user.isFollow();
                }


                // read ViewDataBinding.safeUnbox(user.isMe)
                user_isMe = ViewDataBinding.safeUnbox(userIsMe);
            // read user.userType == UserType.CLIPPER
            userUserTypeClipper = (userGetUserType) == (tv.talmelix.harajuku.v3.data.constant.UserType.CLIPPER);
            // read ViewDataBinding.safeUnbox(user.isFollow)
            user_isFollow = ViewDataBinding.safeUnbox(userIsFollow);
            // read !user.isMe
            showFollowButton = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!user_isMe));
        }
        // 0xc is the row-listener bit plus the full-refresh bit. The listener goes on the root
        // layout, so a tap anywhere on the row reaches it.
        if ((dirtyFlags & 0xcL) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        // 0x9 is the itemClickListener bit plus the full-refresh bit.
        if ((dirtyFlags & 0x9L) != 0) {

            this.followButton.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.setVisible(this.clipperMark, userUserTypeClipper);
            // The checked state is updated even when the button is about to be hidden. For
            // example, isMe = true gives showFollowButton = false, so the button disappears but
            // still reflects isFollow if it is shown later.
            this.followButton.setChecked(user_isFollow);
            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.setVisible(this.followButton, showFollowButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userGetName);
            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.loadImage(this.avatarView, userGetImageUrl);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemClickListener
        flag 1 (0x2L): user
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
