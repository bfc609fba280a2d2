/*
 * Binds a clip module whose three child frames hold included 1x1 columns in slots 1 and 2 and an
 * included 2x3 column in slot 3, each with its own binding. item, subItem, mainItem and two
 * handler objects arrive through the setters or setVariable, which set dirty bits and schedule a
 * rebind. executeBindings then forwards only the changed values to the matching children and binds
 * them in the same pass. Invalidation, pending checks and the lifecycle owner reach all three
 * children.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;

public class ViewModuleClipTripleright2x3NormalBindingImpl extends ViewModuleClipTripleright2x3NormalBinding  {

    /**
     * Slots 1 and 2 hold 1x1 columns bound at indices 4 and 5, and slot 3 holds the 2x3 column at
     * index 6; the id lookup puts root_layout at index 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"view_module_clip_triples_1x1_column"},
            new int[] {4},
            new int[] {R.layout.view_module_clip_triples_1x1_column});
        sIncludes.setIncludes(2, 
            new String[] {"view_module_clip_triples_1x1_column"},
            new int[] {5},
            new int[] {R.layout.view_module_clip_triples_1x1_column});
        sIncludes.setIncludes(3, 
            new String[] {"view_module_clip_triples_2x3_column"},
            new int[] {6},
            new int[] {R.layout.view_module_clip_triples_2x3_column});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 7);
    }
    
    // views
    private final android.widget.FrameLayout firstFrame;
    private final android.widget.FrameLayout secondFrame;
    private final android.widget.FrameLayout thirdFrame;
    private final android.widget.FrameLayout fourthFrame;
    /**
     * Here the names follow slot order: firstColumn and secondColumn are the 1x1 includes and
     * thirdColumn is the 2x3 include.
     */
    private final ViewModuleClipTriples1x1ColumnBinding firstColumn;
    private final ViewModuleClipTriples1x1ColumnBinding secondColumn;
    private final ViewModuleClipTriples2x3ColumnBinding thirdColumn;

    public ViewModuleClipTripleright2x3NormalBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Builds the 8-entry view array once from the inflated tree, with each include appearing
        // as its binding object.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewModuleClipTripleright2x3NormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 7 becomes the base class's clipFrame. With zero observed local fields, changes
        // arrive only through the setters.
        super(bindingComponent, root, 0
            , (tv.talmelix.harajuku.ui.view.RoundClipFrameLayout) bindings[7]
            );
        this.firstFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the marker tag that only served to locate each frame during mapping.
        this.firstFrame.setTag(null);
        this.secondFrame = (android.widget.FrameLayout) bindings[1];
        this.secondFrame.setTag(null);
        this.firstColumn = (ViewModuleClipTriples1x1ColumnBinding) bindings[4];
        // Makes the child's own rebind requests go through this binding, so both update in one
        // pass.
        setContainedBinding(this.firstColumn);
        this.thirdFrame = (android.widget.FrameLayout) bindings[2];
        this.thirdFrame.setTag(null);
        this.secondColumn = (ViewModuleClipTriples1x1ColumnBinding) bindings[5];
        setContainedBinding(this.secondColumn);
        this.fourthFrame = (android.widget.FrameLayout) bindings[3];
        this.fourthFrame.setTag(null);
        this.thirdColumn = (ViewModuleClipTriples2x3ColumnBinding) bindings[6];
        setContainedBinding(this.thirdColumn);
        setRootTag(root);
        // Comes last, since it calls into the three child bindings assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the refresh bit 0x20, which every mask in executeBindings
                // includes, so all five values are sent again.
                mDirtyFlags = 0x20L;
        }
        firstColumn.invalidateAll();
        secondColumn.invalidateAll();
        thirdColumn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding or any child still has unapplied bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstColumn.hasPendingBindings()) {
            return true;
        }
        if (secondColumn.hasPendingBindings()) {
            return true;
        }
        if (thirdColumn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An undeclared id returns false and changes nothing; a value of the wrong type fails at
        // the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((tv.talmelix.harajuku.data.api.model.ModuleItem) variable);
        }
        else if (BR.clickHandlers == variableId) {
            setClickHandlers((tv.talmelix.harajuku.ui.fragment.ClipActionHandlers) variable);
        }
        else if (BR.userHandlers == variableId) {
            setUserHandlers((tv.talmelix.harajuku.ui.fragment.UserActionHandlers) variable);
        }
        else if (BR.mainItem == variableId) {
            setMainItem((tv.talmelix.harajuku.data.api.model.ModuleItem) variable);
        }
        else if (BR.subItem == variableId) {
            setSubItem((tv.talmelix.harajuku.data.api.model.ModuleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(tv.talmelix.harajuku.data.api.model.ModuleItem Item) {
        // Every setter follows the same pattern: store the value, set its bit under the lock,
        // notify property observers, then schedule one rebind for all the bits gathered so far.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setSubItem(tv.talmelix.harajuku.data.api.model.ModuleItem SubItem) {
        this.subItem = SubItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subItem);
        super.requestRebind();
    }
    @Override
    public void setClickHandlers(tv.talmelix.harajuku.ui.fragment.ClipActionHandlers ClickHandlers) {
        this.clickHandlers = ClickHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandlers);
        super.requestRebind();
    }
    @Override
    public void setUserHandlers(tv.talmelix.harajuku.ui.fragment.UserActionHandlers UserHandlers) {
        this.userHandlers = UserHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userHandlers);
        super.requestRebind();
    }
    @Override
    public void setMainItem(tv.talmelix.harajuku.data.api.model.ModuleItem MainItem) {
        this.mainItem = MainItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mainItem);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Keeps the included columns on the same lifecycle owner as this layout.
        super.setLifecycleOwner(lifecycleOwner);
        firstColumn.setLifecycleOwner(lifecycleOwner);
        secondColumn.setLifecycleOwner(lifecycleOwner);
        thirdColumn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no objects, so there is no field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits together lets a setter that runs mid-pass mark work for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.talmelix.harajuku.data.api.model.ModuleItem item = this.item;
        tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clickHandlers = this.clickHandlers;
        tv.talmelix.harajuku.ui.fragment.UserActionHandlers userHandlers = this.userHandlers;
        tv.talmelix.harajuku.data.api.model.ModuleItem mainItem = this.mainItem;
        tv.talmelix.harajuku.data.api.model.ModuleItem subItem = this.subItem;
        // Worked case: calling only setMainItem leaves the flags at 0x8, so only the 0x28 test
        // passes and only thirdColumn.setModuleItem runs.
        if ((dirtyFlags & 0x22L) != 0) {
            this.firstColumn.setClickHandlers(clickHandlers);
            this.secondColumn.setClickHandlers(clickHandlers);
            this.thirdColumn.setClipActionHandlers(clickHandlers);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // subItem feeds the 1x1 column in slot 1, item feeds the 1x1 column in slot 2, and
            // mainItem feeds the 2x3 column in slot 3.
            this.firstColumn.setItem(subItem);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.firstColumn.setUserHandlers(userHandlers);
            this.secondColumn.setUserHandlers(userHandlers);
            this.thirdColumn.setUserActionHandlers(userHandlers);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.secondColumn.setItem(item);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.thirdColumn.setModuleItem(mainItem);
        }
        // Runs each child's bindings immediately, so the whole module shows the new values at
        // once.
        executeBindingsOn(firstColumn);
        executeBindingsOn(secondColumn);
        executeBindingsOn(thirdColumn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickHandlers
        flag 2 (0x4L): userHandlers
        flag 3 (0x8L): mainItem
        flag 4 (0x10L): subItem
        flag 5 (0x20L): null
    flag mapping end*/
}
