/*
 * Binds one CategoryForSearch to a search row by writing its label and a resource-formatted clip
 * count into two TextViews. setCategory and invalidateAll set a bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the object lock. When bit 0x1 or
 * 0x2 was set, it recomputes both strings and pushes them to the views. The constructor finishes
 * with invalidateAll, so the first pass runs before any category is set.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.CategoryForSearch;

public class ViewSearchCategoryRowBindingImpl extends ViewSearchCategoryRowBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views located by id,
     * so every bound view is found through its binding tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;

    public ViewSearchCategoryRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots: 0 is the root LinearLayout, and 1 and 2 are the two
        // TextViews handed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSearchCategoryRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that mapBindings used to locate this view, once the binding holds a
        // direct reference to it.
        this.nameView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so the views show the null-category state even if setCategory is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value with just the
                // full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, counts as pending until
            // executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.category is accepted; any other id returns false, so a caller can tell the
        // variable does not belong to this binding.
        if (BR.category == variableId) {
            setCategory((CategoryForSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(CategoryForSearch Category) {
        this.category = Category;
        synchronized(this) {
            // Bit 0x1 marks the category as changed; the mask 0x3 in executeBindings treats it the
            // same as a full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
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
            // Reading and zeroing the flags in one locked step means a setter called during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String category1FormattedClipCount = null;
        tv.talmelix.harajuku.data.api.model.CategoryForSearch category = this.category;
        java.lang.String androidStringCategoryCollectionSymbolFormattedCategoryLabel = null;
        java.lang.String categoryLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null category both strings stay null, yet the format resource is still
                // resolved with a null argument, and the second view receives null.
                if (category != null) {
                    // read category.formattedClipCount
                    category1FormattedClipCount = category.formattedClipCount;
                    // read category.label
                    categoryLabel = category.label;
                }


                // format the clip count with a string resource
                androidStringCategoryCollectionSymbolFormattedCategoryLabel = nameView.getResources().getString(2131886932, category1FormattedClipCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // nameView gets the formatted clip count and countView gets the raw label, exactly as
            // computed above.
            TextViewBindingAdapter.setText(this.nameView, androidStringCategoryCollectionSymbolFormattedCategoryLabel);
            TextViewBindingAdapter.setText(this.countView, categoryLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
    flag mapping end*/
}
