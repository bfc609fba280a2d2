package tv.talmelix.harajuku.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * ButterKnife binding. Every view is required, so a layout missing any of these ids throws on
 * bind.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.drawerLayout = Utils.findRequiredViewAsType(source, 2131362128, "field 'drawerLayout'", DrawerLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, 2131362073, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.menuContainer = Utils.findRequiredViewAsType(source, 2131362399, "field 'menuContainer'", ViewGroup.class);
    target.progressContainer = Utils.findRequiredViewAsType(source, 2131362520, "field 'progressContainer'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // target is cleared first, so a second unbind fails fast with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.drawerLayout = null;
    target.coordinatorLayout = null;
    target.menuContainer = null;
    target.progressContainer = null;
  }
}
