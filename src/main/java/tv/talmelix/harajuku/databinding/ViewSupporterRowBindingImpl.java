/*
 * Binds a supporter row whose avatar image is loaded from a single String. setText and setIconUrl
 * both store the string in mText, set dirty bit 0x1 and request a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes and clears the bits and, if either one is set, passes the string
 * to loadImage for the avatar.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.BR;

public class ViewSupporterRowBindingImpl extends ViewSupporterRowBinding  {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final android.util.SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new android.util.SparseIntArray();
        // Only background_view is resolved through this id map, into slot 2.
        viewIdToIndex.put(tv.talmelix.harajuku.R.id.background_view, 2);
    }

    // views
    private final com.makeramen.roundedimageview.RoundedImageView avatarImage;

    /**
     * Bit 0x1 marks a new text value and 0x2 marks a full refresh; the field starts as all ones,
     * but the constructor's invalidateAll replaces that with 0x2.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public ViewSupporterRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the ShapeFrameLayout root, 1 the avatar image and 2 the background view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdToIndex));
    }

    private ViewSupporterRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (tv.talmelix.harajuku.ui.view.ShapeFrameLayout) bindings[0]
            , (View) bindings[2]
            );
        this.frameLayout.setTag(null);
        this.avatarImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is assigned rather than ORed, yet 0x2 alone still meets the 0x3 mask, so the
            // avatar reloads.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.text == variableId) {
            // A non-String value throws ClassCastException here instead of returning false.
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    /** The icon URL is the text variable the avatar is loaded from. */
    @Override
    public void setIconUrl(String iconUrl) {
        setText(iconUrl);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local variable shadows the field, so this.dirtyFlags is needed to reach the
            // shared value.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = mText;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null text is passed to loadImage unchanged.
            tv.talmelix.harajuku.ui.util.ViewBindingAdapterKt.loadImage(this.avatarImage, text);
        }
    }
}
