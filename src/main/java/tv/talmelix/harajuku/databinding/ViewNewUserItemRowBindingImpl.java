/*
 * Fills a user row from one User: the avatar image, the name text, a follow button whose checked
 * state follows isFollow, and an icon whose visibility depends on the user type. setUser stores
 * the user, sets bit 0x1 and requests a rebind. executeBindings later takes a snapshot of the
 * flags, reads the user's fields once into locals and pushes all six view updates in one batch. A
 * null user still binds, and every view then gets its empty default.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.UserType;

public class ViewNewUserItemRowBindingImpl extends ViewNewUserItemRowBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout mboundView0;

    public ViewNewUserItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: the root frame in slot 0, then the avatar, name, icon and follow button in
        // slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewNewUserItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tv.talmelix.harajuku.ui.view.IcochanView) bindings[3]
            , (tv.talmelix.harajuku.ui.view.FollowTextButton) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.followButton.setTag(null);
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the views show their empty defaults before any user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed. The 0x2 bit alone passes the 0x3 mask, so every view is
                // rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only BR.user is accepted. Other ids return false and leave the binding unchanged.
            if (BR.user == variableId) {
                setUser((tv.talmelix.harajuku.data.api.model.User) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setUser(tv.talmelix.harajuku.data.api.model.User User) {
        this.user = User;
        synchronized(this) {
            // Bit 0x1 marks the user as changed, and the rebind happens later in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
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
            // The flags are cleared under the lock, so a setUser call during this pass schedules
            // another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        tv.talmelix.harajuku.data.api.model.User user = this.user;
        java.lang.String userImageUrl = null;
        tv.talmelix.harajuku.data.api.model.UserType userUserType = null;
        boolean boolUserItemRowIconUserTypeCLIPPER = false;
        boolean userIsMe = false;
        boolean userIsFollow = false;
        java.lang.String userName = null;
        boolean followButtonVisible = false;

        // The 0x3 mask matches either a new user (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null user the locals keep their defaults. isMe stays false, so the follow
                // button gets true for visible. The type stays null, so the icon gets false. The
                // url and name stay null.
                if (user != null) {
                    // read user.isMe
                    userIsMe = user.isMe;
                    // read user.imageUrl
                    userImageUrl = user.imageUrl;
                    // read user.userType
                    userUserType = user.userType;
                    // read user.name
                    userName = user.name;
                    // read user.isFollow
                    userIsFollow = user.isFollow;
                }

                // the follow button is hidden on the user's own row
                followButtonVisible = !userIsMe;

                // read userUserType == UserType.CLIPPER
                boolUserItemRowIconUserTypeCLIPPER = (userUserType) == (UserType.CLIPPER);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // setUserIcon receives the whole user, which may be null.
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.setUserIcon(this.icon, user);
            // Example: a user whose userType is UserType.CLIPPER passes true here, and any other
            // type or a null user passes false.
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.setVisible(this.icon, boolUserItemRowIconUserTypeCLIPPER);
            // The checked state follows isFollow and is false when there is no user.
            this.followButton.setChecked(userIsFollow);
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.setVisible(this.followButton, followButtonVisible);
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.loadImage(this.avatar, userImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
