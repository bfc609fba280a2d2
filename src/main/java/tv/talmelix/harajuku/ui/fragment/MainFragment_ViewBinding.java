/*
 * Binds the main fragment's required views from its inflated root view into the fragment's fields
 * through ButterKnife lookups, on top of the bindings done by the base class, and clears them
 * again in unbind. The constructor must receive the fragment's root view. unbind may run only
 * once, because the second call finds target already null and throws.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.view.CustomTabLayout;

public class MainFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MainFragment target;

  public MainFragment_ViewBinding(MainFragment target, View source) {
    super(target, source);
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent from the layout or the view is not
    // of the given class, and it puts the quoted field description into that error. A layout
    // change therefore breaks binding here, not later on first use.
    target.progressContainer = Utils.findRequiredViewAsType(source, R.id.progress_container, "field 'progressContainer'", ViewGroup.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'pager'", ViewPager.class);
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
    target.subTabLayout = Utils.findRequiredViewAsType(source, R.id.sub_tab, "field 'subTabLayout'", CustomTabLayout.class);
    target.tabParent = Utils.findRequiredViewAsType(source, R.id.tab_parent, "field 'tabParent'", ViewGroup.class);
  }

  @Override public void unbind() {
    MainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that any later unbind hits the null check above
    // instead of touching the fragment again.
    this.target = null;

    target.progressContainer = null;
    target.pager = null;
    target.recyclerTabLayout = null;
    target.subTabLayout = null;
    target.tabParent = null;

    // The base class is unbound last, after this subclass has released its own fields.
    super.unbind();
  }
}
