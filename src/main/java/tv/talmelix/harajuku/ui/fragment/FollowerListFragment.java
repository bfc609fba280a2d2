/*
 * Lists the followers of a user inside a parent profile fragment, below that parent's profile
 * header. restoreUsers loads the initial or saved users and counts them as the first page;
 * loadMoreUsers appends later pages from Api. Follow taps call follow or unfollow and report the
 * outcome to the parent through onActivityResult, and row taps pass the user id the same way.
 * onActivityCreated measures the parent's header into headerHeight and installs a matching spacer
 * in the adapter, which scrollToPosition later resizes.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;

import io.repro.android.Repro;

import java.util.List;

import org.parceler.Parcels;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.ApiError;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.ui.util.Scrollable;
import tv.talmelix.harajuku.ui.view.adapter.UserItemAdapter;
import tv.talmelix.harajuku.util.AdjustUtil;
import tv.talmelix.harajuku.util.AppObservable;

public class FollowerListFragment extends UserListFragment implements Scrollable {

  /**
   * Set in onActivityCreated; it stays 0 if the parent view was missing then.
   */
  private int headerHeight;

  /**
   * Users are stored under "users" for restoreUsers, and userId is read by loadMoreUsers.
   */
  public static FollowerListFragment newInstance(List<User> users, int userId) {
    FollowerListFragment fragment = new FollowerListFragment();
    Bundle args = new Bundle();
    args.putParcelable("users", Parcels.wrap(users));
    args.putInt("userId", userId);
    fragment.setArguments(args);
    return fragment;
  }

  private void showError(Throwable e) {
    handleError(e);
  }

  @Override protected void onRestoreState(Bundle savedInstanceState) {
    /* do nothing */
  }

  @Override protected void restoreUsers(Bundle args, Bundle savedInstanceState) {
    // Any saved state is read for "users"; only without one do the argument users load.
    List<User> users = savedInstanceState == null
        ? Parcels.unwrap(args.getParcelable("users"))
        : Parcels.unwrap(savedInstanceState.getParcelable("users"));
    adapter.addItems(users);
    setAdapter(adapter);
    // The initial users count as page one, so loading more starts with the next page.
    page++;
  }

  @Override public void onFollowClick(View button, User user) {
    // Blocks repeat taps until the request ends; both callbacks re-enable the button.
    button.setEnabled(false);
    // The selected state stands for the current follow status and picks unfollow or follow.
    boolean followed = button.isSelected();

    AppObservable.bindFragment(this, followed ? api.unfollow(user.id) : api.follow(user.id))
        .subscribe(response -> {
              button.setEnabled(true);
              button.setSelected(!followed);
              user.isFollow = !followed;

              // Events are named by the new status, and the extra trackers below fire only on
              // follow.
              tracker.sendValueEvent("その他",
                  user.isFollow ? "フォロー登録" : "フォロー解除", "", 1L);
              tracker.sendSimpleEvent(
                  user.isFollow ? "フォロー登録" : "フォロー解除",
                  String.valueOf(user.id)
              );
              if (user.isFollow) {
                AdjustUtil.trackEvent("bvnpgw");
                Repro.track("follow");
                eventLogger.logEvent("follow");
              }

              // Tells the parent which user changed and the new status, under request code 3.
              Intent data = new Intent();
              data.putExtra("userId", user.id);
              data.putExtra("isFollow", user.isFollow);
              getParentFragment().onActivityResult(3, Activity.RESULT_OK, data);
            },
            e -> {
              button.setEnabled(true);
              if (e instanceof ApiError) {
                // A 403 is passed to the parent as request code 4 with no data and skips
                // handleError.
                if (((ApiError)e).getCode() == 403) {
                  getParentFragment().onActivityResult(4, Activity.RESULT_OK, null);
                  return;
                }
              }
              handleError(e);
            });
  }

  @Override public void onItemClick(UserItemAdapter adapter, View itemView, User item) {
    // Hands the tapped user's id to the parent under this fragment's target request code.
    Fragment parent = getParentFragment();
    Intent data = new Intent();
    data.putExtra("userId", item.id);
    parent.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
  }

  @Override protected void loadMoreUsers(Bundle args) {
    int userId = args.getInt("userId");
    // On success the followers are appended and page advances; failures go to handleError.
    AppObservable.bindFragment(this, api.getFollowers(userId, page))
        .subscribe(response -> {
              adapter.addItems(response.followers);
              page++;
            },
            this::showError);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    recyclerView.getSwipeToRefresh().setEnabled(false);
    // Pull-to-refresh is off, and the list gets a white background.
    recyclerView.getRecyclerView().setBackgroundColor(Color.WHITE);

    ObservableRecyclerView observableRecyclerView =
        (ObservableRecyclerView) recyclerView.getRecyclerView();
    Fragment parentFragment = getParentFragment();
    // With a parent view, its container intercepts touches and a callbacks-implementing parent
    // receives scroll events.
    Optional.ofNullable((ViewGroup)parentFragment.getView())
        .ifPresent(view -> {
          observableRecyclerView.setTouchInterceptionViewGroup(
              (ViewGroup)view.findViewById(R.id.container));

          if (parentFragment instanceof ObservableScrollViewCallbacks) {
            observableRecyclerView.setScrollViewCallbacks(
                (ObservableScrollViewCallbacks)parentFragment);
          }
        });

    // Measures the header at screen width and gives the adapter a spacer of that height, so the
    // first row starts below the header.
    Optional.ofNullable(getParentFragment().getView())
        .ifPresent(view -> {
          int screenWidth = getResources().getDisplayMetrics().widthPixels;
          View headerView = view.findViewById(R.id.profile_header);
          headerView.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY), 0);
          headerHeight = headerView.getMeasuredHeight();
          // spacer as tall as the parent's profile header
          View spaceView = new View(getActivity());
          spaceView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
          adapter.setSpacerView(spaceView);
        });
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    Optional.ofNullable(adapter)
        .ifPresent(adapter -> outState.putParcelable("users", Parcels.wrap(adapter.getItems())));
    super.onSaveInstanceState(outState);
  }

  @Override public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // Rebinds every row whenever the visibility hint changes; this is skipped if the adapter does
    // not exist yet.
    Optional.ofNullable(adapter).ifPresent((Consumer<RecyclerView.Adapter>) RecyclerView.Adapter::notifyDataSetChanged);
  }

  /**
   * With headerHeight 300 and offset 60, a fully visible list end makes the spacer 360. Otherwise
   * the spacer goes back to 300 and item 0 is scrolled to offset 60.
   */
  @Override public void scrollToPosition(int offset) {
    RecyclerView rv = recyclerView.getRecyclerView();
    rv.stopScroll();

    LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
    // An empty list has no spacer row, so the list view itself is shifted down and shortened to
    // fit the screen.
    if (rv.getAdapter().getItemCount() == 0) {
      int top = headerHeight + offset;
      recyclerView.setTranslationY(top);
      recyclerView.getLayoutParams().height =
          getResources().getDisplayMetrics().heightPixels - top;
      recyclerView.requestLayout();
    } else {
      int lastPos = layoutManager.findLastVisibleItemPosition();
      View lastView = layoutManager.findViewByPosition(lastPos);
      View divideLayout = adapter.getSpacerView();
      ViewGroup.LayoutParams params = divideLayout.getLayoutParams();
      // If the end is already on screen, scrolling cannot move content, so the spacer absorbs the
      // offset.
      if (lastPos == rv.getAdapter().getItemCount() - 1
          && lastView != null
          && lastView.getBottom() <= rv.getBottom()) {
        params.height = headerHeight + offset;
        divideLayout.requestLayout();
      } else {
        params.height = headerHeight;
        divideLayout.requestLayout();

        layoutManager.scrollToPositionWithOffset(0, offset);
      }
    }
  }
}
