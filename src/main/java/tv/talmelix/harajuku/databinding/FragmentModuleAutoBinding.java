/*
 * Abstract holder that exposes the module screen's text view, frame layout and recycler view as
 * final fields, each set once by the constructor.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import tv.talmelix.harajuku.ui.view.UltraRecyclerView;

public abstract class FragmentModuleAutoBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final UltraRecyclerView recyclerView;

  /**
   * The views arrive by position, so a subclass must pass them in exactly this order.
   */
  protected FragmentModuleAutoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, FrameLayout frameLayout, UltraRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
  }
}
