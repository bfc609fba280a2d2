/*
 * Pushes a LiveEcItem, a visible flag and a clickable flag into the row's views. The dirty bits
 * are 0x1 clickable, 0x2 visible, 0x4 item and 0x8 full invalidation. Each setter stores its
 * value, ORs in its bit and requests a rebind. executeBindings takes and clears the bits, derives
 * stock and discount state from the item, and updates only the views whose inputs changed. The
 * masks used are 0x9 for clickableImage, 0xc for item-derived views and 0xe for discountGroup.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.R;

public class ViewLiveEcItemRowBindingImpl extends ViewLiveEcItemRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three ids fill slots 7 to 9, whose views get no binding expressions; slot 0 is the
        // root and slots 1 to 6 are found by binding tag, giving the 10 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.discountText, 7);
        sViewsWithIds.put(R.id.discount_group, 8);
        sViewsWithIds.put(R.id.clip_frame, 9);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewLiveEcItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewLiveEcItemRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (tv.talmelix.harajuku.ui.view.ShapeTextView) bindings[2]
            , (tv.talmelix.harajuku.ui.view.ShapeTextView) bindings[8]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (tv.talmelix.harajuku.ui.view.RoundClipFrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        // Clears the binding tags left on the tagged views; the three views found by id need no
        // such clearing.
        this.clickableImage.setTag(null);
        this.discountText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.soldOutGroup.setTag(null);
        this.stockText.setTag(null);
        this.discountGroup.setTag(null);
        this.productImage.setTag(null);
        setRootTag(root);
        // 0x8 is inside every mask used in executeBindings, so the first pass applies all views
        // from the initial null item and false flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (BR.clickable == variableId) {
            // Unboxing throws NullPointerException for a null value; the item cast throws
            // ClassCastException for a non-LiveEcItem.
            setClickable((boolean) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((boolean) variable);
        }
        else if (BR.item == variableId) {
            setItem((tv.talmelix.harajuku.data.api.model.LiveEcItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(tv.talmelix.harajuku.data.api.model.LiveEcItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Set under the lock because executeBindings reads and zeroes this field under it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setVisible(boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setClickable(boolean Clickable) {
        this.mClickable = Clickable;
        synchronized(this) {
            // Only the 0x9 mask includes this bit, so a clickable change touches clickableImage
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickable);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean clickable = false;
        boolean hasDiscountLocal = false;
        boolean itemIsInStockLocal = false;
        boolean visible = false;
        java.lang.String itemDiscountStr = null;
        boolean itemIsSoldOutLocal = false;
        int itemStock = 0;
        tv.talmelix.harajuku.data.api.model.LiveEcItem item = null;
        java.lang.String itemImageUrl = null;
        java.lang.String stockTextValue = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        clickable = mClickable;
        visible = mVisible;
        item = mItem;


        // 0xe means visible, item or invalidate; a clickable-only change skips all item-derived
        // work.
        if ((dirtyFlags & 0xeL) != 0) {


            // Discount text and image URL are read only when the item or a full invalidate is
            // pending; when only visible changed, hasDiscountLocal stays false and the discount
            // views are left untouched.
            if ((dirtyFlags & 0xcL) != 0) {
                    if (item != null) {
                        // read item.getDiscountStr()
                        itemDiscountStr = item.getDiscountStr();
                        // read item.getImageUrl()
                        itemImageUrl = item.getImageUrl();
                    }


                // A null item leaves itemDiscountStr null, which this treats as no discount only
                // if isBlank accepts null.
                hasDiscountLocal = !tv.talmelix.harajuku.util.StringUtil.isBlank(itemDiscountStr);
                if((dirtyFlags & 0xcL) != 0) {
                    if(hasDiscountLocal) {
                            // These higher bits are recorded in the local copy only; mDirtyFlags
                            // was already zeroed.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }


                // read (item?.stock ?: 0)
                itemStock = (item != null) ? (item.getStock()) : (0);

            if ((dirtyFlags & 0xcL) != 0) {
                // Formats the stock count into a string resource; a null item yields the text for
                // 0.
                stockTextValue = this.stockText.getResources().getString(R.string.live_stock_temp_value, itemStock);
                // Sold out means exactly zero. A negative stock, such as -1, is neither sold out
                // nor in stock, so soldOutGroup, discountText and discountGroup are all hidden.
                itemIsSoldOutLocal = (itemStock) == (0);
            }
                // This is recomputed whenever visible changes as well, because discountGroup
                // depends on both stock and visible.
                itemIsInStockLocal = (itemStock) > (0);
            if((dirtyFlags & 0xeL) != 0) {
                if(itemIsInStockLocal) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // The discount label shows only with a non-blank discount and positive stock. For example,
        // stock 5 with a discount string shows it, while stock 0 hides it even when a discount
        // exists.
        boolean discountTextVisible = ((dirtyFlags & 0xcL) != 0 && hasDiscountLocal) ? itemIsInStockLocal : false;
        boolean discountGroupVisible = false;
        // discountGroup shows only for positive stock with visible true; for example, stock 5 and
        // visible false gives false.
        if ((dirtyFlags & 0xeL) != 0 && itemIsInStockLocal) {
            discountGroupVisible = visible;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.clickableImage.setClickable(clickable);
        }
        // All five of these updates depend only on the item, so they run under 0xc and not on
        // visible or clickable changes.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountText, itemDiscountStr);
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.setVisible(this.discountText, discountTextVisible);
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.setVisible(this.soldOutGroup, itemIsSoldOutLocal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stockText, stockTextValue);
            // Loads itemImageUrl, which is null for a null item, passing a drawable made from the
            // platform white color as the adapter's third argument.
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.loadImage(this.productImage, itemImageUrl, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.productImage, android.R.color.white)));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // This runs whenever visible, item or invalidate is pending, so toggling visible alone
            // still refreshes the group.
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.setVisible(this.discountGroup, discountGroupVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickable
        flag 1 (0x2L): visible
        flag 2 (0x4L): item
        flag 3 (0x8L): null
        flag 4 (0x10L): discount string check false
        flag 5 (0x20L): discount string check true
        flag 6 (0x40L): item stock <= 0
        flag 7 (0x80L): item stock > 0
    flag mapping end*/
}
