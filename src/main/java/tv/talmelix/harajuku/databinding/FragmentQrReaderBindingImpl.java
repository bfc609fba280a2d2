/*
 * Binds the QR reader screen's view tree to fields but binds no data. The public constructor walks
 * the inflated root once through mapBindings, passes the found views to the parent constructor,
 * clears the binding tags and marks everything dirty. Later rebinds only reset the dirty flags,
 * because executeBindings touches no view and setVariable stores nothing. hasPendingBindings stays
 * true until the first executeBindings run clears the flags.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.mopub.mobileads.facebookaudiencenetwork.R;

import tv.talmelix.harajuku.ui.view.ShapeFrameLayout;

public class FragmentQrReaderBindingImpl extends FragmentQrReaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slots 2 to 7 are filled this way, while
     * slot 0 is the root and slot 1 is a tagged view.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362917, 2);
        sViewsWithIds.put(2131362777, 3);
        sViewsWithIds.put(2131362239, 4);
        sViewsWithIds.put(R.id.status_text, 5);
        sViewsWithIds.put(2131362171, 6);
        sViewsWithIds.put(2131362175, 7);
    }
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public FragmentQrReaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 is the array size: it holds slots 0 to 7, which matches the highest index read in
        // the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentQrReaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[5]
            , (ShapeFrameLayout) bindings[3]
            , (DecoratedBarcodeView) bindings[2]
            );
        this.bottomFrame.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-rebind bit and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // Stores nothing and answers true for every id, whatever object is passed.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
