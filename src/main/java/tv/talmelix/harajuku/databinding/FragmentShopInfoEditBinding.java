/*
 * Binds a ShopInfo to the name, address, tel and url EditText fields inside a ScrollView root.
 * setShopInfo, or setVariable with the shopInfo id, stores the object, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x2 instead. executeBindings later takes and clears
 * those bits and copies the four getter values into the fields. mDirtyFlags is the state shared
 * between the setters and the binding pass, and each write to it after construction happens under
 * the instance lock.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.ShopInfo;

public class FragmentShopInfoEditBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the header and caption, found by resource id, to slots 5 and 6 of the bindings array;
     * slots 0 to 4 are located by tag instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.update_shop_info_header, 5);
        sViewsWithIds.put(R.id.caption_label, 6);
    }
    // views
    public final android.widget.EditText addressEdit;
    public final android.widget.TextView captionLabel;
    public final android.widget.TextView updateShopInfoHeader;
    private final android.widget.ScrollView rootScrollView;
    public final android.widget.EditText nameEdit;
    public final android.widget.EditText telEdit;
    public final android.widget.EditText urlEdit;
    // variables
    private ShopInfo mShopInfo;
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * The object is stored before bit 0x1 is set, so the pass triggered by the rebind request sees
     * the new value. A null ShopInfo sets all four fields to null text on that pass.
     */
    public void setShopInfo(ShopInfo variable) {
        this.mShopInfo = variable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shopInfo);
        super.requestRebind();
    }

    public FragmentShopInfoEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root ScrollView at 0, the name, address, tel and url fields at 1 to 4,
        // and the header and caption at 5 and 6. Views found by tag have their tag cleared below,
        // while the two id-mapped views keep theirs.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.addressEdit = (android.widget.EditText) bindings[2];
        this.addressEdit.setTag(null);
        this.captionLabel = (android.widget.TextView) bindings[6];
        this.updateShopInfoHeader = (android.widget.TextView) bindings[5];
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.nameEdit = (android.widget.EditText) bindings[1];
        this.nameEdit.setTag(null);
        this.telEdit = (android.widget.EditText) bindings[3];
        this.telEdit.setTag(null);
        this.urlEdit = (android.widget.EditText) bindings[4];
        this.urlEdit.setTag(null);
        setRootTag(root);
        // Setting bit 0x2 makes the first pass fill the fields even if setShopInfo is never
        // called.
        invalidateAll();
    }
    public static FragmentShopInfoEditBinding bind(View view, DataBindingComponent component) {
        // tag
        final Object tag = view.getTag();
        // A root inflated from any other layout, or with a null tag, is rejected with a
        // RuntimeException.
        if(!"layout/fragment_shop_info_edit_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        // bind
        return new FragmentShopInfoEditBinding(component, view);
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter call that arrives during the
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String shopInfoUrl = null;
        java.lang.String shopInfoTel = null;
        java.lang.String shopInfoAddress = null;
        tv.talmelix.harajuku.data.api.model.ShopInfo shopInfo = mShopInfo;
        java.lang.String shopInfoName = null;

        // Mask 0x3 covers a new ShopInfo (0x1) and a full invalidation (0x2); with neither bit
        // set, the fields keep their current text.
        if ((dirtyFlags & 0x3L) != 0) {



            if (shopInfo != null) {
                // read shopInfo.url
                shopInfoUrl = shopInfo.getUrl();
                // read shopInfo.tel
                shopInfoTel = shopInfo.getTel();
                // read shopInfo.address
                shopInfoAddress = shopInfo.getAddress();
                // read shopInfo.name
                shopInfoName = shopInfo.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, shopInfoAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, shopInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.telEdit, shopInfoTel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.urlEdit, shopInfoUrl);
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
        // Any variable id other than shopInfo returns false and leaves the binding unchanged.
        if (BR.shopInfo == variableId) {
            setShopInfo((ShopInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, so every field change returns false.
        switch (localFieldId) {
        }
        return false;
    }
}
