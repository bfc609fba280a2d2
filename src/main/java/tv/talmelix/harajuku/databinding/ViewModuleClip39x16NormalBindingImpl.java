/*
 * Lays out three column bindings inside one container and fans five variables out to them:
 * moduleItem, previewModuleItem and headerModuleItem each go to exactly one column, while both
 * handler objects go to all three. Each setter stores its value, sets one bit in mDirtyFlags under
 * the object lock and requests a rebind. executeBindings later takes and clears those bits,
 * forwards only the values whose bits are set, and then runs the children's pending bindings in
 * the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner reach through to the
 * three children, so the group behaves as one binding.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import tv.talmelix.harajuku.BR;

public class ViewModuleClip39x16NormalBindingImpl extends ViewModuleClip39x16NormalBinding {

private static final ViewDataBinding.IncludedLayouts sIncludes;
private static final android.util.SparseIntArray sViewsWithIds;
static {
// There are eight binding slots. Slots 0 to 3 are the FrameLayouts read in the constructor, slots
// 4 to 6 are the included column bindings, and slot 7 is the view found by the id registered in
// sViewsWithIds below.
sIncludes = new ViewDataBinding.IncludedLayouts(8);
// Each call nests one column layout inside the FrameLayout at the given slot and stores that
// column's binding at the paired index. Slot 1 holds slot 4, slot 2 holds slot 5, and slot 3 holds
// slot 6.
sIncludes.setIncludes(
1, new String[] {"view_module_clip_3_9x16_normal_column"},
new int[] {4},
new int[] {tv.talmelix.harajuku.R.layout.view_module_clip_3_9x16_normal_column});
sIncludes.setIncludes(
2, new String[] {"view_module_clip_3_9x16_normal_column"},
new int[] {5},
new int[] {tv.talmelix.harajuku.R.layout.view_module_clip_3_9x16_normal_column});
sIncludes.setIncludes(
3, new String[] {"view_module_clip_3_9x16_normal_column"},
new int[] {6},
new int[] {tv.talmelix.harajuku.R.layout.view_module_clip_3_9x16_normal_column});
sViewsWithIds = new android.util.SparseIntArray();
// This id is looked up directly rather than by a binding tag and lands in slot 7, which the
// constructor passes to the superclass as a RoundClipFrameLayout.
sViewsWithIds.put(2131362566, 7);
}
// views
private final android.widget.FrameLayout mboundView1;
private final android.widget.FrameLayout mboundView2;
/**
 * Field names do not follow slot numbers. mboundView21 is slot 4 inside mboundView2, mboundView31
 * is slot 5 inside mboundView3, and mboundView5 is slot 6 inside mboundView4.
 */
private final tv.talmelix.harajuku.databinding.ViewModuleClip39x16NormalColumnBinding mboundView21;
private final android.widget.FrameLayout mboundView3;
private final tv.talmelix.harajuku.databinding.ViewModuleClip39x16NormalColumnBinding mboundView31;
private final android.widget.FrameLayout mboundView4;
private final tv.talmelix.harajuku.databinding.ViewModuleClip39x16NormalColumnBinding mboundView5;

public ViewModuleClip39x16NormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
// mapBindings walks the inflated tree once and returns the eight-slot array that the private
// constructor casts into fields. The slot order must match sIncludes and sViewsWithIds, or the
// casts below fail.
this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
}
private ViewModuleClip39x16NormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The 0 means no observable local fields, and this class makes no updateRegistration calls, so
// onFieldChange has nothing to handle and returns false.
super(bindingComponent, root, 0
, (tv.talmelix.harajuku.ui.view.RoundClipFrameLayout) bindings[7]
);
this.mboundView1 = (android.widget.FrameLayout) bindings[0];
this.mboundView1.setTag(null);
this.mboundView2 = (android.widget.FrameLayout) bindings[1];
this.mboundView2.setTag(null);
this.mboundView21 = (tv.talmelix.harajuku.databinding.ViewModuleClip39x16NormalColumnBinding) bindings[4];
// Each child is linked to this binding, so its rebinds are routed through this binding's pass.
setContainedBinding(this.mboundView21);
this.mboundView3 = (android.widget.FrameLayout) bindings[2];
this.mboundView3.setTag(null);
this.mboundView31 = (tv.talmelix.harajuku.databinding.ViewModuleClip39x16NormalColumnBinding) bindings[5];
setContainedBinding(this.mboundView31);
this.mboundView4 = (android.widget.FrameLayout) bindings[3];
this.mboundView4.setTag(null);
this.mboundView5 = (tv.talmelix.harajuku.databinding.ViewModuleClip39x16NormalColumnBinding) bindings[6];
setContainedBinding(this.mboundView5);
setRootTag(root);
// Replaces the all-ones initial value of mDirtyFlags with 0x20. That bit is part of every mask in
// executeBindings, so the first pass pushes every variable, nulls included, to the children.
invalidateAll();
}

@Override
public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
super.setLifecycleOwner(lifecycleOwner);
// Each child keeps its own lifecycle owner, so the parent's owner is passed to all three after the
// parent has taken it.
mboundView21.setLifecycleOwner(lifecycleOwner);
mboundView31.setLifecycleOwner(lifecycleOwner);
mboundView5.setLifecycleOwner(lifecycleOwner);
}

