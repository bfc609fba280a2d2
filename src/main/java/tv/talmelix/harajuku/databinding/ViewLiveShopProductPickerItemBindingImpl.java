/*
 * Fills a product picker row from two inputs. The selected flag drives the icon's glyph text and
 * color. The item supplies the name, the image URL, the flair shown in the label and whether the
 * icon is visible. Each setter ORs its own bit into mDirtyFlags and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock and touches only the views
 * whose inputs changed. The constructor maps five view slots, and invalidateAll sets the
 * full-rebind bit so every view refreshes.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.LiveEcItem;
import tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt;

public class ViewLiveShopProductPickerItemBindingImpl extends ViewLiveShopProductPickerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView itemLabel;

    public ViewLiveShopProductPickerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 image, 2 title, 3 label, 4 icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private ViewLiveShopProductPickerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tv.talmelix.harajuku.ui.view.IcochanView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags of the mapped views are cleared once this binding holds the views.
        this.icon.setTag(null);
        this.root.setTag(null);
        this.itemLabel = (android.widget.TextView) bindings[3];
        this.itemLabel.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A selected value that isn't a Boolean throws ClassCastException, and null throws
        // NullPointerException when unboxed; an item of the wrong type also throws
        // ClassCastException.
        if (BR.selected == variableId) {
            setSelected((boolean) variable);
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
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable tv.talmelix.harajuku.data.api.model.LiveEcItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once, after the snapshot, so a setter running during this pass sets its
        // bit again and is picked up by the next pass.
        boolean selected = mSelected;
        String iconText = null;
        LiveEcItem item = mItem;
        int iconTextColor = 0;
        String itemImageUrl = null;
        String itemName = null;
        int iconVisibility = View.VISIBLE;

        // Mask 0x5 is the selected bit or the full-rebind bit. After setSelected(true) the flags
        // are 0x1, so only the icon's text and color are recomputed, while the item block below is
        // skipped because 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if (selected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // The glyph text and the color resource each take one of two values, chosen by
            // selected.
            iconTextColor = getColorFromResource(this.icon, selected ? 2131099794 : 2131099796);
            iconText = selected ? "{ic_action_check}" : "{ic_angle_thin_right}";
        }
        // Mask 0x6 is the item bit or the full-rebind bit. A null item leaves the name and URL
        // null and itemIsSelected false.
        if ((dirtyFlags & 0x6L) != 0) {
            boolean itemIsSelected = false;
            if (item != null) {
                itemName = item.getName();
                itemImageUrl = item.getImageUrl();
                itemIsSelected = item.isSelected();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (itemIsSelected) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
            // The icon keeps its space in the layout but is hidden when the item isn't marked
            // selected; this depends only on the item, not on mSelected.
            if (!itemIsSelected) {
                iconVisibility = View.INVISIBLE;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.icon, iconText);
            this.icon.setTextColor(iconTextColor);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.icon.setVisibility(iconVisibility);
            // The flair adapter receives the item itself, which may be null.
            ViewBindingAdapterKt.setFlairImage(this.itemLabel, item);
            ViewBindingAdapterKt.setProductImage(this.image, itemImageUrl, ImageView.ScaleType.FIT_CENTER);
            TextViewBindingAdapter.setText(this.title, itemName);
        }
    }

    // bit 0: selected, bit 1: item, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
