/*
 * Binds a User and two click listeners to the profile text dialog. The user drives the icon,
 * follow state, avatar, bio text and name, while the listeners go to the profile frame and the
 * follow button. Each setter marks one dirty bit and requests a rebind. executeBindings takes the
 * bits and runs only the branches whose masks they hit, reading the user's fields once into locals
 * that keep defaults when the user is null.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.api.model.UserType;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;

public class DialogProfileTextBindingImpl extends DialogProfileTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Places one view found by id in slot 7, which the base receives as rootLayout.
        sViewsWithIds.put(2131361914, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    private final tv.talmelix.harajuku.ui.view.AutoLinkTextView bioText;

    public DialogProfileTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: 0 to 6 for the views whose tags the constructor clears, and 7 from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogProfileTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (tv.talmelix.harajuku.ui.view.IcochanView) bindings[5]
            , (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[1]
            , (tv.talmelix.harajuku.ui.view.FollowTextButton) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.userIcon.setTag(null);
        this.profileFrame.setTag(null);
        this.followButton.setTag(null);
        this.avatarImage.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.bioText = (tv.talmelix.harajuku.ui.view.AutoLinkTextView) bindings[2];
        this.bioText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks (0x9, 0xa, 0xc), so a full invalidation rebinds
                // every view.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false; a value of the wrong type for a known id fails the cast.
        if (BR.followClickListener == variableId) {
            setFollowClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.user == variableId) {
            setUser((tv.talmelix.harajuku.data.api.model.User) variable);
        }
        else if (BR.profileClickListener == variableId) {
            setProfileClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileClickListener(View.OnClickListener ProfileClickListener) {
        this.profileClickListener = ProfileClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.profileClickListener);
        super.requestRebind();
    }
    @Override
    public void setUser(tv.talmelix.harajuku.data.api.model.User User) {
        this.user = User;
        synchronized(this) {
            // Bit 0x2 reaches the user branch (mask 0xa), which refreshes the icon, follow state,
            // image, bio and name together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    @Override
    public void setFollowClickListener(View.OnClickListener FollowClickListener) {
        this.followClickListener = FollowClickListener;
        synchronized(this) {
            // Bit 0x1 only resets the follow button's listener (mask 0x9), not its checked state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.followClickListener);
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
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so bits set by setters during the view updates
            // wait for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener followClickListener = this.followClickListener;
        User user = this.user;
        boolean userIsMe = false;
        String userProfile = null;
        String userImageUrl = null;
        String userName = null;
        android.view.View.OnClickListener profileClickListener = this.profileClickListener;
        boolean userIsFollow = false;
        UserType userUserType = null;
        boolean userIsClipper = false;
        boolean userIsNotMe = false;

        if ((dirtyFlags & 0xaL) != 0) {

                // With a null user every local keeps its default: the bio and name are set to
                // null, userIsNotMe becomes true and userIsClipper false.
                if (user != null) {
                    userProfile = user.profile;
                    userIsMe = user.isMe;
                    userImageUrl = user.imageUrl;
                    userUserType = user.userType;
                    userName = user.name;
                    userIsFollow = user.isFollow;
                }

                userIsNotMe = !userIsMe;
                // Example: a user with userType CLIPPER and isMe false gives userIsClipper true
                // and userIsNotMe true, so setVisible gets true for both the icon and the follow
                // button.
                userIsClipper = userUserType == UserType.CLIPPER;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.profileFrame.setOnClickListener(profileClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            ViewBindingAdapterKt.bindIcochan(this.userIcon, user);
            ViewBindingAdapterKt.setVisible(this.userIcon, userIsClipper);
            this.followButton.setChecked(userIsFollow);
            ViewBindingAdapterKt.setVisible(this.followButton, userIsNotMe);
            // Unlike the badge and avatar in the image dialog, this loads with no placeholder
            // drawable.
            ViewBindingAdapterKt.loadImage(this.avatarImage, userImageUrl);
            // The bio text receives the user's profile string.
            TextViewBindingAdapter.setText(this.bioText, userProfile);
            TextViewBindingAdapter.setText(this.nameText, userName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: after setProfileClickListener alone, dirtyFlags is 0x4. Only 0x4 & 0xc
            // hits, so the frame's listener changes and this button keeps its old one.
            this.followButton.setOnClickListener(followClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followClickListener
        flag 1 (0x2L): user
        flag 2 (0x4L): profileClickListener
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
