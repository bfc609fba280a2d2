/*
 * Connects MenuHeaderFragment's fields and click handlers to views in its root view, after the
 * base bindings. It keeps a reference to each clickable view so that unbind can detach the
 * listeners. unbind clears every field and listener, then the base bindings, and throws if called
 * twice.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.view.ProfileCacheImageView;
import tv.talmelix.harajuku.ui.view.UserRankArrowView;

public class MenuHeaderFragment_ViewBinding extends BaseFragment_ViewBinding {
  private MenuHeaderFragment target;
  private View viewUserIcon;
  private View viewUserName;
  private View viewUserId;
  private View viewSettings;

  public MenuHeaderFragment_ViewBinding(final MenuHeaderFragment target, View source) {
    super(target, source);
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.content_progress, "field 'progressBar'", ProgressBar.class);
    View view;
    // A single lookup serves both the field and its click handler. castView then checks the class
    // and fails with the given description if it does not match.
    view = Utils.findRequiredView(source, R.id.user_image, "field 'userIconView' and method 'onClickUserIcon'");
    target.userIconView = Utils.castView(view, R.id.user_image, "field 'userIconView'", ProfileCacheImageView.class);
    viewUserIcon = view;
    // ButterKnife's debouncing listener suppresses rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUserIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_name, "field 'userNameView' and method 'onClickUserIcon'");
    target.userNameView = Utils.castView(view, R.id.user_name, "field 'userNameView'", TextView.class);
    viewUserName = view;
    // The name view calls the same handler as the image, so a tap on either reports the user-icon
    // event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUserIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.user_id, "field 'userIdView' and method 'onClickUserId'");
    target.userIdView = Utils.castView(view, R.id.user_id, "field 'userIdView'", TextView.class);
    viewUserId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUserId();
      }
    });
    // The clipper mark is bound as a plain View, so no type check is needed.
    target.clipperMarkView = Utils.findRequiredView(source, R.id.clippler_mark, "field 'clipperMarkView'");
    target.infoContainer = Utils.findRequiredViewAsType(source, R.id.info, "field 'infoContainer'", ViewGroup.class);
    target.arrowView = Utils.findRequiredViewAsType(source, R.id.user_rank_arrow, "field 'arrowView'", UserRankArrowView.class);
    target.userRank = Utils.findRequiredViewAsType(source, R.id.user_rank, "field 'userRank'", TextView.class);
    target.rankAll = Utils.findRequiredViewAsType(source, R.id.user_rank_all, "field 'rankAll'", TextView.class);
    target.monthlyViews = Utils.findRequiredViewAsType(source, R.id.monthly_view, "field 'monthlyViews'", TextView.class);
    // The settings view is bound only for its click handler and is not stored in a fragment field.
    // It is kept here so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.settings, "method 'onClickSettings'");
    viewSettings = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSettings();
      }
    });
  }

  @Override public void unbind() {
    MenuHeaderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.userIconView = null;
    target.userNameView = null;
    target.userIdView = null;
    target.clipperMarkView = null;
    target.infoContainer = null;
    target.arrowView = null;
    target.userRank = null;
    target.rankAll = null;
    target.monthlyViews = null;

    // The listeners are removed so the views stop holding the fragment through the anonymous click
    // handlers after unbinding.
    viewUserIcon.setOnClickListener(null);
    viewUserIcon = null;
    viewUserName.setOnClickListener(null);
    viewUserName = null;
    viewUserId.setOnClickListener(null);
    viewUserId = null;
    viewSettings.setOnClickListener(null);
    viewSettings = null;

    super.unbind();
  }
}
