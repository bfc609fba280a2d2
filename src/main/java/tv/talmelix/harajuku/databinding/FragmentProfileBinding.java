/*
 * Binds the profile layout, exposes its toolbar, pager, tab layout and image and text views, and
 * binds a User to the icochan view. setUser stores the user, sets dirty bit 1 and requests a
 * rebind. executeBindings consumes the bits and, if either is set, passes the current user to
 * ViewBindingAdapterKt.setIcochanUser. bindWithDefault is bind with DataBindingUtil's default
 * component.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.R;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;
import tv.talmelix.harajuku.ui.view.CustomTabLayout;
import tv.talmelix.harajuku.ui.view.FollowButton;
import tv.talmelix.harajuku.ui.view.IcochanView;
import tv.talmelix.harajuku.ui.view.IconWithTextView;
import tv.talmelix.harajuku.ui.view.ProfileCacheImageView;

public class FragmentProfileBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Maps 11 view ids to slots 3 to 13; slots 0 to 2 are the tag-located frameLayout2,
     * icochanView and frameLayout3.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final FollowButton followButton;
    public final IcochanView icochanView;
    public final FrameLayout frameLayout1;
    public final TextView nameText;
    public final RelativeLayout relativeLayout1;
    public final FrameLayout frameLayout2;
    public final IconWithTextView iconWithTextView;
    public final ViewPager viewPager;
    public final FrameLayout frameLayout3;
    public final TextView countText;
    public final CustomTabLayout tabLayout;
    public final Toolbar toolbar;
    public final RelativeLayout relativeLayout2;
    public final ProfileCacheImageView profileImage;
    private User user;
    /**
     * Bit 0 (value 1) marks a user change and bit 1 (value 2) a full rebind. The constructor
     * replaces the initial -1 with 2.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.fragment_profile_view_pager, 3);
        viewsWithIds.put(R.id.relative_layout1, 4);
        viewsWithIds.put(R.id.toolbar, 5);
        viewsWithIds.put(R.id.relative_layout2, 6);
        viewsWithIds.put(R.id.profile_image, 7);
        viewsWithIds.put(R.id.follow_button, 8);
        viewsWithIds.put(R.id.icon_with_text_view, 9);
        viewsWithIds.put(R.id.count_text, 10);
        viewsWithIds.put(R.id.tab_layout, 11);
        viewsWithIds.put(R.id.frame_layout1, 12);
        viewsWithIds.put(R.id.fragment_point_clip_list_text_view, 13);
    }

    public FragmentProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 14 slots: the root frameLayout2 at 0, icochanView at 1, frameLayout3 at 2, and the
        // id-mapped views at 3 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes, viewsWithIds);
        this.followButton = (FollowButton) bindings[8];
        this.icochanView = (IcochanView) bindings[1];
        // Tag-located views get their tag reset after lookup; id-mapped views keep theirs.
        this.icochanView.setTag(null);
        this.frameLayout1 = (FrameLayout) bindings[12];
        // Slot 13, the view with id fragment_point_clip_list_text_view, becomes nameText.
        this.nameText = (TextView) bindings[13];
        this.relativeLayout1 = (RelativeLayout) bindings[4];
        this.frameLayout2 = (FrameLayout) bindings[0];
        this.frameLayout2.setTag(null);
        this.iconWithTextView = (IconWithTextView) bindings[9];
        this.viewPager = (ViewPager) bindings[3];
        this.frameLayout3 = (FrameLayout) bindings[2];
        this.frameLayout3.setTag(null);
        this.countText = (TextView) bindings[10];
        this.tabLayout = (CustomTabLayout) bindings[11];
        this.toolbar = (Toolbar) bindings[5];
        this.relativeLayout2 = (RelativeLayout) bindings[6];
        this.profileImage = (ProfileCacheImageView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentProfileBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag string, null included, causes a
        // RuntimeException naming the tag.
        if ("layout/fragment_profile_0".equals(view.getTag())) {
            return new FragmentProfileBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    /**
     * Behaves exactly like bind, including the tag check and exception, with DataBindingUtil's
     * default component.
     */
    public static FragmentProfileBinding bindWithDefault(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The user is stored before the dirty bit is set, so the requested rebind reads it; observers
     * are notified under BR.user.
     */
    public void setUser(User user) {
        this.user = user;
        synchronized(this) {
            dirtyFlags |= 1;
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
        // Takes and zeroes the flags in one locked step, so a setUser call during the bind leaves
        // its bit set for a further rebind.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        User user = this.user;

        // Either bit re-applies the user. A bind that runs before setUser therefore passes a null
        // user to setIcochanUser.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapterKt.setIcochanUser(icochanView, user);
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                // Leaves only the full-rebind bit, which the 0x3 mask treats like a user change.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.user, casting the value to User; any other id returns false.
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((User) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a dirty bit awaits executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