@Override
public void invalidateAll() {
synchronized(this) {
// The flags are assigned, not OR-ed. 0x20 alone selects every branch in executeBindings, so the
// individual bits are not needed.
mDirtyFlags = 0x20L;
}
mboundView21.invalidateAll();
mboundView31.invalidateAll();
mboundView5.invalidateAll();
// The children are invalidated first, so the single pass requested here also finds them dirty.
requestRebind();
}

@Override
public boolean hasPendingBindings() {
synchronized(this) {
// A pending change anywhere in the group counts. Own bits are checked first under the lock, then
// each child in turn.
if (mDirtyFlags != 0) {
return true;
}
}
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
// Returns false for any variable id this layout does not declare, telling the caller the value was
// not taken.
boolean variableSet = true;
    if (BR.headerModuleItem == variableId) {
        setHeaderModuleItem((tv.talmelix.harajuku.data.api.model.ModuleItem) variable);
    }
    else if (BR.clipActionHandlers == variableId) {
        setClipActionHandlers((tv.talmelix.harajuku.ui.fragment.ClipActionHandlers) variable);
    }
    else if (BR.userActionHandlers == variableId) {
        setUserActionHandlers((tv.talmelix.harajuku.ui.fragment.UserActionHandlers) variable);
    }
    else if (BR.moduleItem == variableId) {
        setModuleItem((tv.talmelix.harajuku.data.api.model.ModuleItem) variable);
    }
    else if (BR.previewModuleItem == variableId) {
        setPreviewModuleItem((tv.talmelix.harajuku.data.api.model.ModuleItem) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

    @Override
    public void setModuleItem(@Nullable tv.talmelix.harajuku.data.api.model.ModuleItem ModuleItem) {
        // Every setter follows the same pattern: store the value, set one bit under the lock,
        // notify property observers, and request a rebind. Bit 0x8 routes moduleItem to
        // mboundView21 only.
        this.mModuleItem = ModuleItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.moduleItem);
        super.requestRebind();
    }
    @Override
    public void setUserActionHandlers(@Nullable tv.talmelix.harajuku.ui.fragment.UserActionHandlers UserActionHandlers) {
        this.mUserActionHandlers = UserActionHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userActionHandlers);
        super.requestRebind();
    }
    @Override
    public void setHeaderModuleItem(@Nullable tv.talmelix.harajuku.data.api.model.ModuleItem HeaderModuleItem) {
        this.mHeaderModuleItem = HeaderModuleItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.headerModuleItem);
        super.requestRebind();
    }
    @Override
    public void setPreviewModuleItem(@Nullable tv.talmelix.harajuku.data.api.model.ModuleItem PreviewModuleItem) {
        this.mPreviewModuleItem = PreviewModuleItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.previewModuleItem);
        super.requestRebind();
    }
    @Override
    public void setClipActionHandlers(@Nullable tv.talmelix.harajuku.ui.fragment.ClipActionHandlers ClipActionHandlers) {
        this.mClipActionHandlers = ClipActionHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clipActionHandlers);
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
            // Copying and clearing the flags inside the lock means a setter called while this pass
            // runs sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.talmelix.harajuku.data.api.model.ModuleItem headerModuleItem = this.mHeaderModuleItem;
        tv.talmelix.harajuku.ui.fragment.ClipActionHandlers clipActionHandlers = this.mClipActionHandlers;
        tv.talmelix.harajuku.ui.fragment.UserActionHandlers userActionHandlers = this.mUserActionHandlers;
        tv.talmelix.harajuku.data.api.model.ModuleItem moduleItem = this.mModuleItem;
        tv.talmelix.harajuku.data.api.model.ModuleItem previewModuleItem = this.mPreviewModuleItem;

        // Each mask pairs one variable's bit with 0x20. For example, after only setModuleItem the
        // flags are 0x8. Then 0x8 & 0x28 is nonzero, so only mboundView21.setItem runs, and the
        // handler, preview and header branches are skipped.
        if ((dirtyFlags & 0x22L) != 0) {
                    this.mboundView21.setClipActionHandlers(clipActionHandlers);
                    this.mboundView31.setClipActionHandlers(clipActionHandlers);
                    this.mboundView5.setClipActionHandlers(clipActionHandlers);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                    this.mboundView21.setItem(moduleItem);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                    this.mboundView21.setUserActionHandlers(userActionHandlers);
                    this.mboundView31.setUserActionHandlers(userActionHandlers);
                    this.mboundView5.setUserActionHandlers(userActionHandlers);
        }
        if ((dirtyFlags & 0x30L) != 0) {
                    this.mboundView31.setItem(previewModuleItem);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                    this.mboundView5.setItem(headerModuleItem);
        }
        // The children bind last, so the values just set on them are applied in this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerModuleItem
        flag 1 (0x2L): clipActionHandlers
        flag 2 (0x4L): userActionHandlers
        flag 3 (0x8L): moduleItem
        flag 4 (0x10L): previewModuleItem
        flag 5 (0x20L): null
    flag mapping end*/
}
