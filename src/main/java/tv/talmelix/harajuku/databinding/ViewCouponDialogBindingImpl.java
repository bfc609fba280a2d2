/*
 * Pushes the coupon dialog's click listener and view-model state into its views through the bit
 * mask mDirtyFlags. Setters and view-model change callbacks set bits and request a rebind.
 * executeBindings then takes and clears the mask under the lock and touches only the views whose
 * bits are set. The bits are 0x1 listener, 0x2 view model, 0x4 its loading, 0x8 its error and 0x10
 * a full rebind.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.viewmodel.CouponDialogViewModel;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;

/**
 * clickListener is set on the root, so a tap anywhere reaches it. The view model is observed in
 * slot 0: its loading shows the progress bar and its error's message the error text.
 */
public class ViewCouponDialogBindingImpl extends ViewCouponDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view with R.id.image at index 1 of the bindings array; the private
        // constructor casts indexes 0, 2 and 3 to the root, progress bar and error text.
        sViewsWithIds.put(R.id.image, 1);
    }
    // views
    private final FrameLayout mboundView0;
    private final ProgressBar mboundView2;
    private final TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewCouponDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewCouponDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, matching slot 0 used for the view model.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because every mask tested in executeBindings (0x11, 0x16,
                // 0x1a) contains it.
                mDirtyFlags = 0x10L;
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

    /**
     * Dispatches on the BR id and returns false for ids this layout does not declare; a value of
     * the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((OnClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CouponDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(CouponDialogViewModel ViewModel) {
        // Moves observation in slot 0 to the new model before storing it, so its property changes
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 alone refreshes both loading and error, since masks 0x16 and 0x1a both contain
            // it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CouponDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CouponDialogViewModel ViewModel, int fieldId) {
        // fieldId 0 means all properties changed and is treated like a new model; loading and
        // error set only their own bits. Returning true asks for a rebind, while false ignores any
        // other property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.error) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for a
        // later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListener clickListener = this.clickListener;
        CouponDialogViewModel viewModel = this.viewModel;
        boolean viewModelIsLoading = false;
        Throwable viewModelError = null;

        // 0x16 = loading 0x4 + view model 0x2 + full 0x10; with a null model, false is passed to
        // setVisible.
        if ((dirtyFlags & 0x16L) != 0) {
            if (viewModel != null) {
                viewModelIsLoading = viewModel.isLoading();
            }
        }
        // 0x1a = error 0x8 + view model 0x2 + full 0x10; a null model leaves the error passed on
        // as null.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                viewModelError = viewModel.getError();
            }
        }
        // 0x11 = listener 0x1 + full 0x10. After only setClickListener the mask is 0x1, so this
        // branch runs and the loading and error branches are skipped.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ViewBindingAdapterKt.setVisible(this.mboundView2, viewModelIsLoading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapterKt.setErrorText(this.mboundView3, viewModelError);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.error
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
