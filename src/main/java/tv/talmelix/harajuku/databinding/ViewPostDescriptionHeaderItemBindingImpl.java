/*
 * Concrete binding for the description header row. It only locates the views and clears the root's
 * tag, because the layout binds no variables. The dirty-flag steps still run, but executeBindings
 * writes nothing to any view.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

import tv.talmelix.harajuku.ui.view.ShapeTextView;

public class ViewPostDescriptionHeaderItemBindingImpl extends ViewPostDescriptionHeaderItemBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // dirty flag
  private long mDirtyFlags = -1L;
  // views
  private final RelativeLayout mboundView0;

  static {
    // Slots 1 to 4 are located by id; only the root in slot 0 is found by its binding tag.
    sViewsWithIds.put(2131362556, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(2131362908, 3);
    sViewsWithIds.put(2131362394, 4);
  }

  public ViewPostDescriptionHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Fills a 5-slot array: the root at 0, then count, title, titleText and afterText at 1, 2, 3
    // and 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewPostDescriptionHeaderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ShapeTextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // The root RelativeLayout has no public field; it is held so its binding tag can be cleared.
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
      // Accepts every id and value without storing anything, since there is no variable to set.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the pending bits so hasPendingBindings turns false; there are no views to
    // update.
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
