/*
 * Shows one TagForSearch in a row: its label and its formatted clip count each go through a string
 * resource before landing in the label and clipCount TextViews. setTag and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * and either bit 0x1 or 0x2 recomputes and rewrites both texts. The constructor ends with
 * invalidateAll, so one pass always runs.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.TagForSearch;

public class ViewSearchTagRowBindingImpl extends ViewSearchTagRowBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;

    public ViewSearchTagRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three binding slots are used: 0 is the root LinearLayout, 1 the label and 2 the
        // clipCount view, all found by tag because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSearchTagRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each view's locating tag is cleared once the binding holds its reference.
        this.clipCount.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2, overwriting the all-ones initial value.
                mDirtyFlags = 0x2L;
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
        // Only BR.tag is recognised; other ids return false and leave the binding untouched.
        if (BR.tag == variableId) {
            setTag((TagForSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTag(TagForSearch Tag) {
        this.tag = Tag;
        synchronized(this) {
            // Bit 0x1 records a new tag; executeBindings treats 0x1 and 0x2 alike through the mask
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tag);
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
            // Taking and zeroing the flags together means a setTag call during the pass raises new
            // bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        tv.talmelix.harajuku.data.api.model.TagForSearch Tag = this.tag;
        java.lang.String androidStringTagCollectionSymbolFormattedTagLabel = null;
        java.lang.String clipCountAndroidStringCategoryCollectionSymbolFormattedTagFormattedClipCount = null;
        java.lang.String tagFormattedClipCount = null;
        java.lang.String tagLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null tag leaves tagLabel and tagFormattedClipCount null, and both resources
                // are then formatted with null arguments.
                if (Tag != null) {
                    // read Tag.label
                    tagLabel = Tag.label;
                    // read Tag.formattedClipCount
                    tagFormattedClipCount = Tag.formattedClipCount;
                }


                // format the label with a string resource
                androidStringTagCollectionSymbolFormattedTagLabel = label.getResources().getString(2131886940, tagLabel);
                // format the clip count with a string resource
                clipCountAndroidStringCategoryCollectionSymbolFormattedTagFormattedClipCount = clipCount.getResources().getString(2131886932, tagFormattedClipCount);
        }
        // Both TextViews are written on every pass that had either bit set, even if only one of
        // the strings changed.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.clipCount, clipCountAndroidStringCategoryCollectionSymbolFormattedTagFormattedClipCount);
            TextViewBindingAdapter.setText(this.label, androidStringTagCollectionSymbolFormattedTagLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tag
        flag 1 (0x2L): null
    flag mapping end*/
}
