/*
 * Wraps a card layout containing a title, a shape frame, a count text, an icon with text and an
 * action button. All five inner views are found by id and exposed as public fields; nothing is
 * bound from data, so executeBindings only clears the pending bits and setVariable stores nothing.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.facebook.common.R;

import tv.talmelix.harajuku.ui.view.IconWithTextView;
import tv.talmelix.harajuku.ui.view.ShapeFrameLayout;

public class ViewSeeMoreClipBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the five view ids to slots 1 to 5; slot 0 is the root card, found through its
        // layout tag, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.frame_view, 2);
        sViewsWithIds.put(R.id.count_view, 3);
        sViewsWithIds.put(R.id.view_see_more_clip_icon_view, 4);
        sViewsWithIds.put(R.id.view_see_more_clip_action_button, 5);
    }
    // views
    public final AppCompatButton actionButton;
    public final IconWithTextView iconView;
    public final TextView countView;
    private final CardView rootCard;
    public final ShapeFrameLayout frameView;
    public final TextView titleView;
    private long mDirtyFlags = -1L;

    public ViewSeeMoreClipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.actionButton = (AppCompatButton) bindings[5];
        this.iconView = (IconWithTextView) bindings[4];
        this.countView = (TextView) bindings[3];
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.frameView = (ShapeFrameLayout) bindings[2];
        this.titleView = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static ViewSeeMoreClipBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's tag, so the casts in the constructor match
        // the card's view tree.
        if (!"layout/view_see_more_clip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewSeeMoreClipBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit so hasPendingBindings reports true until the next
            // executeBindings resets it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
