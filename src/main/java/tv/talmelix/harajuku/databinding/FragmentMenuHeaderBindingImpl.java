/*
 * Binds the menu header layout's views to one nullable User. mapBindings fills a twenty-slot view
 * array. The constructor passes seventeen of those views to the base class, keeps three for
 * itself, and then marks everything dirty. setUser and invalidateAll set bits in mDirtyFlags under
 * the object lock and request a rebind. executeBindings later takes and clears those bits and, if
 * any are set, pushes the user into the icon view and makes the action button visible only when a
 * user exists.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

import com.balysv.materialripple.MaterialRippleLayout;
import com.google.android.material.button.MaterialButton;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.IconWithTextView;
import tv.talmelix.harajuku.ui.view.ProfileCacheImageView;
import tv.talmelix.harajuku.ui.view.UserRankArrowView;

public class FragmentMenuHeaderBindingImpl extends FragmentMenuHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 19 of the bindings array. Slots 0 to 3 have no entry, so
     * mapBindings finds those views through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362605, 4);
        sViewsWithIds.put(2131362513, 5);
        sViewsWithIds.put(2131362817, 6);
        sViewsWithIds.put(2131362029, 7);
        sViewsWithIds.put(2131362823, 8);
        sViewsWithIds.put(2131362820, 9);
        sViewsWithIds.put(R.id.info, 10);
        sViewsWithIds.put(2131362539, 11);
        sViewsWithIds.put(2131362540, 12);
        sViewsWithIds.put(2131362828, 13);
        sViewsWithIds.put(2131362827, 14);
        sViewsWithIds.put(2131362537, 15);
        sViewsWithIds.put(2131362833, 16);
        sViewsWithIds.put(2131362407, 17);
        sViewsWithIds.put(2131362408, 18);
        sViewsWithIds.put(2131362406, 19);
    }
    /**
     * Starts with every bit set, so the binding counts as pending from the moment it is
     * constructed. Bit 0x1 means the user changed and bit 0x2 means a full refresh.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final FrameLayout frameLayout;
    @NonNull
    private final IcochanView icochanView;

    public FragmentMenuHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is twenty because the indexed views run from slot 0 to slot 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentMenuHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[19]
            , (RelativeLayout) bindings[17]
            , (IconWithTextView) bindings[18]
            , (RelativeLayout) bindings[5]
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[11]
            , (IconWithTextView) bindings[12]
            , (IcochanView) bindings[4]
            , (ProfileCacheImageView) bindings[6]
            , (MaterialButton) bindings[3]
            , (TextView) bindings[9]
            , (MaterialRippleLayout) bindings[8]
            , (TextView) bindings[14]
            , (UserRankArrowView) bindings[13]
            , (View) bindings[16]
        );
        // A tag here only served to locate the view during mapping, so each one is cleared once
        // the reference is held.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.icochanView = (IcochanView) bindings[2];
        this.icochanView.setTag(null);
        this.actionButton.setTag(null);
        // Stores this binding on the root view so it can be recovered from that view later.
        setRootTag(root);
        // Guarantees that the first pass applies the current user, even when that user is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the user variable is known here. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the id was not handled.
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable User User) {
        // The field is written before the flag is set, so a pass that reads the flags afterwards
        // also sees the new user. requestRebind only schedules the view update.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declared zero observable fields, so no field change can ever ask for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setUser that lands after this point sets a
        // fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = this.mUser;
        boolean userNotNull = false;

        // For example, after setUser(null) the flags are 0x1, so bindIcochan receives null and
        // setVisible receives false. With a non-null user, setVisible receives true.
        if ((dirtyFlags & 0x3L) != 0 && user != null) {
            userNotNull = true;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapterKt.bindIcochan(this.icochanView, user);
            ViewBindingAdapterKt.setVisible(this.actionButton, userNotNull);
        }
    }
}
