/*
 * Fills the four-item user module by giving each item its own included column binding and giving
 * the one handler object to all four columns. Setters record the new value, set one bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears the bits under the lock
 * and pushes only the changed values into the columns, then runs the columns' own pending bindings
 * in the same pass. Lifecycle owner, invalidation and pending-state checks are forwarded to all
 * four columns so parent and children stay in step.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers;
import tv.talmelix.harajuku.ui.view.RoundClipFrameLayout;

public class ViewModuleUser41x1NormalBindingImpl extends ViewModuleUser41x1NormalBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots: slot 0 is the root frame, and slots 1 to 4 are frames that
        // each include the same column layout, whose bindings land in slots 5 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"view_module_user_1x1_s_column"}, new int[]{5}, new int[]{2131558666});
        sIncludes.setIncludes(2, new String[]{"view_module_user_1x1_s_column"}, new int[]{6}, new int[]{2131558666});
        sIncludes.setIncludes(3, new String[]{"view_module_user_1x1_s_column"}, new int[]{7}, new int[]{2131558666});
        sIncludes.setIncludes(4, new String[]{"view_module_user_1x1_s_column"}, new int[]{8}, new int[]{2131558666});
        sViewsWithIds = new SparseIntArray();
        // The only view found by id is stored in slot 9 and becomes clipFrame.
        sViewsWithIds.put(2131362566, 9);
    }
    // views
    private final FrameLayout frame1;
    private final FrameLayout frame2;
    private final FrameLayout frame3;
    private final FrameLayout frame4;
    private final FrameLayout frame5;
    // included column bindings
    private final ViewModuleUser1x1SColumnBinding mboundView1;
    private final ViewModuleUser1x1SColumnBinding mboundView2;
    private final ViewModuleUser1x1SColumnBinding mboundView3;
    private final ViewModuleUser1x1SColumnBinding mboundView4;

    public ViewModuleUser41x1NormalBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewModuleUser41x1NormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (RoundClipFrameLayout) bindings[9]
            );
        this.frame1 = (FrameLayout) bindings[0];
        // Clearing the tag frees it once mapBindings has used it to find this view.
        this.frame1.setTag(null);
        this.frame2 = (FrameLayout) bindings[1];
        this.frame2.setTag(null);
        this.mboundView1 = (ViewModuleUser1x1SColumnBinding) bindings[5];
        // Registers the column as a contained binding of this one.
        setContainedBinding(mboundView1);
        this.frame3 = (FrameLayout) bindings[2];
        this.frame3.setTag(null);
        this.mboundView2 = (ViewModuleUser1x1SColumnBinding) bindings[6];
        setContainedBinding(mboundView2);
        this.frame4 = (FrameLayout) bindings[3];
        this.frame4.setTag(null);
        this.mboundView3 = (ViewModuleUser1x1SColumnBinding) bindings[7];
        setContainedBinding(mboundView3);
        this.frame5 = (FrameLayout) bindings[4];
        this.frame5.setTag(null);
        this.mboundView4 = (ViewModuleUser1x1SColumnBinding) bindings[8];
        setContainedBinding(mboundView4);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pushes every value into
        // every column.
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included column gets the same owner, so its bindings follow the same lifecycle as
        // this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x20 is part of every mask tested in executeBindings, so the next pass rebinds
            // all values.
            mDirtyFlags = 0x20L;
        }
        // The columns are invalidated too, since each holds its own dirty bits.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any bit set or any column still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable by its BR id to the typed setter; an unknown id returns false and
        // stores nothing. A value of the wrong type fails with ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.thirdItem == variableId) {
            setThirdItem((ModuleItem) variable);
        }
        else if (BR.fourthItem == variableId) {
            setFourthItem((ModuleItem) variable);
        }
        else if (BR.actionHandlers == variableId) {
            setActionHandlers((UserActionHandlers) variable);
        }
        else if (BR.firstItem == variableId) {
            setFirstItem((ModuleItem) variable);
        }
        else if (BR.secondItem == variableId) {
            setSecondItem((ModuleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThirdItem(ModuleItem ThirdItem) {
        // The field is written before the dirty bit is set under the lock, so a pass that sees the
        // bit also reads the new value.
        this.thirdItem = ThirdItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.thirdItem);
        super.requestRebind();
    }
    @Override
    public void setFourthItem(ModuleItem FourthItem) {
        this.fourthItem = FourthItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fourthItem);
        super.requestRebind();
    }
    @Override
    public void setActionHandlers(UserActionHandlers ActionHandlers) {
        this.actionHandlers = ActionHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actionHandlers);
        super.requestRebind();
    }
    @Override
    public void setFirstItem(ModuleItem FirstItem) {
        this.firstItem = FirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.firstItem);
        super.requestRebind();
    }
    @Override
    public void setSecondItem(ModuleItem SecondItem) {
        this.secondItem = SecondItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.secondItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Executes pending binding.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setter that runs during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // localize variables for thread safety.
        UserActionHandlers actionHandlers = this.actionHandlers;
        ModuleItem thirdItem = this.thirdItem;
        ModuleItem fourthItem = this.fourthItem;
        ModuleItem secondItem = this.secondItem;
        ModuleItem firstItem = this.firstItem;

        // Each mask is one variable's bit plus 0x20. For example, after only setFirstItem,
        // dirtyFlags is 0x8, so only the 0x28 test passes and only the first column gets a new
        // item. After invalidateAll, 0x20 passes all five tests.
        if ((dirtyFlags & 0x24L) != 0) {
                // The same handler object, possibly null, goes to all four columns.
                this.mboundView1.setHandlers(actionHandlers);
                this.mboundView2.setHandlers(actionHandlers);
                this.mboundView3.setHandlers(actionHandlers);
                this.mboundView4.setHandlers(actionHandlers);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                this.mboundView1.setItem(firstItem);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                this.mboundView3.setItem(thirdItem);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                this.mboundView4.setItem(fourthItem);
        }
        // The second item feeds the second column, even though its bit, 0x10, is tested last.
        if ((dirtyFlags & 0x30L) != 0) {
                this.mboundView2.setItem(secondItem);
        }
        // Runs each column's pending bindings now, so the columns apply the values just set within
        // this same pass.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }
    // dirty flag: 0x1 thirdItem, 0x2 fourthItem, 0x4 actionHandlers, 0x8 firstItem,
    // 0x10 secondItem, 0x20 full invalidation
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
