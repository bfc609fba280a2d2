/*
 * Shows a list of clips for a category, optionally narrowed to a tag, with both read from the
 * fragment arguments, and pages through it with Api.getClipList. The initial, recent, popular and
 * sorted loaders each request the current page, hand the returned clips to adapter.addClips,
 * advance the shared page counter and send failures to handleError. onSaveInstanceState stores the
 * clips and sort type, and restoreState reads them back and counts them as one loaded page. When
 * nested in a parent fragment, it wires touch interception and scroll callbacks to that parent and
 * can reapply a saved scroll offset.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;
import rx.functions.Action1;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.api.response.ClipListResponse;
import tv.talmelix.harajuku.ui.util.OnScrollListener;
import tv.talmelix.harajuku.ui.util.OnScrollStateChangedListener;
import tv.talmelix.harajuku.ui.util.Scrollable;
import tv.talmelix.harajuku.ui.view.adapter.ClipItemAdapter;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.ObservableOptional;

public class MainCategoryClipListFragment extends TopClipListFragment implements Scrollable {
  @Inject Api api;

  public static MainCategoryClipListFragment newInstance(Bundle args) {
    MainCategoryClipListFragment fragment = new MainCategoryClipListFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Reads page when the call is built, so the request asks for the count from before the
   * subscriber increments it. When arguments exist but lack categoryId, getInt yields 0, while
   * tagId falls back to -1; with no arguments at all, both are -1.
   */
  private Observable<ClipListResponse> loadClips(SortType sortType) {
    int page = this.page;
    Bundle args = getArguments();
    int categoryId = -1;
    int tagId = -1;
    if (args != null) {
      categoryId = args.getInt("categoryId");
      tagId = args.getInt("tagId", -1);
    }
    return api.getClipList(page, sortType, categoryId, tagId);
  }

  /**
   * Stacks a spacer of getHeaderHeight() pixels above the inflated header so list content
   * starts below that height.
   */
  @Override public View createHeaderView(ViewGroup parent) {
    LinearLayout layout = new LinearLayout(getActivity());
    layout.setOrientation(LinearLayout.VERTICAL);
    layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT));
    View navView = new View(getActivity());
    // The spacer height matches the getHeaderHeight() value that onActivityCreated also adds to
    // the refresh spinner's offset.
    navView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        getHeaderHeight()));
    layout.addView(navView);
    layout.addView(View.inflate(getActivity(), R.layout.view_clip_list_header, null));
    return layout;
  }

  @Override protected ClipItemAdapter createAdapter(Context context) {
    return new ClipItemAdapter(context);
  }

  /**
   * Material action bar height in pixels, added to the header height when placing the refresh
   * spinner.
   */
  private int getHeaderOffset() {
    return getResources().getDimensionPixelSize(R.dimen.abc_action_bar_default_height_material);
  }

  @Override public void scrollToSavedPosition(int position) {
    // Only scroll when the first visible item is at the top
    StaggeredGridLayoutManager m =
        (StaggeredGridLayoutManager) recyclerView.getRecyclerView().getLayoutManager();
    try {
      // findFirstVisibleItemPositions returns one position per span, and only span 0 is checked;
      // if its first visible item is past index 0, the saved offset is not applied. A
      // NullPointerException in this check is ignored and the scroll still runs.
      if (m.findFirstVisibleItemPositions(null)[0] > 0) {
        return;
      }
    } catch (NullPointerException ignored) {
    }
    // Position is used as a pixel offset for item 0, not as an item index; for example, scrollY
    // 120 places item 0 at 120 px from the top.
    m.scrollToPositionWithOffset(0, position);
  }

  /**
   * Unlike the other loaders here, the error path also stops the swipe-to-refresh spinner.
   */
  @Override protected void loadInitialPage(Bundle savedInstanceState) {
    AppObservable.bindFragment(this, loadClips(sortType))
        .subscribe(new Action1<ClipListResponse>() {
          @Override public void call(ClipListResponse response) {
            adapter.addClips(response.clips);
            page++;
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            handleError(throwable);
            recyclerView.getSwipeToRefresh().setRefreshing(false);
          }
        });
  }

  /**
   * Saved state takes priority over the arguments, and the sort type is restored only from saved
   * state. page++ counts the restored clips as one page, so the next request asks for the
   * following page.
   */
  @Override protected void restoreState(Bundle args, Bundle savedInstanceState) {
    List clips;
    if (savedInstanceState != null) {
      clips = Parcels.unwrap(savedInstanceState.getParcelable("clips"));
      setSortType((SortType) savedInstanceState.getSerializable("sortType"));
    } else {
      clips = Parcels.unwrap(args.getParcelable("clips"));
    }
    adapter.addClips(clips);
    setAdapter(adapter);
    page++;
  }

  /**
   * The request uses RECENT, but sortType switches only after success, so a failed request leaves
   * the previous sort type in place. The clips go to addClips without clearing the adapter here.
   */
  @Override protected void loadRecentClips(View v) {
    AppObservable.bindFragment(this, loadClips(SortType.RECENT))
        .subscribe(new Action1<ClipListResponse>() {
          @Override public void call(ClipListResponse response) {
            adapter.addClips(response.clips);
            setSortType(SortType.RECENT);
            page++;
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            handleError(throwable);
          }
        });
  }

  /**
   * Overridable hook; all four error handlers in this class route through it to showError.
   */
  protected void handleError(Throwable throwable) {
    showError(throwable);
  }

  @Override protected void loadSortedClips(Bundle args) {
    AppObservable.bindFragment(this, loadClips(sortType))
        .subscribe(new Action1<ClipListResponse>() {
          @Override public void call(ClipListResponse response) {
            // visibleState rises by at most one per response, and only while page is ahead of it;
            // for example, page 3 and visibleState 2 become visibleState 3, then page 4.
            if (page > visibleState) {
              visibleState++;
            }
            adapter.addClips(response.clips);
            page++;
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            handleError(throwable);
          }
        });
  }

  /**
   * Same flow as loadRecentClips but with POPULAR: the sort type is set only once a response
   * arrives.
   */
  @Override protected void loadPopularClips(View v) {
    AppObservable.bindFragment(this, loadClips(SortType.POPULAR))
        .subscribe(new Action1<ClipListResponse>() {
          @Override public void call(ClipListResponse response) {
            adapter.addClips(response.clips);
            setSortType(SortType.POPULAR);
            page++;
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            handleError(throwable);
          }
        });
  }

  @Override protected String getAnalyticsName() {
    // Calls getString on getArguments() directly, so arguments must be set; a missing categoryName
    // yields an empty string.
    return getArguments().getString("categoryName", "");
  }

  @Override public void onActivityCreated(final Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    final ObservableRecyclerView recyclerView =
        (ObservableRecyclerView) this.recyclerView.getRecyclerView();
    this.recyclerView.getSwipeToRefresh()
        .setProgressViewOffset(false, 0, getHeaderHeight() + getHeaderOffset());
    if (getParentFragment() != null) {
      final Fragment parentFragment = getParentFragment();
      // The parent's view goes through ObservableOptional before touch interception and scroll
      // forwarding are set up on the inner recycler view.
      ObservableOptional.toObservable((ViewGroup) parentFragment.getView())
          .subscribe(new Action1<ViewGroup>() {
            @Override public void call(ViewGroup viewGroup) {
              // Hands touch interception to the parent's main_category_view_container, so scroll
              // gestures can be shared with that container.
              recyclerView.setTouchInterceptionViewGroup(
                  (ViewGroup) viewGroup.findViewById(R.id.main_category_view_container));
              if (parentFragment instanceof OnScrollListener) {
                final OnScrollListener listener = (OnScrollListener) parentFragment;
                // Each interface gets its own listener, so a parent implementing both receives
                // both onScrolled and onScrollStateChanged.
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                  @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    listener.onScrolled(recyclerView, dx, dy);
                  }
                });
              }
              if (parentFragment instanceof OnScrollStateChangedListener) {
                final OnScrollStateChangedListener listener =
                    (OnScrollStateChangedListener) parentFragment;
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                  @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    listener.onScrollStateChanged(recyclerView, newState);
                  }
                });
              }
            }
          });
      // Attempt to scroll view to saved position
      if (getArguments().containsKey("scrollY") && savedInstanceState == null) {
        // Runs only for a nested fragment created fresh, with savedInstanceState null. It is
        // posted to the main looper so it runs after the current call returns rather than inline.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override public void run() {
            MainCategoryClipListFragment.this.scrollToSavedPosition(getArguments().getInt("scrollY"));
          }
        });
      }
    }
  }

  @Override public void onSaveInstanceState(final Bundle outState) {
    // Clips are written through ObservableOptional on the adapter, then sortType, before the
    // superclass saves; restoreState reads the same "clips" and "sortType" keys.
    ObservableOptional.toObservable(adapter).subscribe(new Action1<ClipItemAdapter>() {
      @Override public void call(ClipItemAdapter clipItemAdapter) {
        outState.putParcelable("clips", Parcels.wrap(clipItemAdapter.getClips()));
      }
    });
    outState.putSerializable("sortType", sortType);
    super.onSaveInstanceState(outState);
  }
}
