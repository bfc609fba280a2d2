/*
 * Menu header fragment showing the signed-in user's avatar, name, ID, clipper mark and ranking,
 * loaded from the Api, or a signed-out placeholder. It reports every outcome to its parent
 * fragment by calling the parent's onActivityResult with one of its three request codes, so it
 * must be hosted as a child fragment. A successful user load also writes the notification count
 * and the two live-channel flags into shared preferences before the parent is told, so the parent
 * reads fresh values.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;

import java.util.Locale;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.api.model.LiveChannelType;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.api.model.UserType;
import tv.talmelix.harajuku.data.api.response.UserRankResponse;
import tv.talmelix.harajuku.data.api.response.UserResponse;
import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.data.pref.BooleanPreference;
import tv.talmelix.harajuku.data.pref.IntPreference;
import tv.talmelix.harajuku.data.pref.LongPreference;
import tv.talmelix.harajuku.databinding.FragmentMenuHeaderBinding;
import tv.talmelix.harajuku.ui.util.CustomSnackbarManager;
import tv.talmelix.harajuku.ui.view.ProfileCacheImageView;
import tv.talmelix.harajuku.ui.view.UserRankArrowView;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.ClipboardUtil;

public class MenuHeaderFragment extends BaseFragment{

  /**
   * These codes are not passed to startActivityForResult here. They only tell the parent's
   * onActivityResult which header event it is receiving.
   */
  public static final int REQUEST_CODE_USER_ICON = 202;
  public static final int REQUEST_CODE_USER_LOAD = 203;
  public static final int REQUEST_CODE_SETTINGS = 204;

  @BindView(R.id.content_progress) ProgressBar progressBar;
  @BindView(R.id.user_image) ProfileCacheImageView userIconView;
  @BindView(R.id.user_name) TextView userNameView;
  @BindView(R.id.user_id) TextView userIdView;
  @BindView(R.id.clippler_mark) View clipperMarkView;
  @BindView(R.id.info) ViewGroup infoContainer;
  @BindView(R.id.user_rank_arrow) UserRankArrowView arrowView;
  @BindView(R.id.user_rank) TextView userRank;
  @BindView(R.id.user_rank_all) TextView rankAll;
  @BindView(R.id.monthly_view) TextView monthlyViews;

  @Inject AuthPreferences authPreferences;
  @Inject Api api;

  @Inject @javax.inject.Named("NotyCount") IntPreference notyCountPreference;
  @Inject @javax.inject.Named("NotyReadTime") LongPreference notyReadTimePreference;
  @Inject @javax.inject.Named("IsEnabledLive") BooleanPreference liveEnabledPreference;
  @Inject @javax.inject.Named("IsEnabledLiveShopping") BooleanPreference liveShoppingEnabledPreference;

  private User user;
  /**
   * Data-binding object created in onCreateView from the same root view. bindUser hands it the
   * user alongside the ButterKnife fields.
   */
  FragmentMenuHeaderBinding binding;

  // the error itself is not inspected; loadUserData shows the default state instead
  private static void onUserError(Throwable throwable) {
  }

  // errors while loading the rank are ignored
  private static void onRankError(Throwable throwable) {
  }

  /**
   * Used when no user is logged in or the user request fails. It hides the spinner and shows the
   * not-logged-in name with a default icon.
   */
  private void showDefaultState() {
    progressBar.setVisibility(View.GONE);
    userNameView.setText(getString(R.string.user_name_not_login));
    Picasso.with(getActivity())
        .load(R.drawable.ic_account_circle_black_24dp)
        .into(userIconView);
  }

  // **************************************** View Layout Callback *****************************************

  @Override protected int getLayoutResId() {
    return R.layout.fragment_menu_header;
  }

  // **************************************** Activity Callbacks *****************************************

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    loadUserData();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // bind wraps the view that the base class already inflated instead of inflating the layout a
    // second time.
    binding = FragmentMenuHeaderBinding.bind(view);
    return view;
  }

  @OnClick({R.id.user_image, R.id.user_name})
  void onClickUserIcon() {
    // The data passed is null. MenuFragment only checks the request code for this event.
    getParentFragment().onActivityResult(REQUEST_CODE_USER_ICON, Activity.RESULT_OK, null);
  }

  @OnClick(R.id.user_id)
  void onClickUserId() {
    FragmentActivity activity = getActivity();
    // The ID is copied only once a user with a positive id has loaded and the activity is present.
    // The snackbar anchors to the activity's drawer_layout.
    if (user != null && user.id > 0 && activity != null) {
      ClipboardUtil.copyToClipboard(getContext(), String.valueOf(user.id));
      CustomSnackbarManager.make(activity.findViewById(R.id.drawer_layout), CustomSnackbarManager.Type.NOTIFICATION)
          .setMessage(R.string.copy_complete).show();
    }
  }

  @OnClick(R.id.settings)
  void onClickSettings() {
    Intent intent = new Intent();
    // The user is wrapped even while still null. The parent unwraps it and passes it on unchanged.
    intent.putExtra("user", Parcels.wrap(user));
    getParentFragment().onActivityResult(REQUEST_CODE_SETTINGS, Activity.RESULT_OK, intent);
  }

  public static MenuHeaderFragment newInstance() {
    return new MenuHeaderFragment();
  }

  public void loadUserData() {
    if (authPreferences.isLoggedIn()) {
      // When a read time has been stored, the request includes it. Otherwise the plain user
      // request is used.
      Observable<UserResponse> userResponseObservable = notyReadTimePreference.isSet()
          ? api.getUserWithTime(authPreferences.getUserId(), notyReadTimePreference.get())
          : api.getUser(authPreferences.getUserId());
      AppObservable.bindLifecycle(this, userResponseObservable)
          .subscribe(this::bindUserResponse, throwable -> {
            onUserError(throwable);
            showDefaultState();
            getParentFragment().onActivityResult(REQUEST_CODE_USER_LOAD, Activity.RESULT_OK, null);
          });
      // The rank request is independent of the user request. If it fails, the rank views keep
      // their previous contents.
      AppObservable.bindLifecycle(this, api.getUserRank())
          .subscribe(this::bindRank, MenuHeaderFragment::onRankError);
    } else {
      showDefaultState();
    }
    // This runs right after subscribing, so the settings button follows login state, not whether
    // the load succeeds.
    getRootView().findViewById(R.id.settings).setVisibility(authPreferences.isLoggedIn() ? View.VISIBLE : View.GONE);
  }

  private void bindRank(UserRankResponse data) {
    // Rank 0 hides the whole info block. Any other rank shows it.
    infoContainer.setVisibility(data.rankingInfo.ranking.rank == 0 ? View.GONE : View.VISIBLE);
    arrowView.setRank(data.rankingInfo.ranking.rank);
    userRank.setText(data.rankingInfo.ranking.formattedRank);
    // Example: formattedRankAll "1,234" becomes "/1,234".
    rankAll.setText(String.format(Locale.getDefault(), "/%s", data.rankingInfo.ranking.formattedRankAll));
    monthlyViews.setText(data.rankingInfo.formattedPlayCount);
  }

  private void bindUserResponse(UserResponse data) {
    // The count is stored before bindUser notifies the parent, so MenuFragment's badge update
    // reads this value.
    notyCountPreference.set(data.notifyCnt);
    bindUser(data.user);
  }

  private void bindUser(User user) {
    this.user = user;
    progressBar.setVisibility(View.GONE);
    userIconView.setUserImage(user);
    userNameView.setText(user.name);
    userIdView.setText(String.format(Locale.getDefault(), "ID : %d", user.id));
    clipperMarkView.setVisibility(user.userType == UserType.CLIPPER ? View.VISIBLE : View.GONE);

    // Each flag is true only when its channel type is in the user's list: NORMAL for live,
    // SHOPPING for live shopping.
    liveEnabledPreference.set(user.liveChannelTypes.contains(LiveChannelType.NORMAL));
    liveShoppingEnabledPreference.set(user.liveChannelTypes.contains(LiveChannelType.SHOPPING));
    binding.setUser(user);
    // The parent is notified last, after the view fields, the data binding and the preferences are
    // all updated.
    getParentFragment().onActivityResult(REQUEST_CODE_USER_LOAD, Activity.RESULT_OK, null);
  }
}
