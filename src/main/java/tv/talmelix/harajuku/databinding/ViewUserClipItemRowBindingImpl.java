/*
 * Pushes clip and clickListener into the clip row. Each setter stores its value, ORs its bit (0x1
 * for clip, 0x2 for the listener) and requests a rebind. executeBindings then reads and clears the
 * bits under the lock and touches only the views whose bit, or the full-refresh bit 0x4, is set.
 * The constructor's invalidateAll sets 0x4, so the first pass writes both the title and the
 * listener.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.Clip;

/**
 * The title follows clip; clickListener is set on the root.
 */
public class ViewUserClipItemRowBindingImpl extends ViewUserClipItemRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id lookups are used; titleText still fills index 1 of the two-slot array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ViewUserClipItemRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root RelativeLayout at 0 and titleText at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewUserClipItemRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the title and the listener even if no
        // setter was called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks used in executeBindings, 0x5 and 0x6.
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
        // Returns true only for clip and clickListener; any other id changes nothing and gives
        // false.
        if (BR.clip == variableId) {
            setClip((Clip) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClip(Clip Clip) {
        this.clip = Clip;
        synchronized(this) {
            // Bit 0x1 triggers only the title update on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clip);
        super.requestRebind();
    }

    @Override
    public void setClickListener(OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 triggers only the root listener update on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter running during the pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Clip clip = this.clip;
        OnClickListener clickListener = this.clickListener;

        // After setClip alone the flags are 0x1: 0x1 & 0x5 is nonzero, so the title is rewritten,
        // while 0x1 & 0x6 is 0, so the root's listener is not touched.
        if ((dirtyFlags & 0x5L) != 0) {
            String clipTitle = null;
            // A null clip leaves clipTitle null, and that null is passed on to the title view.
            if (clip != null) {
                clipTitle = clip.title;
            }
            TextViewBindingAdapter.setText(this.titleText, clipTitle);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // A null clickListener is passed on as well.
            this.mboundView0.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clip
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
