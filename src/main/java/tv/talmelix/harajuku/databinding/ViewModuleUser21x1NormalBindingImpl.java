/*
 * Composes two copies of the M-column user tile into one module and has no view logic of its own.
 * Handlers go to both tiles, the first item to the first tile and the second item to the second.
 * Setters OR a bit into mDirtyFlags and request a rebind; executeBindings pushes only the changed
 * variables into the children and then runs their bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner fan out to both children, so the pair rebinds and
 * reports state as one unit.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import tv.talmelix.harajuku.BR;

public class ViewModuleUser21x1NormalBindingImpl extends ViewModuleUser21x1NormalBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: container slot 1 includes the M-column layout at index 3 and container slot 2
        // at index 4, one tile per container.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_module_user_1x1_m_column"},
            new int[] {3},
            new int[] {tv.talmelix.harajuku.R.layout.view_module_user_1x1_m_column});
        sIncludes.setIncludes(2, 
            new String[] {"view_module_user_1x1_m_column"},
            new int[] {4},
            new int[] {tv.talmelix.harajuku.R.layout.view_module_user_1x1_m_column});
        // The rounded container is found by id into slot 5 and handed to the base as mRoot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(tv.talmelix.harajuku.R.id.newUserModuleContainer, 5);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    private final tv.talmelix.harajuku.databinding.ViewModuleUser1x1MColumnBinding mboundView3;
    private final android.widget.FrameLayout mboundView2;
    private final tv.talmelix.harajuku.databinding.ViewModuleUser1x1MColumnBinding mboundView4;

    public ViewModuleUser21x1NormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewModuleUser21x1NormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tv.talmelix.harajuku.ui.view.RoundClipFrameLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (tv.talmelix.harajuku.databinding.ViewModuleUser1x1MColumnBinding) bindings[3];
        // Registers the included binding as a child of this one so its rebinds run under this
        // binding.
        setContainedBinding(this.mboundView3);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (tv.talmelix.harajuku.databinding.ViewModuleUser1x1MColumnBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings, so the next pass pushes
                // handlers and both items again.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated as well so their views and click listeners are bound even when
        // their variables have not changed.
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, because this binding's executeBindings is what runs
        // it.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids other than handlers, item and secondItem.
        boolean variableSet = true;
        if (BR.handlers == variableId) {
            setHandlers((tv.talmelix.harajuku.ui.fragment.UserActionHandlers) variable);
        }
        else if (BR.item == variableId) {
            setItem((tv.talmelix.harajuku.data.api.model.ModuleItem) variable);
        }
        else if (BR.secondItem == variableId) {
            setSecondItem((tv.talmelix.harajuku.data.api.model.ModuleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandlers(tv.talmelix.harajuku.ui.fragment.UserActionHandlers Handlers) {
        this.mHandlers = Handlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    @Override
    public void setItem(tv.talmelix.harajuku.data.api.model.ModuleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both tiles get the same owner as this binding.
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this never requests a rebind.
        return false;
    }

    @Override
    public void setSecondItem(tv.talmelix.harajuku.data.api.model.ModuleItem SecondItem) {
        this.mSecondItem = SecondItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondItem);
        super.requestRebind();
    }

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
        // Item
        tv.talmelix.harajuku.data.api.model.ModuleItem Item = mItem;
        // SecondItem
        tv.talmelix.harajuku.data.api.model.ModuleItem SecondItem = mSecondItem;

        // Each mask pairs a variable bit with 0x8: 0x9 handlers, 0xa first item, 0xc second item.
        // Example: setSecondItem alone leaves 0x4, so only the second tile gets a new item and
        // neither handlers nor the first item are pushed again.
        if ((dirtyFlags & 0x9L) != 0) {

                // Both tiles share one handlers instance, so a tap on either reaches the same
                // onUserClick.
                this.mboundView3.setHandlers(Handlers);
                this.mboundView4.setHandlers(Handlers);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                this.mboundView3.setItem(Item);
        }
        if ((dirtyFlags & 0xcL) != 0) {

                this.mboundView4.setItem(SecondItem);
        }
        // Runs the children's pending bindings now, so values pushed above show in this same pass.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Handlers
        flag 1 (0x2L): Item
        flag 2 (0x4L): SecondItem
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
