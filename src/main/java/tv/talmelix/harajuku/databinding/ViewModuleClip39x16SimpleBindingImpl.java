/*
 * Holds three simple column bindings in one container, gives each column its own item (firstItem,
 * secondItem or thirdItem), and shares one clipActionHandlers across all three. Each setter marks
 * one bit in mDirtyFlags and requests a rebind. executeBindings snapshots and clears the bits,
 * calls setModuleItem or setClipActionHandlers only on the columns whose inputs changed, then runs
 * each column's pending bindings in the same pass. The lifecycle owner, invalidation and the
 * pending check are passed through to the columns, so the group rebinds as a unit.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tv.talmelix.harajuku.BR;

public class ViewModuleClip39x16SimpleBindingImpl extends ViewModuleClip39x16SimpleBinding {

private static final ViewDataBinding.IncludedLayouts sIncludes;
private static final android.util.SparseIntArray sViewsWithIds;
static {
// Slots 0 to 3 are FrameLayouts, slots 4 to 6 are the column bindings included in slots 1, 2 and
// 3, and slot 7 is the view looked up by the id below.
sIncludes = new ViewDataBinding.IncludedLayouts(8);
sIncludes.setIncludes(
1, new String[] {"view_module_clip_3_9x16_simple_column"},
new int[] {4},
new int[] {tv.talmelix.harajuku.R.layout.view_module_clip_3_9x16_simple_column});
sIncludes.setIncludes(
2, new String[] {"view_module_clip_3_9x16_simple_column"},
new int[] {5},
new int[] {tv.talmelix.harajuku.R.layout.view_module_clip_3_9x16_simple_column});
sIncludes.setIncludes(
3, new String[] {"view_module_clip_3_9x16_simple_column"},
new int[] {6},
new int[] {tv.talmelix.harajuku.R.layout.view_module_clip_3_9x16_simple_column});
sViewsWithIds = new android.util.SparseIntArray();
sViewsWithIds.put(2131362566, 7);
}
// views
private final android.widget.FrameLayout mboundView1;
private final android.widget.FrameLayout mboundView2;
/**
 * mboundView21 is slot 4 inside mboundView2 and receives firstItem. mboundView31 (slot 5) receives
 * secondItem, and mboundView5 (slot 6, inside mboundView4) receives thirdItem.
 */
private final tv.talmelix.harajuku.databinding.ViewModuleClip39x16SimpleColumnBinding mboundView21;
private final android.widget.FrameLayout mboundView3;
private final tv.talmelix.harajuku.databinding.ViewModuleClip39x16SimpleColumnBinding mboundView31;
private final android.widget.FrameLayout mboundView4;
private final tv.talmelix.harajuku.databinding.ViewModuleClip39x16SimpleColumnBinding mboundView5;

public ViewModuleClip39x16SimpleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
}
private ViewModuleClip39x16SimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// Passing 0 observable fields matches onFieldChange always returning false, since nothing here is
// registered for change notification.
super(bindingComponent, root, 0
, (tv.talmelix.harajuku.ui.view.RoundClipFrameLayout) bindings[7]
);
this.mboundView1 = (android.widget.FrameLayout) bindings[0];
this.mboundView1.setTag(null);
this.mboundView2 = (android.widget.FrameLayout) bindings[1];
this.mboundView2.setTag(null);
this.mboundView21 = (tv.talmelix.harajuku.databinding.ViewModuleClip39x16SimpleColumnBinding) bindings[4];
// Links the child to this binding, so the child's bindings run from the executeBindingsOn calls at
// the end of each pass.
setContainedBinding(this.mboundView21);
this.mboundView3 = (android.widget.FrameLayout) bindings[2];
this.mboundView3.setTag(null);
this.mboundView31 = (tv.talmelix.harajuku.databinding.ViewModuleClip39x16SimpleColumnBinding) bindings[5];
setContainedBinding(this.mboundView31);
this.mboundView4 = (android.widget.FrameLayout) bindings[3];
this.mboundView4.setTag(null);
this.mboundView5 = (tv.talmelix.harajuku.databinding.ViewModuleClip39x16SimpleColumnBinding) bindings[6];
setContainedBinding(this.mboundView5);
setRootTag(root);
// Starts with only 0x10 set, so the first pass forwards all four variables, nulls included, to the
// columns.
invalidateAll();
}

