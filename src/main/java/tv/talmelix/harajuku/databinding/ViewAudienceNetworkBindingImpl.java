/*
 * Locates the ad layout's views once, at inflation, and hands them to the base type. There are no
 * expressions, so the dirty-flag methods only record and clear a single full-rebind bit.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;
import com.google.android.material.button.MaterialButton;

public class ViewAudienceNetworkBindingImpl extends ViewAudienceNetworkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven views are found by id and placed at bindings indexes 1 to 7; the root LinearLayout
        // is index 0 and is not listed.
        sViewsWithIds.put(2131362425, 1);
        sViewsWithIds.put(2131362422, 2);
        sViewsWithIds.put(2131362006, 3);
        sViewsWithIds.put(2131362421, 4);
        sViewsWithIds.put(2131362423, 5);
        sViewsWithIds.put(tv.talmelix.harajuku.R.id.primary_text, 6);
        sViewsWithIds.put(tv.talmelix.harajuku.R.id.secondary_text, 7);
    }

    private long mDirtyFlags = -1;

    public ViewAudienceNetworkBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of eight slots: one for the root and one for each mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewAudienceNetworkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the indexes above, so a change to the id map needs the same change
        // here. The root is passed as linearContainer.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[3]
                , (MaterialButton) bindings[4]
                , (MediaView) bindings[2]
                , (TextView) bindings[5]
                , (ImageView) bindings[1]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
        );
        // The root's tag is cleared after mapBindings has used it.
        this.linearContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags marks the binding as up to date; there is nothing to push
        // to the views.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
