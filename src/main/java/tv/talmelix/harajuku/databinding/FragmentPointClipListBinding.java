/*
 * Binds the point clip list layout, exposing a SuperRecyclerView, a text view and two frame
 * layouts. The layout has no variables, so binding only clears the dirty flag.
 */
package tv.talmelix.harajuku.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import tv.talmelix.harajuku.R;

public class FragmentPointClipListBinding extends ViewDataBinding {
    private static final IncludedLayouts includes = null;
    /**
     * Maps comment_list to slot 1 (recyclerView), frame_layout1 to slot 2 and
     * fragment_point_clip_list_text_view to slot 3 (textView).
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final FrameLayout frameLayout1;
    public final TextView textView;
    private final FrameLayout frameLayout2;
    public final SuperRecyclerView recyclerView;
    /**
     * Only bit 0 (value 1) is used, set by invalidateAll. The constructor replaces the initial -1
     * with it.
     */
    private long dirtyFlags = -1;

    static {
        viewsWithIds.put(R.id.comment_list, 1);
        viewsWithIds.put(R.id.frame_layout1, 2);
        viewsWithIds.put(R.id.fragment_point_clip_list_text_view, 3);
    }

    public FragmentPointClipListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root frameLayout2 at 0, found by tag, and the three id-mapped views at 1
        // to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.frameLayout1 = (FrameLayout) bindings[2];
        this.textView = (TextView) bindings[3];
        this.frameLayout2 = (FrameLayout) bindings[0];
        // Only the root has its tag reset; the id-mapped views keep theirs.
        this.frameLayout2.setTag(null);
        this.recyclerView = (SuperRecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static FragmentPointClipListBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag string, null included, causes a
        // RuntimeException naming that tag.
        if ("layout/fragment_point_clip_list_0".equals(view.getTag())) {
            return new FragmentPointClipListBinding(bindingComponent, view);
        } else {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so this only zeroes the flags, which makes hasPendingBindings
        // false again.
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
