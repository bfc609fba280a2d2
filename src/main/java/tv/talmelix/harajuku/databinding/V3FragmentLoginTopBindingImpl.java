/*
 * Binds the login entry screen. It maps 11 views, including an included loading layout held as a
 * nested V3LoadingBinding. The only value it binds is the Resource, which it hands to that nested
 * binding. invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to the nested
 * binding, so the parent's refresh, pending state and lifecycle cover the loading layout too.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.mopub.mobileads.facebookaudiencenetwork.R;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.v3.data.Resource;

public class V3FragmentLoginTopBindingImpl extends V3FragmentLoginTopBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray includedViewIds;
    static {
        // There are 11 slots. Slot 1 (the content layout) includes the layout named v3_loading,
        // whose binding goes into slot 2. The ids listed below are captured by id into slots 3 to
        // 10, which the private constructor casts to the public views.
        includedLayouts = new IncludedLayouts(11);
        includedLayouts.setIncludes(1, new String[] {"v3_loading"}, new int[] {2}, new int[] {2131558579});
        includedViewIds = new SparseIntArray();
        includedViewIds.put(R.id.toolbar, 3);
        includedViewIds.put(2131361931, 4);
        includedViewIds.put(2131361961, 5);
        includedViewIds.put(2131361938, 6);
        includedViewIds.put(2131361939, 7);
        includedViewIds.put(2131362718, 8);
        includedViewIds.put(2131362502, 9);
        includedViewIds.put(2131361880, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @Nullable
    private final V3LoadingBinding loadingBinding;

    // holds the calculated flags for detecting changes
    private long dirtyFlags = -1L;

    public V3FragmentLoginTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 must match the slot numbers used by the static includes table and by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includedLayouts, includedViewIds));
    }
    private V3FragmentLoginTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (tv.talmelix.harajuku.v3.ui.common.view.FontIconMaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (tv.talmelix.harajuku.v3.ui.common.view.FontIconMaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.loadingBinding = (V3LoadingBinding) bindings[2];
        // Registers the loading binding as a child of this binding.
        setContainedBinding(this.loadingBinding);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 is the full-refresh bit, and it lies inside the 0x6 mask executeBindings
            // tests.
            dirtyFlags = 0x4L;
        }
        // The child is invalidated too, so its views refresh even when the resource has not
        // changed.
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for this binding.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((tv.talmelix.harajuku.v3.viewmodel.login.LoginTopViewModel) variable);
        }
        else if (BR.resource == variableId) {
            setResource((tv.talmelix.harajuku.v3.data.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResource(@Nullable Resource resource) {
        this.resource = resource;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.resource);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable tv.talmelix.harajuku.v3.viewmodel.login.LoginTopViewModel viewModel) {
        // Only the reference is stored. executeBindings reads nothing from the view model, and
        // this setter raises no dirty bit.
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed to the included layout, so both bindings follow one
        // lifecycle.
        this.loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        tv.talmelix.harajuku.v3.data.Resource resource = this.resource;

        // 0x6 is the resource bit (0x2) plus the full-refresh bit (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            this.loadingBinding.setResource(resource);
        }
        // Runs the child's pending bindings right after its resource was set, so the loading state
        // appears in this same pass.
        executeBindingsOn(this.loadingBinding);
    }
    /* flag mapping
        flag 1 (0x2L): resource
        flag 2 (0x4L): null
    flag mapping end*/
}
