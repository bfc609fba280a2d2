/*
 * Abstract binding that exposes the tab screen's ViewPager as a final field, set once by the
 * constructor.
 */
package tv.talmelix.harajuku.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class FragmentMultiTabBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  protected FragmentMultiTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }
}
