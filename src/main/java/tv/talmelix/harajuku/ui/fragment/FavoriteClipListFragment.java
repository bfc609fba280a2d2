/*
 * Shows a user's favorite clips in a staggered grid placed under a parent fragment's profile
 * header. The initial clips and the user id arrive in the arguments and are loaded by
 * restoreClips. The recent, popular and load-more handlers then fetch further pages through Api,
 * sharing the inherited page counter and sortType. createContentView measures the parent's header
 * and a padding view into headerHeight and footerHeight. applyTopOffset and scrollToPosition use
 * these to keep the grid aligned below the header as the parent scrolls.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.annimon.stream.Optional;
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.response.FavoriteClipListResponse;
import tv.talmelix.harajuku.ui.util.Scrollable;
import tv.talmelix.harajuku.ui.view.adapter.ClipItemAdapter;
import tv.talmelix.harajuku.util.AppObservable;

public class FavoriteClipListFragment extends ClipListFragment
    implements Scrollable {

  /**
   * Filled by the matching inject adapter before fetchClips can use it.
   */
  @Inject Api api;

  /**
   * Measured in createContentView; both heights stay 0 if the parent view did not exist then.
   */
  private int headerHeight;
  private int footerHeight;

  /**
   * Clips are wrapped with Parcels under "clips", which restoreClips reads, and userId is read
   * back by fetchClips.
   */
  public static FavoriteClipListFragment newInstance(List<Clip> clips, int userId) {
    FavoriteClipListFragment fragment = new FavoriteClipListFragment();
    Bundle args = new Bundle();
    args.putParcelable("clips", Parcels.wrap(clips));
    args.putInt("userId", userId);
    fragment.setArguments(args);
    return fragment;
  }

  private Observable<FavoriteClipListResponse> fetchClips(final SortType sortType) {
    // A missing "userId" argument becomes -1 and is still sent to the API.
    int userId = getArguments().getInt("userId", -1);
    return api.getFavoriteClips(userId, page, sortType);
  }

  /**
   * Moves the grid down by the header plus top and shrinks it so its bottom stays at the screen
   * edge. With headerHeight 300, top 50 and a 1920-pixel display, the translation is 350 and the
   * height is 1570.
   */
  private void applyTopOffset(int top) {
    top += headerHeight;
    recyclerView.setTranslationY(top);
    recyclerView.getLayoutParams().height =
        getResources().getDisplayMetrics().heightPixels - top;
    recyclerView.requestLayout();
  }

  private void showError(Throwable e) {
    handleError(e);
  }

  @Override public View createContentView(ViewGroup parent) {
    // Requires a parent fragment; if the parent has no view yet, the superclass content view is
    // used instead.
    View ancestorFragmentView = getParentFragment().getView();
    if (ancestorFragmentView == null) {
      return super.createContentView(parent);
    }

    int screenWidth = getResources().getDisplayMetrics().widthPixels;
    View headerView = ancestorFragmentView.findViewById(R.id.profile_header);
    // Exact screen width with an unspecified height, so the measured height is the header's
    // natural height.
    headerView.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY), 0);
    // Vertical container holding a header-tall spacer followed by the list padding view.
    LinearLayout dummyView = new LinearLayout(getActivity());
    dummyView.setOrientation(LinearLayout.VERTICAL);
    dummyView.setLayoutParams(new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    headerHeight = headerView.getMeasuredHeight();
    // spacer as tall as the parent's profile header
    View spaceView = new View(getActivity());
    spaceView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight));
    dummyView.addView(spaceView);

    View paddingView = View.inflate(getActivity(), R.layout.view_item_listpadding, null);
    paddingView.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.EXACTLY), 0);
    footerHeight = paddingView.getMeasuredHeight();
    dummyView.addView(paddingView);
    return dummyView;
  }

  @Override protected ClipItemAdapter createAdapter(Context context) {
    return new ClipItemAdapter(context);
  }

  /**
   * State is read in restoreClips instead.
   */
  @Override protected void onRestoreState(Bundle savedInstanceState) {
    /* do nothing */
  }

  @Override protected void restoreClips(Bundle args, Bundle savedInstanceState) {
    // Saved clips win when present, so a recreated fragment keeps the pages it loaded; otherwise
    // the argument clips are used.
    List<Clip> clips = savedInstanceState == null || !savedInstanceState.containsKey("clips")
        ? Parcels.unwrap(args.getParcelable("clips"))
        : Parcels.unwrap(savedInstanceState.getParcelable("clips"));
    if (savedInstanceState != null) {
      // Reads the sort type written by onSaveInstanceState.
      setSortType((SortType) savedInstanceState.getSerializable("sortType"));
    }
    adapter.addItems(clips);
    setAdapter(adapter);
    // The initial clips count as one page, so the next fetch asks for the following one.
    page++;

    // With no clips nothing pushes the grid below the header, so it is offset directly.
    if (clips.size() == 0) {
      applyTopOffset(0);
    }
  }

  @Override protected void loadRecentClips(View view) {
    // Replaces the contents with recent-sorted clips, then records the sort type and advances page
    // only on success.
    AppObservable.bindFragment(this, fetchClips(SortType.RECENT))
        .subscribe(response -> {
              adapter.clear();
              adapter.addItems(response.favs);
              setSortType(SortType.RECENT);
              page++;
            },
            this::showError);
  }

  @Override
  public void onItemClick(ClipItemAdapter adapter, View itemView, Clip clip) {
    // Sends a tracking event, then lets the superclass handle the tap.
    tracker.trackEvent("プロフィール", "動画タップ_マイリスト", "");
    super.onItemClick(adapter, itemView, clip);
  }

  @Override protected void loadMoreClips(Bundle bundle) {
    // Appends the next page using whichever sort type is current.
    AppObservable.bindFragment(this, fetchClips(sortType))
        .subscribe(response -> {
              adapter.addItems(response.favs);
              page++;
            },
            this::showError);
  }

  @Override protected void loadPopularClips(View view) {
    AppObservable.bindFragment(this, fetchClips(SortType.POPULAR))
        .subscribe(response -> {
              adapter.clear();
              adapter.addItems(response.favs);
              setSortType(SortType.POPULAR);
              page++;
            },
            this::showError);
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Pull-to-refresh is turned off for this embedded list.
    recyclerView.getSwipeToRefresh().setEnabled(false);

    ObservableRecyclerView observableRecyclerView =
        (ObservableRecyclerView) recyclerView.getRecyclerView();
    Fragment parentFragment = getParentFragment();
    // When the parent view exists, its container intercepts touches, and the parent receives grid
    // scroll events if it implements ObservableScrollViewCallbacks.
    Optional.ofNullable((ViewGroup)parentFragment.getView())
        .ifPresent(view -> {
          observableRecyclerView.setTouchInterceptionViewGroup(
              (ViewGroup)view.findViewById(R.id.container));

          if (parentFragment instanceof ObservableScrollViewCallbacks) {
            observableRecyclerView.setScrollViewCallbacks(
                (ObservableScrollViewCallbacks)parentFragment);
          }
        });
  }

  @Override public void onSaveInstanceState(Bundle outState) {
    // The adapter may not exist yet, in which case only sortType is saved.
    Optional.ofNullable(adapter)
        .ifPresent(adapter -> outState.putParcelable("clips", Parcels.wrap(adapter.getItems())));
    outState.putSerializable("sortType", sortType);
    super.onSaveInstanceState(outState);
  }

  /**
   * Called with the parent's offset to keep the grid in step with the header. With headerHeight
   * 300, footerHeight 40 and offset 60, a fully visible list end gets a 400-pixel spacer;
   * otherwise the spacer is 340 and item 0 is scrolled to offset 60.
   */
  @Override public void scrollToPosition(int offset) {
    StaggeredGridLayoutManager layoutManager =
        (StaggeredGridLayoutManager) recyclerView.getRecyclerView().getLayoutManager();
    RecyclerView rv = recyclerView.getRecyclerView();
    rv.stopScroll();
    layoutManager.scrollToPositionWithOffset(0, offset);

    // An empty grid has no spacer to resize, so the grid view itself is shifted, as in
    // applyTopOffset.
    if (rv.getAdapter().getItemCount() == 0) {
      int top = headerHeight + offset;
      recyclerView.setTranslationY(top);
      recyclerView.getLayoutParams().height =
          getResources().getDisplayMetrics().heightPixels - top;
      recyclerView.requestLayout();
    } else {
      try {
        // Uses the first span's last visible position.
        int lastPos = layoutManager.findLastVisibleItemPositions(null)[0];
        View lastView = layoutManager.findViewByPosition(lastPos);
        View divideLayout = adapter.getSpacerView();
        ViewGroup.LayoutParams params = divideLayout.getLayoutParams();
        // When the last item is already on screen, scrolling cannot move content, so the spacer
        // grows by offset instead.
        if (lastPos == rv.getAdapter().getItemCount() - 1
            && lastView != null
            && lastView.getBottom() <= rv.getBottom()) {
          params.height = headerHeight + footerHeight + offset;
          divideLayout.requestLayout();
        } else {
          params.height = headerHeight + footerHeight;
          divideLayout.requestLayout();

          layoutManager.scrollToPositionWithOffset(0, offset);
        }
      } catch (NullPointerException ignored) {
        /* do nothing */
      }
    }
  }
}
