/*
 * Concrete binding for the description row. setText records the string and bit 0x1, and
 * executeBindings copies it into editText through TextViewBindingAdapter when that bit or the 0x2
 * all bit is set. Both views are found by binding tag, so no id map is needed.
 */
package tv.talmelix.harajuku.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import tv.talmelix.harajuku.BR;

public class ViewPostDescriptionItemBindingImpl extends ViewPostDescriptionItemBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because both views are located through their binding tags.
   */
  private static final SparseIntArray sViewsWithIds = null;

  // dirty flag
  private long mDirtyFlags = -1L;

  public ViewPostDescriptionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The 2-slot array holds rootLayout at 0 and editText at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewPostDescriptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (RelativeLayout) bindings[0]
        );
    this.editText.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setText(String Text) {
    this.text = Text;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet;
      // Only BR.text is accepted; any other id returns false and leaves the binding unchanged.
      if (BR.text == variableId) {
        setText((String) variable);
        variableSet = true;
      }
      else {
        variableSet = false;
      }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    String text = this.text;

    // Example: right after construction flags are 0x2, so 0x2 & 0x3 is nonzero and the current
    // text is written, which is null unless setText ran first. A later setText makes the flags
    // 0x1, which also passes the mask.
    if ((dirtyFlags & 0x3L) != 0L) {
        TextViewBindingAdapter.setText(this.editText, text);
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
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }
  /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): all
    flag mapping end*/
}
