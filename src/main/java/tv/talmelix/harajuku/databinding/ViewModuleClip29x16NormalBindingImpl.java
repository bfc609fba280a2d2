/*
 * Binds a container layout that holds two included column bindings and fans four variables out to
 * them: moduleItem goes to the left column, secondModuleItem to the right, and both handler
 * objects to both columns. Each setter stores its value, sets a bit in dirtyFlags and requests a
 * rebind. executeBindings snapshots and clears those bits under the lock, forwards only the
 * changed values, and then runs each column's pending bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner also reach into both columns.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;

public class ViewModuleClip29x16NormalBindingImpl extends ViewModuleClip29x16NormalBinding {

    /**
     * Registers one include of the column layout inside each of the views in slots 1 and 2, with
     * the child bindings placed in slots 3 and 4 of the six.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * One view found by id goes to slot 5 and becomes the superclass's clipFrame.
     */
    private static final android.util.SparseIntArray viewIdMap;
    static
    {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(1, new String[] {"view_module_clip_2_9x16_normal_column"},
            new int[] {3}, new int[] {2131558639});
        includedLayouts.setIncludes(2, new String[] {"view_module_clip_2_9x16_normal_column"},
            new int[] {4}, new int[] {2131558639});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(2131362566, 5);
    }
    // views
    private final android.widget.FrameLayout firstFrame;
    private final android.widget.FrameLayout secondFrame;
    /**
     * Left child binding from slot 3; it receives moduleItem, and setContainedBinding routes its
     * rebind requests through this binding.
     */
    private final tv.talmelix.harajuku.databinding.ViewModuleClip29x16NormalColumnBinding leftColumn;
    private final android.widget.FrameLayout thirdFrame;
    /**
     * Right child binding from slot 4; it receives secondModuleItem.
     */
    private final tv.talmelix.harajuku.databinding.ViewModuleClip29x16NormalColumnBinding rightColumn;
    // 0x1 clip handlers, 0x2 user handlers, 0x4 module item, 0x8 second module item, 0x10 all
    private long dirtyFlags = -1L;

    public ViewModuleClip29x16NormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings fills the six-slot array in a single pass over the root's view tree; the
        // private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private ViewModuleClip29x16NormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // With 0 local fields, nothing is observed here, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (tv.talmelix.harajuku.ui.view.RoundClipFrameLayout) bindings[5]
            );
        this.firstFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings relied on to locate this view.
        this.firstFrame.setTag(null);
        this.secondFrame = (android.widget.FrameLayout) bindings[1];
        this.secondFrame.setTag(null);
        this.leftColumn = (tv.talmelix.harajuku.databinding.ViewModuleClip29x16NormalColumnBinding) bindings[3];
        // This binding becomes the column's container, so the column's rebind requests are handled
        // here rather than scheduled separately.
        setContainedBinding(this.leftColumn);
        this.thirdFrame = (android.widget.FrameLayout) bindings[2];
        this.thirdFrame.setTag(null);
        this.rightColumn = (tv.talmelix.harajuku.databinding.ViewModuleClip29x16NormalColumnBinding) bindings[4];
        setContainedBinding(this.rightColumn);
        // Stores this binding on the root view for later lookup from the view.
        setRootTag(root);
        // Sets dirtyFlags to 0x10 and invalidates both columns, so the first pass forwards every
        // variable, nulls included.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included columns.
        super.setLifecycleOwner(lifecycleOwner);
        this.leftColumn.setLifecycleOwner(lifecycleOwner);
        this.rightColumn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false; a value of the wrong type throws at the cast.
        boolean variableSet = true;
        if (BR.clipActionHandlers == variableId) {
            setClipActionHandlers((tv.talmelix.harajuku.ui.fragment.ClipActionHandlers) variable);
        }
        else if (BR.userActionHandlers == variableId) {
            setUserActionHandlers((tv.talmelix.harajuku.ui.fragment.UserActionHandlers) variable);
        }
        else if (BR.moduleItem == variableId) {
            setModuleItem((tv.talmelix.harajuku.data.api.model.ModuleItem) variable);
        }
        else if (BR.secondModuleItem == variableId) {
            setSecondModuleItem((tv.talmelix.harajuku.data.api.model.ModuleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because this binding registers no observable fields.
        return false;
    }

    @Override
    public void setModuleItem(tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem) {
        // The value is read by executeBindings when it runs, not captured here, so repeated calls
        // before a pass bind only the last value.
        this.moduleItem = moduleItem;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.moduleItem);
        super.requestRebind();
    }
    @Override
    public void setClipActionHandlers(tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers) {
        this.clipActionHandlers = clipActionHandlers;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clipActionHandlers);
        super.requestRebind();
    }
    @Override
    public void setUserActionHandlers(tv.talmelix.harajuku.ui.fragment.UserActionHandlers userActionHandlers) {
        this.userActionHandlers = userActionHandlers;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userActionHandlers);
        super.requestRebind();
    }
    @Override
    public void setSecondModuleItem(tv.talmelix.harajuku.data.api.model.ModuleItem secondModuleItem) {
        this.secondModuleItem = secondModuleItem;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.secondModuleItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits in one locked step means a setter racing with this pass
        // re-marks its bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers = this.clipActionHandlers;
        tv.talmelix.harajuku.ui.fragment.UserActionHandlers userActionHandlers = this.userActionHandlers;
        tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem = this.moduleItem;
        tv.talmelix.harajuku.data.api.model.ModuleItem secondaryModuleItem = this.secondModuleItem;

        // Each mask combines one variable bit with 0x10. Example: setSecondModuleItem alone leaves
        // 0x8; only 0x8 & 0x18 is non-zero, so only rightColumn.setModuleItem runs.
        if ((dirtyFlags & 0x11L) != 0) {
            this.leftColumn.setClipActionHandlers(clipActionHandlers);
            this.rightColumn.setClipActionHandlers(clipActionHandlers);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.leftColumn.setModuleItem(moduleItem);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.leftColumn.setUserActionHandlers(userActionHandlers);
            this.rightColumn.setUserActionHandlers(userActionHandlers);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.rightColumn.setModuleItem(secondaryModuleItem);
        }
        // Flushes the columns synchronously so their views show the values forwarded just above.
        executeBindingsOn(this.leftColumn);
        executeBindingsOn(this.rightColumn);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough, because 0x10 alone satisfies every mask in
                // executeBindings.
                dirtyFlags = 0x10L;
        }
        leftColumn.invalidateAll();
        rightColumn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each column in turn.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (leftColumn.hasPendingBindings()) {
            return true;
        }
        if (rightColumn.hasPendingBindings()) {
            return true;
        }
        return false;
    }
}
