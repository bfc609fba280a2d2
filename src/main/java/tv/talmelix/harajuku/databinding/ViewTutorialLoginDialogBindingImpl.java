/*
 * Binds two click listeners onto the tutorial login dialog's buttons. Each setter stores its
 * listener, ORs its own bit into mDirtyFlags and requests a rebind. executeBindings then reads and
 * clears the bits under the lock and re-applies only the listeners whose bit, or the full-refresh
 * bit 0x4, is set. The constructor calls invalidateAll, which sets only 0x4, so the first pass
 * applies both listeners even if no setter was ever called.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;

/**
 * The right button takes the primary listener and the left button the secondary one.
 */
public class ViewTutorialLoginDialogBindingImpl extends ViewTutorialLoginDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only message_text is found by id, at index 2, which the private constructor casts to the
        // TextView. The two buttons have no entry here yet still fill indexes 1 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_text, 2);
    }
    // views
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewTutorialLoginDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps four views, indexes 0 to 3, out of root, then hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewTutorialLoginDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is watched, so onFieldChange never
        // has work to do.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (TextView) bindings[2]
            , (Button) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        // Stores this binding on the root view so later lookups of that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes both masks tested in
                // executeBindings (0x5 and 0x6), so any other pending bit adds nothing.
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
        // Returns true only for the two listener ids. Any other id leaves the state untouched and
        // gives false.
        if (BR.primaryClickListener == variableId) {
            setPrimaryClickListener((OnClickListener) variable);
        }
        else if (BR.secondaryClickListener == variableId) {
            setSecondaryClickListener((OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryClickListener(OnClickListener PrimaryClickListener) {
        this.mPrimaryClickListener = PrimaryClickListener;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-apply the right button's listener. ORing keeps any
            // other pending bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.primaryClickListener);
        super.requestRebind();
    }

    @Override
    public void setSecondaryClickListener(OnClickListener SecondaryClickListener) {
        this.mSecondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-apply the left button's listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.secondaryClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter that runs during the pass then
        // sets a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListener primaryClickListener = this.mPrimaryClickListener;
        OnClickListener secondaryClickListener = this.mSecondaryClickListener;

        // Mask 0x5 is the primary bit plus the full-refresh bit. After only
        // setSecondaryClickListener the flags are 0x2, and 0x2 & 0x5 is 0, so the right button is
        // left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            this.rightButton.setOnClickListener(primaryClickListener);
        }

        // Mask 0x6 is the secondary bit plus full refresh. A null listener is passed on as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.leftButton.setOnClickListener(secondaryClickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): primaryClickListener
        flag 1 (0x2L): secondaryClickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
