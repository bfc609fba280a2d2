/*
 * Binds one user tile's views from a ModuleItem and forwards taps on mClickArea to
 * UserActionHandlers. Setters record a variable and OR a bit into mDirtyFlags under the lock, then
 * request a rebind. executeBindings takes and clears the bits in one step and refreshes only the
 * views those bits select. The handlers never feed a view; onClickItem reads the latest handlers
 * and item at tap time, so the single listener attached on the first pass stays valid.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import tv.talmelix.harajuku.BR;

public class ViewModuleUser1x1SColumnBindingImpl extends ViewModuleUser1x1SColumnBinding implements tv.talmelix.harajuku.generated.callback.OnClickListener.Listener {

    /**
     * Neither table is needed, so mapBindings collects the seven views without include or id
     * tables.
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
     * Bindings slot 3, private to this class; it is refreshed through bindUser with the item's
     * user.
     */
    private final tv.talmelix.harajuku.ui.view.IcochanView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback78;

    public ViewModuleUser1x1SColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Gathers the inflated views into a 7-slot array, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewModuleUser1x1SColumnBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 2 container, 5 tags, 1 thumbnail, 4 name, 6 click area; 0 and 3 are stored
        // separately below.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (tv.talmelix.harajuku.ui.view.CharacterWrapTextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.mContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (tv.talmelix.harajuku.ui.view.IcochanView) bindings[3];
        this.mboundView3.setTag(null);
        this.mTags.setTag(null);
        this.mThumbnailView.setTag(null);
        this.mNameView.setTag(null);
        this.mClickArea.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback78 = new tv.talmelix.harajuku.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x4 set, which both masks in executeBindings test, so the first pass
        // binds all views and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, whether from invalidateAll or a setter not yet handled.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids other than handlers and item; a mistyped value for a known id
        // throws ClassCastException.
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
        // Bit 0x1 selects no view update; the change is seen on the next tap because onClickItem
        // reads mHandlers then.
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    @Override
    public void setItem(tv.talmelix.harajuku.data.api.model.ModuleItem Item) {
        // Bit 0x2 triggers recomputing thumbnail, tags, name, user view and container visibility
        // on the next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        // Repeated setter calls before the pass only add bits, so one executeBindings run handles
        // them all.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never requests a rebind.
        return false;
    }

    /**
     * Calls onUserClick only when both handlers and item are non-null; Item.getUser() is passed as
     * is, even when null.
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
     * The snapshot and clear happen together under the lock, so bits set by a concurrent setter
     * wait for the next pass.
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
        // Item.getUser().userType
        tv.talmelix.harajuku.data.api.model.UserType ItemGetUserUserType = null;
        // Item.getTags()
        java.lang.String ItemGetTags = null;
        // Item != null
        boolean ItemJavaLangObjectNull = false;
        // Item.getUser()
        tv.talmelix.harajuku.data.api.model.User ItemGetUser1 = null;
        // Item.getUser().userType == tv.talmelix.harajuku.data.api.model.UserType.CLIPPER
        boolean ItemGetUserUserTypeTvTalmelixHarajukuDataApiModelUserTypeCLIPPER = false;
        // Item.getUser() == null
        boolean ItemGetUserJavaLangObjectNull = false;

        // Example: the first pass sees 0x4, a later setItem gives 0x2; each makes (flags & 0x6)
        // non-zero and refreshes the views, while a handlers change alone, 0x1, does not.
        if ((dirtyFlags & 0x6L) != 0) {

            ItemJavaLangObjectNull = (Item) != (null);
            // With a null item the user stays null, and with a null user the type and name stay
            // null, so nulls reach the views.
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

            // False when the type is null, so a missing item or user hides mContainer.
            ItemGetUserUserTypeTvTalmelixHarajukuDataApiModelUserTypeCLIPPER = (ItemGetUserUserType) == (tv.talmelix.harajuku.data.api.model.UserType.CLIPPER);
            if (ItemGetUserUserTypeTvTalmelixHarajukuDataApiModelUserTypeCLIPPER) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mContainer is VISIBLE only for a CLIPPER user and otherwise GONE, taking no space.
            this.mContainer.setVisibility((ItemGetUserUserTypeTvTalmelixHarajukuDataApiModelUserTypeCLIPPER) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.bindUser(this.mboundView3, ItemGetUser1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTags, ItemGetTags);
            tv.talmelix.harajuku.v3.ui.common.ViewBindingKt.loadImage(this.mThumbnailView, ItemGetThumbnailUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mNameView, ItemGetUserName);
        }
        // The listener is set only on an invalidate-all pass; later variable changes reuse it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mClickArea.setOnClickListener(mCallback78);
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
