/*
 * Concrete binding for the overlay text header row. It finds the three text views by id and the
 * root ConstraintLayout by tag, clears the root's tag and marks itself fully dirty. No pass ever
 * writes to a view, because the layout binds no variables.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

public class ViewPostOverlayTextHeaderItemBindingImpl extends ViewPostOverlayTextHeaderItemBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // dirty flag
  private long mDirtyFlags = -1L;
  // views
  private final ConstraintLayout mboundView0;

  static {
    // Slots 1 to 3 come from this id map; slot 0 of the 4-slot array holds the root.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(2131362908, 2);
    sViewsWithIds.put(2131362394, 3);
  }

  public ViewPostOverlayTextHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewPostOverlayTextHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order must match the map above: afterText is slot 3, title slot 1 and titleText
    // slot 2.
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Accepts any id and ignores the value; there is nothing to store.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears pending bits, so hasPendingBindings reports false after the first pass.
    synchronized(this) {
      long dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }
  /* flag mapping
        flag 0 (0x1L): all
    flag mapping end*/
}
