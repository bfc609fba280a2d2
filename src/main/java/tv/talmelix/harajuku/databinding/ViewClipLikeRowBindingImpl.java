/*
 * Concrete binding that fills the follow button and an icon view from one User. setUser stores the
 * user, sets bit 0x1 and requests a rebind; executeBindings then copies and clears the bits and
 * applies isFollow and isMe. invalidateAll sets bit 0x2, and the single mask 0x3 covers both bits.
 * With a local field count of 0 no observable is registered, so a change inside the same User
 * object shows only after setUser is called again.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;

public class ViewClipLikeRowBindingImpl extends ViewClipLikeRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps three view ids to bindings slots 3, 4 and 5 for views that have ids but no
        // expressions, so mapBindings can still fill the superclass fields.
        sViewsWithIds.put(2131362817, 3);
        sViewsWithIds.put(2131362029, 4);
        sViewsWithIds.put(2131362820, 5);
    }
    // views
    @NonNull
    private final tv.talmelix.harajuku.ui.view.IcochanView iconView;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;
    public ViewClipLikeRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the icon view and the follow button from layout tags, plus the
        // three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewClipLikeRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means onFieldChange is never driven by the user object.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (tv.talmelix.harajuku.v3.ui.common.view.FollowButton) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (tv.talmelix.harajuku.ui.view.CharacterWrapTextView) bindings[5]
            );
        this.followButton.setTag(null);
        // The root and icon view stay private because the base class does not expose them.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (tv.talmelix.harajuku.ui.view.IcochanView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces pending bits with the all bit 0x2, which executeBindings
                // tests together with 0x1.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the user variable is recognised; any other id returns false.
        if (BR.user == variableId) {
            setUser((tv.talmelix.harajuku.data.api.model.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable tv.talmelix.harajuku.data.api.model.User User) {
        // Stored in the base class field so the base and this class share one reference.
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a setUser that runs mid-bind from being lost; its bit
            // is seen on the next pass.
            mDirtyFlags = 0;
        }
        User user = this.user;
        boolean userIsMe = false;
        boolean userIsFollow = false;
        boolean userIsNotMe = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null user leaves isMe and isFollow false, so the button shows unchecked and
            // visible because userIsNotMe becomes true.
            if (user != null) {
                userIsMe = user.isMe;
                userIsFollow = user.isFollow;
            }
            userIsNotMe = !userIsMe;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.followButton.setChecked(userIsFollow);
            // Example: for a user whose isMe is true, userIsNotMe is false and toggleVisibility
            // receives false for the follow button.
            ViewBindingAdapterKt.toggleVisibility(this.followButton, userIsNotMe);
            ViewBindingAdapterKt.setPlaylistId(this.iconView, user);
        }
    }

}
