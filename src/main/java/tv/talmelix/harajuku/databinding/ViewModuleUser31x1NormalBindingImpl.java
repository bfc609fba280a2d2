/*
 * Composes three copies of the M-column user tile into one module: handlers go to all three tiles,
 * and the first, second and third items each go to their own tile. Setters OR a bit into
 * mDirtyFlags and request a rebind; executeBindings pushes only the changed variables into the
 * children and then runs their bindings in the same pass. invalidateAll, hasPendingBindings and
 * setLifecycleOwner fan out to all three children. Bit order differs from the two-tile module: the
 * third item holds bit 0x1, and handlers, item and second item follow at 0x2, 0x4 and 0x8.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import tv.talmelix.harajuku.BR;

public class ViewModuleUser31x1NormalBindingImpl extends ViewModuleUser31x1NormalBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: container slots 1, 2 and 3 include the M-column layout at indices 4, 5 and
        // 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_module_user_1x1_m_column"},
            new int[] {4},
            new int[] {tv.talmelix.harajuku.R.layout.view_module_user_1x1_m_column});
        sIncludes.setIncludes(2, 
            new String[] {"view_module_user_1x1_m_column"},
            new int[] {5},
            new int[] {tv.talmelix.harajuku.R.layout.view_module_user_1x1_m_column});
        sIncludes.setIncludes(3, 
            new String[] {"view_module_user_1x1_m_column"},
            new int[] {6},
            new int[] {tv.talmelix.harajuku.R.layout.view_module_user_1x1_m_column});
        sViewsWithIds = new android.util.SparseIntArray();
        // The rounded container is found by id into slot 7 and becomes mRoot in the base.
        sViewsWithIds.put(tv.talmelix.harajuku.R.id.newUserModuleContainer, 7);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.FrameLayout mboundView1;
    private final tv.talmelix.harajuku.databinding.ViewModuleUser1x1MColumnBinding mboundView4;
    private final android.widget.FrameLayout mboundView2;
    private final tv.talmelix.harajuku.databinding.ViewModuleUser1x1MColumnBinding mboundView5;
    private final android.widget.FrameLayout mboundView3;
    private final tv.talmelix.harajuku.databinding.ViewModuleUser1x1MColumnBinding mboundView6;

    public ViewModuleUser31x1NormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewModuleUser31x1NormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tv.talmelix.harajuku.ui.view.RoundClipFrameLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (tv.talmelix.harajuku.databinding.ViewModuleUser1x1MColumnBinding) bindings[4];
        // Registers each included binding as a child of this one so its rebinds run under this
        // binding.
        setContainedBinding(this.mboundView4);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (tv.talmelix.harajuku.databinding.ViewModuleUser1x1MColumnBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (tv.talmelix.harajuku.databinding.ViewModuleUser1x1MColumnBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings, so the next pass pushes
                // handlers and all three items.
                mDirtyFlags = 0x10L;
        }
        // All three children are invalidated so their views and listeners are bound even with
        // unchanged variables.
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, because this binding's executeBindings runs it.
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Each id matches at most one branch, so the order of the checks has no effect; other ids
        // return false.
        boolean variableSet = true;
        if (BR.thirdItem == variableId) {
            setThirdItem((tv.talmelix.harajuku.data.api.model.ModuleItem) variable);
        }
        else if (BR.handlers == variableId) {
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
            // Handlers use 0x2 here because the third item holds bit 0; the masks in
            // executeBindings rely on this layout.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }
    @Override
    public void setItem(tv.talmelix.harajuku.data.api.model.ModuleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All three tiles get the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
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
            // Bit 0x8 is tested by mask 0x18, which updates only the second tile.
            mDirtyFlags |= 0x8L;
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
        // ThirdItem
        tv.talmelix.harajuku.data.api.model.ModuleItem ThirdItem = mThirdItem;
        // Handlers
        tv.talmelix.harajuku.ui.fragment.UserActionHandlers Handlers = mHandlers;
        // Item
        tv.talmelix.harajuku.data.api.model.ModuleItem Item = mItem;
        // SecondItem
        tv.talmelix.harajuku.data.api.model.ModuleItem SecondItem = mSecondItem;

        // Masks are 0x12 handlers, 0x14 first item, 0x18 second item, 0x11 third item. Example:
        // setThirdItem then setItem before a pass gives 0x5; 0x5 & 0x12 is 0 so handlers are
        // skipped, 0x5 & 0x14 updates the first tile, 0x5 & 0x18 is 0, and 0x5 & 0x11 updates the
        // third tile.
        if ((dirtyFlags & 0x12L) != 0) {

                // All three tiles share one handlers instance.
                this.mboundView4.setHandlers(Handlers);
                this.mboundView5.setHandlers(Handlers);
                this.mboundView6.setHandlers(Handlers);
        }
        if ((dirtyFlags & 0x14L) != 0) {

                this.mboundView4.setItem(Item);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                this.mboundView5.setItem(SecondItem);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                this.mboundView6.setItem(ThirdItem);
        }
        // Runs the children's pending bindings now, so values pushed above show in this same pass.
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }

    @Override
    public void setThirdItem(tv.talmelix.harajuku.data.api.model.ModuleItem ThirdItem) {
        this.mThirdItem = ThirdItem;
        synchronized(this) {
            // Bit 0x1, tested by mask 0x11, selects only the third tile on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.thirdItem);
        super.requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ThirdItem
        flag 1 (0x2L): Handlers
        flag 2 (0x4L): Item
        flag 3 (0x8L): SecondItem
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
