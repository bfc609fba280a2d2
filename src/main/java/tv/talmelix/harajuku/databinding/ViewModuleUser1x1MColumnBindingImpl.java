/*
 * Binds one user tile's views from a ModuleItem and sends taps on its click area to
 * UserActionHandlers. Each setter stores its variable, ORs a bit into mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later reads and clears those bits in one step and
 * updates only what they select. Handlers never reach a view: onClickItem reads the current
 * handlers and item when the tap happens, so the listener is attached once and never replaced.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import tv.talmelix.harajuku.BR;

/**
 * Implements the callback listener interface so the click-area listener created in the constructor
 * can call onClickItem on this binding.
 */
public class ViewModuleUser1x1MColumnBindingImpl extends ViewModuleUser1x1MColumnBinding implements tv.talmelix.harajuku.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null, so mapBindings resolves the seven views without any include or id
     * lookup.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bindings slot 3; it receives the item's user through bindUser and is not exposed outside
     * this class.
     */
    private final tv.talmelix.harajuku.ui.view.IcochanView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback77;

    public ViewModuleUser1x1MColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Collects the inflated views into a 7-slot array, indices 0 to 6, for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewModuleUser1x1MColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched; slots map as 2 frame, 5
        // intro text, 1 avatar, 4 name, 6 click area, with 0 and 3 kept below.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (tv.talmelix.harajuku.ui.view.CharacterWrapTextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Each mapped view's tag is reset to null once the view is held in a field.
        this.frameLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (tv.talmelix.harajuku.ui.view.IcochanView) bindings[3];
        this.mboundView3.setTag(null);
        this.introText.setTag(null);
        this.avatar.setTag(null);
        this.nameText.setTag(null);
        this.clickArea.setTag(null);
        // Stores this binding as the root's tag so it can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback77 = new tv.talmelix.harajuku.generated.callback.OnClickListener(this, 1);
        // Sets only the invalidate-all bit and schedules the first pass, which binds every view
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough because both masks in executeBindings, 0x6
                // and 0x4, include bit 0x4.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((tv.talmelix.harajuku.ui.fragment.UserActionHandlers) variable);
        }
        else if (BR.item == variableId) {
            setItem((tv.talmelix.harajuku.data.api.model.ModuleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(tv.talmelix.harajuku.ui.fragment.UserActionHandlers Handlers) {
        // Bit 0x1 is tested by no branch in executeBindings; new handlers take effect at the next
        // tap because onClickItem reads mHandlers then.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    @Override
    public void setItem(tv.talmelix.harajuku.data.api.model.ModuleItem Item) {
        // Bit 0x2 makes the next pass recompute the image, both texts, the user view and the frame
        // visibility.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        // Several setters called before the pass only accumulate bits, so they are handled
        // together in one executeBindings run.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    /**
     * Ignores id and sender because only one callback exists; calls onUserClick only when handlers
     * and item are both non-null, and passes Item.getUser() through even if it is null.
     */
    @Override
    public final void onClickItem(int id, android.view.View sender) {
        // localize variables for thread safety
        // Handlers
        tv.talmelix.harajuku.ui.fragment.UserActionHandlers Handlers = mHandlers;
        // Item
        tv.talmelix.harajuku.data.api.model.ModuleItem Item = mItem;
        // Handlers != null
        boolean HandlersJavaLangObjectNull = false;



        HandlersJavaLangObjectNull = (Handlers) != (null);
        if (HandlersJavaLangObjectNull) {

            // Item != null
            boolean ItemJavaLangObjectNull = false;



            ItemJavaLangObjectNull = (Item) != (null);
            if (ItemJavaLangObjectNull) {

                Handlers.onUserClick(Item.getUser());
            }
        }
    }

    /**
     * Copies and clears the dirty bits under the lock, so a setter that runs during binding leaves
     * its bit for the next pass instead of losing it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Handlers
        tv.talmelix.harajuku.ui.fragment.UserActionHandlers Handlers = mHandlers;
        // Item.getThumbnailUrl()
        java.lang.String ItemGetThumbnailUrl = null;
        // Item.getUser().name
        java.lang.String ItemGetUserName = null;
        // Item
        tv.talmelix.harajuku.data.api.model.ModuleItem Item = mItem;
        // Item.getTags()
        java.lang.String ItemGetTags = null;
        // Item != null
        boolean ItemJavaLangObjectNull = false;
        // Item.getUser()
        tv.talmelix.harajuku.data.api.model.User ItemGetUser1 = null;
        // Item.getUser().userType
        tv.talmelix.harajuku.data.api.model.UserType ItemGetUserUserType = null;
        // Item.getUser() == null
        boolean ItemGetUserJavaLangObjectNull = false;
        // Item.getUser().userType == tv.talmelix.harajuku.data.api.model.UserType.CLIPPER
        boolean ItemGetUserUserTypeTvTalmelixHarajukuDataApiModelUserTypeCLIPPER = false;

        // Example: after construction the bits are 0x4, setItem makes them 0x6; 0x6 & 0x6 is
        // non-zero so values are read, and 0x6 & 0x4 is non-zero so the listener is attached. A
        // handlers-only change, 0x1, passes neither test.
        if ((dirtyFlags & 0x6L) != 0) {

            ItemJavaLangObjectNull = (Item) != (null);
            // A null item leaves user, URL and tags null, and a null user leaves type and name
            // null, so the views receive nulls instead of throwing.
            if (ItemJavaLangObjectNull) {

                ItemGetThumbnailUrl = Item.getThumbnailUrl();
                ItemGetUser1 = Item.getUser();
                ItemGetTags = Item.getTags();
            }

            ItemGetUserJavaLangObjectNull = (ItemGetUser1) == (null);
            if (!ItemGetUserJavaLangObjectNull) {

                ItemGetUserUserType = ItemGetUser1.userType;
                ItemGetUserName = ItemGetUser1.name;
            }

            // A null type compares unequal to CLIPPER, so a missing item or user ends with the
            // frame hidden.
            ItemGetUserUserTypeTvTalmelixHarajukuDataApiModelUserTypeCLIPPER = (ItemGetUserUserType) == (tv.talmelix.harajuku.data.api.model.UserType.CLIPPER);
            if (ItemGetUserUserTypeTvTalmelixHarajukuDataApiModelUserTypeCLIPPER) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // GONE rather than INVISIBLE, so for non-CLIPPER users the frame takes no layout
            // space.
            this.frameLayout.setVisibility((ItemGetUserUserTypeTvTalmelixHarajukuDataApiModelUserTypeCLIPPER) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.bindUser(this.mboundView3, ItemGetUser1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText, ItemGetTags);
            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.loadImage(this.avatar, ItemGetThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ItemGetUserName);
        }
        // Only the invalidate-all bit attaches the listener; since the tap handler reads the
        // variables itself, later setter calls need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clickArea.setOnClickListener(mCallback77);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Handlers
        flag 1 (0x2L): Item
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
