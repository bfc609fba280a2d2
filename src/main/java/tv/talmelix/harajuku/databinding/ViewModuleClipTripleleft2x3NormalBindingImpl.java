/*
 * Binds a clip module whose three child frames hold an included 2x3 column and two included 1x1
 * columns, each with its own binding. Callers supply three items and two handler objects through
 * the setters or setVariable, and each setter sets a dirty bit and schedules a rebind.
 * executeBindings then pushes only the changed values into the child bindings and runs their
 * bindings in the same pass. Invalidation, pending-change checks and the lifecycle owner are
 * passed on to all three children.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;

public class ViewModuleClipTripleleft2x3NormalBindingImpl extends ViewModuleClipTripleleft2x3NormalBinding  {

    /**
     * Slot 1 of the parent views holds the 2x3 column bound at index 4, and slots 2 and 3 hold 1x1
     * columns at indices 5 and 6; the size 8 covers indices 0 through 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_module_clip_triples_2x3_column"},
            new int[] {4},
            new int[] {R.layout.view_module_clip_triples_2x3_column});
        sIncludes.setIncludes(2, 
            new String[] {"view_module_clip_triples_1x1_column"},
            new int[] {5},
            new int[] {R.layout.view_module_clip_triples_1x1_column});
        sIncludes.setIncludes(3, 
            new String[] {"view_module_clip_triples_1x1_column"},
            new int[] {6},
            new int[] {R.layout.view_module_clip_triples_1x1_column});
        // The view with id root_layout is found by id rather than by binding tag and lands at
        // index 7, which becomes the base class's RoundClipFrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 7);
    }
    
    // views
    private final android.widget.FrameLayout firstFrame;
    private final android.widget.FrameLayout secondFrame;
    private final android.widget.FrameLayout thirdFrame;
    private final android.widget.FrameLayout fourthFrame;
    /**
     * Field names do not follow slot order: thirdColumn is the 2x3 include in slot 1, secondColumn
     * the 1x1 in slot 2 and firstColumn the 1x1 in slot 3.
     */
    private final ViewModuleClipTriples2x3ColumnBinding thirdColumn;
    private final ViewModuleClipTriples1x1ColumnBinding secondColumn;
    private final ViewModuleClipTriples1x1ColumnBinding firstColumn;

    public ViewModuleClipTripleleft2x3NormalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and fills an array of 8 entries laid out
        // as sIncludes and sViewsWithIds describe, with each include present as its binding
        // object.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewModuleClipTripleleft2x3NormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no objects itself, so changes
        // arrive only through the setters.
        super(bindingComponent, root, 0
            , (tv.talmelix.harajuku.ui.view.RoundClipFrameLayout) bindings[7]
            );
        this.firstFrame = (android.widget.FrameLayout) bindings[0];
        // Drops the binding marker tag, which was only needed to find the view during mapping.
        this.firstFrame.setTag(null);
        this.secondFrame = (android.widget.FrameLayout) bindings[1];
        this.secondFrame.setTag(null);
        this.thirdColumn = (ViewModuleClipTriples2x3ColumnBinding) bindings[4];
        // Links the child to this binding so that a rebind the child requests is run through this
        // binding's pass.
        setContainedBinding(this.thirdColumn);
        this.thirdFrame = (android.widget.FrameLayout) bindings[2];
        this.thirdFrame.setTag(null);
        this.secondColumn = (ViewModuleClipTriples1x1ColumnBinding) bindings[5];
        setContainedBinding(this.secondColumn);
        this.fourthFrame = (android.widget.FrameLayout) bindings[3];
        this.fourthFrame.setTag(null);
        this.firstColumn = (ViewModuleClipTriples1x1ColumnBinding) bindings[6];
        setContainedBinding(this.firstColumn);
        setRootTag(root);
        // Must come after every child field is set, because invalidateAll calls into the children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and is part of every mask in executeBindings, so
                // one invalidation pushes all five values. Assigning instead of OR-ing is enough,
                // because that bit covers any pending individual bits.
                mDirtyFlags = 0x20L;
        }
        thirdColumn.invalidateAll();
        secondColumn.invalidateAll();
        firstColumn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children keep their own flags, so each one is asked in turn after this binding's own
        // bits.
        if (thirdColumn.hasPendingBindings()) {
            return true;
        }
        if (secondColumn.hasPendingBindings()) {
            return true;
        }
        if (firstColumn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for a variable id this layout does not declare, so a generic caller can
        // tell the value was ignored; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.thirdItem == variableId) {
            setThirdItem((tv.talmelix.harajuku.data.api.model.ModuleItem) variable);
        }
        else if (BR.clipActionHandlers == variableId) {
            setClipActionHandlers((tv.talmelix.harajuku.ui.fragment.ClipActionHandlers) variable);
        }
        else if (BR.userActionHandlers == variableId) {
            setUserActionHandlers((tv.talmelix.harajuku.ui.fragment.UserActionHandlers) variable);
        }
        else if (BR.firstItem == variableId) {
            setFirstItem((tv.talmelix.harajuku.data.api.model.ModuleItem) variable);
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
    public void setThirdItem(tv.talmelix.harajuku.data.api.model.ModuleItem ThirdItem) {
        // Stores the value, sets its bit under the same lock executeBindings takes, notifies
        // property observers and schedules a rebind; bits from several setters accumulate until
        // that pass runs.
        this.mThirdItem = ThirdItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.thirdItem);
        super.requestRebind();
    }
    @Override
    public void setSecondItem(tv.talmelix.harajuku.data.api.model.ModuleItem SecondItem) {
        this.mSecondItem = SecondItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.secondItem);
        super.requestRebind();
    }
    @Override
    public void setClipActionHandlers(tv.talmelix.harajuku.ui.fragment.ClipActionHandlers ClipActionHandlers) {
        this.mClipActionHandlers = ClipActionHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clipActionHandlers);
        super.requestRebind();
    }
    @Override
    public void setUserActionHandlers(tv.talmelix.harajuku.ui.fragment.UserActionHandlers UserActionHandlers) {
        this.mUserActionHandlers = UserActionHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userActionHandlers);
        super.requestRebind();
    }
    @Override
    public void setFirstItem(tv.talmelix.harajuku.data.api.model.ModuleItem FirstItem) {
        this.mFirstItem = FirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.firstItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Gives the included columns the same lifecycle owner as this layout.
        super.setLifecycleOwner(lifecycleOwner);
        thirdColumn.setLifecycleOwner(lifecycleOwner);
        secondColumn.setLifecycleOwner(lifecycleOwner);
        firstColumn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setter called while the
            // children are being updated sets a fresh bit for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.talmelix.harajuku.data.api.model.ModuleItem thirdItem = this.mThirdItem;
        tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers = this.mClipActionHandlers;
        tv.talmelix.harajuku.ui.fragment.UserActionHandlers userActionHandlers = this.mUserActionHandlers;
        tv.talmelix.harajuku.data.api.model.ModuleItem firstItem = this.mFirstItem;
        tv.talmelix.harajuku.data.api.model.ModuleItem secondItem = this.mSecondItem;
        // Each mask pairs one variable's bit with 0x20. Example: after only setSecondItem the
        // flags are 0x10, so only the 0x30 test passes and only secondColumn.setItem runs; the
        // handlers are not sent again.
        if ((dirtyFlags & 0x22L) != 0) {
            this.thirdColumn.setClipActionHandlers(clipActionHandlers);
            this.secondColumn.setClickHandlers(clipActionHandlers);
            this.firstColumn.setClickHandlers(clipActionHandlers);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // firstItem goes to the 2x3 column in thirdColumn, and thirdItem below goes to the 1x1
            // column in firstColumn.
            this.thirdColumn.setModuleItem(firstItem);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.thirdColumn.setUserActionHandlers(userActionHandlers);
            this.secondColumn.setUserHandlers(userActionHandlers);
            this.firstColumn.setUserHandlers(userActionHandlers);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.secondColumn.setItem(secondItem);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.firstColumn.setItem(thirdItem);
        }
        // Applies the children's pending values now, inside this pass, so all three columns show
        // the new data together.
        executeBindingsOn(thirdColumn);
        executeBindingsOn(secondColumn);
        executeBindingsOn(firstColumn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thirdItem
        flag 1 (0x2L): clipActionHandlers
        flag 2 (0x4L): userActionHandlers
        flag 3 (0x8L): firstItem
        flag 4 (0x10L): secondItem
        flag 5 (0x20L): null
    flag mapping end*/
}