@Override
public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
super.setLifecycleOwner(lifecycleOwner);
// Each column gets the same owner, after the parent has stored it.
mboundView21.setLifecycleOwner(lifecycleOwner);
mboundView31.setLifecycleOwner(lifecycleOwner);
mboundView5.setLifecycleOwner(lifecycleOwner);
}

@Override
public void invalidateAll() {
synchronized(this) {
// Assigned rather than OR-ed, because 0x10 is part of every mask and makes the single bits
// redundant.
mDirtyFlags = 0x10L;
}
mboundView21.invalidateAll();
mboundView31.invalidateAll();
mboundView5.invalidateAll();
requestRebind();
}

@Override
public boolean hasPendingBindings() {
synchronized(this) {
if (mDirtyFlags != 0) {
return true;
}
}
// A dirty bit here or in any column makes the whole group pending.
if (mboundView21.hasPendingBindings()) {
return true;
}
if (mboundView31.hasPendingBindings()) {
return true;
}
if (mboundView5.hasPendingBindings()) {
return true;
}
return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
boolean variableSet = true;
    // An id not matched below returns false, so the caller knows the value was not taken.
    if (BR.thirdItem == variableId) {
        setThirdItem((tv.talmelix.harajuku.data.api.model.ModuleItem) variable);
    }
    else if (BR.clipActionHandlers == variableId) {
        setClipActionHandlers((tv.talmelix.harajuku.ui.fragment.ClipActionHandlers) variable);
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
    public void setFirstItem(@Nullable tv.talmelix.harajuku.data.api.model.ModuleItem FirstItem) {
        this.firstItem = FirstItem;
        synchronized(this) {
            // Bit values follow the mapping at the end of the class, not the item order: firstItem
            // is 0x4, secondItem 0x8 and thirdItem 0x1.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.firstItem);
        super.requestRebind();
    }
    @Override
    public void setClipActionHandlers(@Nullable tv.talmelix.harajuku.ui.fragment.ClipActionHandlers ClipActionHandlers) {
        this.clipActionHandlers = ClipActionHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clipActionHandlers);
        super.requestRebind();
    }
    @Override
    public void setSecondItem(@Nullable tv.talmelix.harajuku.data.api.model.ModuleItem SecondItem) {
        this.secondItem = SecondItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.secondItem);
        super.requestRebind();
    }
    @Override
    public void setThirdItem(@Nullable tv.talmelix.harajuku.data.api.model.ModuleItem ThirdItem) {
        this.thirdItem = ThirdItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.thirdItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps a setter call made during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.talmelix.harajuku.data.api.model.ModuleItem thirdItem = this.thirdItem;
        tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers = this.clipActionHandlers;
        tv.talmelix.harajuku.data.api.model.ModuleItem firstItem = this.firstItem;
        tv.talmelix.harajuku.data.api.model.ModuleItem secondItem = this.secondItem;

        // Example: after only setSecondItem the flags are 0x8. Then 0x8 & 0x18 is nonzero, so only
        // mboundView31.setModuleItem runs, and the handler, first and third branches are skipped.
        if ((dirtyFlags & 0x12L) != 0) {
                    this.mboundView21.setClipActionHandlers(clipActionHandlers);
                    this.mboundView31.setClipActionHandlers(clipActionHandlers);
                    this.mboundView5.setClipActionHandlers(clipActionHandlers);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                    this.mboundView21.setModuleItem(firstItem);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                    this.mboundView31.setModuleItem(secondItem);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                    this.mboundView5.setModuleItem(thirdItem);
        }
        // The columns bind after their variables are set, so the new items appear in this same
        // pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thirdItem
        flag 1 (0x2L): clipActionHandlers
        flag 2 (0x4L): firstItem
        flag 3 (0x8L): secondItem
        flag 4 (0x10L): null
    flag mapping end*/
}
