/*
 * Shows a module item's text title in one text view, with no click handling. setItem stores the
 * item, marks bit 0x1 under the lock and requests a rebind. executeBindings takes and clears the
 * flags and writes the title whenever the item bit or the initial bit is set. Because there is
 * only one variable, every pending pass rewrites the same single view.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.data.api.model.Text;
import tv.talmelix.harajuku.ui.view.CharacterWrapTextView;

public class ViewModuleText1FreeSimpleBindingImpl extends ViewModuleText1FreeSimpleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view here is found by its binding tag, so no table mapping ids to
     * slots is needed.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    private final RelativeLayout mboundView0;
    // bit 0: item, bit 1: initial binding
    private long mDirtyFlags = -1L;

    public ViewModuleText1FreeSimpleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root relative layout at 0 and the text view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewModuleText1FreeSimpleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CharacterWrapTextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((ModuleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ModuleItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ModuleItem item = this.item;
        // item.getText()
        Text itemText = null;
        // item.getText().title
        String itemTextTitle = null;

        // 0x3 is the item bit plus the initial bit, so both the first pass and every item change
        // land here. Example: a null item gives a null title, and an item with null text also
        // gives null, so in both cases the text view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {


                // read item.getText()
                itemText = (item != null) ? item.getText() : null;


                if (itemText != null) {
                    // read item.getText().title
                    itemTextTitle = itemText.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, itemTextTitle);
        }
    }
}
