/*
 * Binds a container layout that holds two copies of an included column binding and forwards four
 * variables into them: the first module item goes to the left column, the second to the right, and
 * both handler objects go to both columns. Each setter records a bit in dirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, pushes only the
 * changed values into the columns, then runs the columns' own pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach into both columns, so the pair behaves as
 * one unit.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;

public class ViewModuleClip21x1NormalBindingImpl extends ViewModuleClip21x1NormalBinding {

    /**
     * Tells mapBindings that the views in slots 1 and 2 each contain one include of the column
     * layout, whose bindings land in slots 3 and 4, out of six slots in total.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps one view id to slot 5, so mapBindings finds that view by id and the constructor hands
     * it to the superclass as its RoundClipFrameLayout.
     */
    private static final android.util.SparseIntArray viewIdMap;
    static
    {
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(1, new String[] {"view_module_clip_2_1x1_normal_column"},
            new int[] {3}, new int[] {2131558637});
        includedLayouts.setIncludes(2, new String[] {"view_module_clip_2_1x1_normal_column"},
            new int[] {4}, new int[] {2131558637});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(2131362566, 5);
    }
    // views
    private final android.widget.FrameLayout firstFrame;
    private final android.widget.FrameLayout secondFrame;
    /**
     * Child binding from slot 3; it receives moduleItem and is registered as contained, so its
     * rebind requests go through this binding.
     */
    private final tv.talmelix.harajuku.databinding.ViewModuleClip21x1NormalColumnBinding leftColumn;
    private final android.widget.FrameLayout thirdFrame;
    /**
     * Child binding from slot 4; it receives secondModuleItem rather than moduleItem.
     */
    private final tv.talmelix.harajuku.databinding.ViewModuleClip21x1NormalColumnBinding rightColumn;
    // 0x1 clip handlers, 0x2 user handlers, 0x4 module item, 0x8 second module item, 0x10 all
    private long dirtyFlags = -1L;

    public ViewModuleClip21x1NormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings walks the root's view tree once and returns the six-slot array that the
        // private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }
    private ViewModuleClip21x1NormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no observable objects itself, which
        // is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (tv.talmelix.harajuku.ui.view.RoundClipFrameLayout) bindings[5]
            );
        this.firstFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate the view, leaving the tag free.
        this.firstFrame.setTag(null);
        this.secondFrame = (android.widget.FrameLayout) bindings[1];
        this.secondFrame.setTag(null);
        this.leftColumn = (tv.talmelix.harajuku.databinding.ViewModuleClip21x1NormalColumnBinding) bindings[3];
        // Makes this binding the container of the column, so a rebind requested by the column is
        // routed here instead of being scheduled on its own.
        setContainedBinding(this.leftColumn);
        this.thirdFrame = (android.widget.FrameLayout) bindings[2];
        this.thirdFrame.setTag(null);
        this.rightColumn = (tv.talmelix.harajuku.databinding.ViewModuleClip21x1NormalColumnBinding) bindings[4];
        setContainedBinding(this.rightColumn);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts from a full refresh: dirtyFlags becomes 0x10 and both columns are invalidated, so
        // the first executeBindings pushes every variable into the columns, nulls included.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to both included columns so they share this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.leftColumn.setLifecycleOwner(lifecycleOwner);
        this.rightColumn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for an unrecognised variable id so the caller can tell the variable does
        // not belong to this layout; a value of the wrong type fails at the cast with a
        // ClassCastException.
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
        return false;
    }

    @Override
    public void setModuleItem(tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem) {
        // The field is written outside the lock and only the bit is set inside it; executeBindings
        // reads the field when it runs, so two quick calls bind only the latest item.
        this.mModuleItem = moduleItem;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.moduleItem);
        super.requestRebind();
    }
    @Override
    public void setClipActionHandlers(tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers) {
        this.mClipActionHandlers = clipActionHandlers;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clipActionHandlers);
        super.requestRebind();
    }
    @Override
    public void setUserActionHandlers(tv.talmelix.harajuku.ui.fragment.UserActionHandlers userActionHandlers) {
        this.mUserActionHandlers = userActionHandlers;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userActionHandlers);
        super.requestRebind();
    }
    @Override
    public void setSecondModuleItem(tv.talmelix.harajuku.data.api.model.ModuleItem secondModuleItem) {
        this.mSecondModuleItem = secondModuleItem;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.secondModuleItem);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock: a setter that runs after this point sets its bit
        // again and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers = this.mClipActionHandlers;
        tv.talmelix.harajuku.ui.fragment.UserActionHandlers userActionHandlers = this.mUserActionHandlers;
        tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem = this.mModuleItem;
        tv.talmelix.harajuku.data.api.model.ModuleItem secondModuleItem = this.mSecondModuleItem;

        // Each mask pairs one variable bit with the full-refresh bit 0x10. Example: after only
        // setModuleItem, dirtyFlags is 0x4; 0x4 & 0x11 = 0, 0x4 & 0x14 = 0x4, 0x4 & 0x12 = 0 and
        // 0x4 & 0x18 = 0, so only leftColumn.setModuleItem runs.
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
            this.rightColumn.setModuleItem(secondModuleItem);
        }
        // Runs the columns' pending bindings right after their new values are set, so the child
        // views reflect them within this same pass.
        executeBindingsOn(this.leftColumn);
        executeBindingsOn(this.rightColumn);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR because 0x10 alone already selects every branch
                // in executeBindings.
                dirtyFlags = 0x10L;
        }
        leftColumn.invalidateAll();
        rightColumn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit, or else if either column
            // still has work, checked in that order.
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
