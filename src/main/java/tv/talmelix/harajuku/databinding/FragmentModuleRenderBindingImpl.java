/*
 * Paints a recycler view's background from an optional Layout model. setLayout stores the model,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings derives
 * further bits from these: 0x8 when the model is present and 0x20 when it carries a non-zero
 * colour. It then sets the list background to that colour or to the fixed fallback.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import tv.talmelix.harajuku.BR;
import tv.talmelix.harajuku.data.api.model.Layout;

public class FragmentModuleRenderBindingImpl extends FragmentModuleRenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No ids are needed, because the only view is the root recycler itself in slot 0.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public FragmentModuleRenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentModuleRenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SuperRecyclerView) bindings[0]
        );
        // The recycler is the root view, so it is both the base class field and the view whose
        // layout tag is cleared here.
        this.recyclerView.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.layout == variableId) {
            setLayout((tv.talmelix.harajuku.data.api.model.Layout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayout(@Nullable tv.talmelix.harajuku.data.api.model.Layout Layout) {
        // The field is written before the flag is set, so the next pass reads the new layout. The
        // rebind is requested here, not performed.
        this.mLayout = Layout;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.layout);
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
        Layout layout = mLayout;
        boolean layoutNotNull = false;
        boolean hasBgColor = false;
        int layoutGetBgColor = 0;
        int backgroundColor = 0;

        // Bits 0x1 and 0x2 both mean the layout must be re-evaluated. The null check chooses 0x8
        // to read the colour, or 0x4 when there is nothing to read.
        if ((dirtyFlags & 0x3L) != 0) {
            layoutNotNull = layout != null;
            if (layoutNotNull) {
                dirtyFlags |= 0x8L;
            } else {
                dirtyFlags |= 0x4L;
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            if (layout != null) {
                layoutGetBgColor = layout.getBgColor();
            }
            // A colour of exactly 0 counts as no colour, so a layout whose getBgColor returns 0
            // ends up with the fallback.
            hasBgColor = layoutGetBgColor != 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a layout with colour 0xFF336699 sets 0x8, then hasBgColor becomes true
            // and 0x20 is set, so the list gets that colour. A null layout sets 0x4 and leaves
            // hasBgColor false, so the fallback is used.
            hasBgColor = layoutNotNull && hasBgColor;
            if (hasBgColor) {
                dirtyFlags |= 0x20L;
            } else {
                dirtyFlags |= 0x10L;
            }
        } else {
            hasBgColor = false;
        }
        if ((dirtyFlags & 0x20L) != 0 && layout != null) {
            layoutGetBgColor = layout.getBgColor();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Without a layout colour the list falls back to a light grey background.
            backgroundColor = hasBgColor ? layoutGetBgColor : 0xFFF7F7F7;
            // The int colour is wrapped as a drawable because setBackground takes a Drawable.
            ViewBindingAdapter.setBackground(this.recyclerView, Converters.convertColorToDrawable(backgroundColor));
        }
    }
}
