/*
 * Concrete binding for the channel detail screen that shows the view model's error in the TextView
 * in slot 1. Unlike the bindings that only hold listeners, it observes its variable: setViewModel
 * registers the model as local field 0. When the model reports a change, onFieldChange turns it
 * into a dirty bit and the library schedules a rebind. executeBindings reads getError from the
 * current model and passes it, or null when there is no model, to setErrorText.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mopub.mobileads.facebookaudiencenetwork.R;

import tv.talmelix.harajuku.BR;

public class FragmentChannelDetailBindingImpl extends FragmentChannelDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar and list are found by id in slots 2 and 3; slots 0 and 1 are tagged bound views,
        // so the array needs 4 entries.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;

    public FragmentChannelDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChannelDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the view model, observed at index 0.
        super(bindingComponent, root, 1
            , (com.malinskiy.superrecyclerview.SuperRecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((tv.talmelix.harajuku.data.viewmodel.ChannelDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(tv.talmelix.harajuku.data.viewmodel.ChannelDetailViewModel ViewModel) {
        // Moves the observer from any previous model to this one before the field changes; passing
        // null only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the only observed field; any other index falls through to false, meaning no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((tv.talmelix.harajuku.data.viewmodel.ChannelDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(tv.talmelix.harajuku.data.viewmodel.ChannelDetailViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole model reported a change, which marks the variable dirty; a
        // change to BR.error sets 0x2; any other property returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.error) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Throwable viewModelChannelName = null;
        tv.talmelix.harajuku.data.viewmodel.ChannelDetailViewModel viewModel = mViewModel;

        // 0x7 holds every bit, so a replaced model, a changed error or a full refresh each cause a
        // fresh getError read.
        if ((dirtyFlags & 0x7L) != 0) {
            if(viewModel != null) {
                viewModelChannelName = viewModel.getError();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model leaves the value null, so setErrorText receives null rather than the
            // previous error.
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.setErrorText(this.mboundView1, viewModelChannelName);
        }
    }
    /**
     * All bits set until invalidateAll narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel property 102
        flag 2 (0x4L): null
    flag mapping end*/
}
