/*
 * Binds header_view, pager and tab_layout from the source view onto the fragment with ButterKnife,
 * after the BaseFragment bindings. unbind clears them again.
 */
package tv.talmelix.harajuku.ui.fragment;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

import tv.talmelix.harajuku.R;

public class CollapsingToolbarPagerTabFragment_ViewBinding extends BaseFragment_ViewBinding {
  private CollapsingToolbarPagerTabFragment target;

  public CollapsingToolbarPagerTabFragment_ViewBinding(CollapsingToolbarPagerTabFragment target,
      View source) {
    super(target, source);

    this.target = target;

    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", ViewGroup.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.recyclerTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'recyclerTabLayout'", RecyclerTabLayout.class);
  }

  @Override
  public void unbind() {
    CollapsingToolbarPagerTabFragment target = this.target;
    // Calling unbind a second time throws. Otherwise the target is dropped, its three fields are
    // nulled, and the BaseFragment bindings are then cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerView = null;
    target.pager = null;
    target.recyclerTabLayout = null;

    super.unbind();
  }
}
