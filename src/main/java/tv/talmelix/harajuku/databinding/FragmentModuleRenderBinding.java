/*
 * Abstract binding for a single SuperRecyclerView, plus a Layout model in mLayout that the
 * concrete binding stores and reads when colouring the list.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import tv.talmelix.harajuku.data.api.model.Layout;

public abstract class FragmentModuleRenderBinding extends ViewDataBinding {
  @NonNull
  public final SuperRecyclerView recyclerView;

  /**
   * Null until a layout is set.
   */
  protected Layout mLayout;

  protected FragmentModuleRenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
