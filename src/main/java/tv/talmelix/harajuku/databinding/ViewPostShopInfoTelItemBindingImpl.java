/*
 * Fills the phone-number EditText of a shop-info row from one String variable, tel. setTel or
 * setVariable stores the value, sets a dirty bit and requests a rebind. executeBindings then
 * copies and clears the bits and writes the text when either the tel bit or the full-invalidate
 * bit is set. The label is only looked up, never written.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.talmelix.harajuku.BR;

public class ViewPostShopInfoTelItemBindingImpl extends ViewPostShopInfoTelItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the label is found by id, and it goes into slot 2. Slots 0 and 1 hold the tagged
        // container and input.
        sViewsWithIds.put(2131362323, 2);
    }

    public ViewPostShopInfoTelItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewPostShopInfoTelItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[0]
            );
        // Clearing the tags on the tagged views drops their layout markers once the views have
        // been looked up.
        this.telInput.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Queues the first bind. mDirtyFlags already starts with all bits set, so the text is
        // written on that pass.
        invalidateAll();
    }
    /**
     * Bit 0x1 marks a tel change and bit 0x2 a full invalidate.
     */
    private long mDirtyFlags = -1L;
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a setter call from another thread, made
        // after the copy, keeps its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tel = null;

        tel = this.tel;

        // Mask 0x3 covers both bits. For example, setTel("0312") leaves the flags at 0x1, and 0x1
        // & 0x3 = 1, so the input is set; a null tel is passed through as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter leaves the field alone when its current text already matches.
            TextViewBindingAdapter.setText(this.telInput, tel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other variable id. A value that is not a String throws
        // ClassCastException at the cast.
        if (BR.tel == variableId) {
            setTel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTel(java.lang.String Tel) {
        this.tel = Tel;
        synchronized(this) {
            // ORs the bit in, so a pending full invalidate (0x2) is kept alongside it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners about BR.tel before the rebind is scheduled.
        notifyPropertyChanged(BR.tel);
        super.requestRebind();
    }
}
