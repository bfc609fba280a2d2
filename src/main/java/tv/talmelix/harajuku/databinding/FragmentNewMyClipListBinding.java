/*
 * Abstract binding for a clip list layout that holds a single SuperRecyclerView. Its static bind
 * helpers attach the binding to a view that is already inflated.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

public abstract class FragmentNewMyClipListBinding extends ViewDataBinding {
  @NonNull
  public final SuperRecyclerView recyclerView;

  protected FragmentNewMyClipListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Resolves the binding for the view against a fixed layout resource number and casts the result
   * to this type.
   */
  @Deprecated
  public static FragmentNewMyClipListBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
    return (FragmentNewMyClipListBinding) bind(_bindingComponent, view, 2131558507);
  }

  /**
   * Convenience form that uses the app-wide default component from DataBindingUtil.
   */
  public static FragmentNewMyClipListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
