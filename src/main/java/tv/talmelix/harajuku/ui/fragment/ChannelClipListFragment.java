/*
 * Shows one channel's clips in a staggered grid that sits under a header owned by the parent
 * fragment. The first page comes from the fragment arguments or saved state, and later pages are
 * fetched from the Api by channel sequence, using a page counter that each successful load
 * advances. createSpacerView measures the parent's header and stores the header and footer
 * heights. scrollToOffset and updateHeaderOffset use those heights to keep the grid aligned as the
 * parent moves the header.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.functions.Action1;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.response.ClipListResponse;
import tv.talmelix.harajuku.ui.util.Scrollable;
import tv.talmelix.harajuku.ui.view.adapter.ClipItemAdapter;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.ObservableOptional;

public class ChannelClipListFragment extends ClipListFragment implements Scrollable {

  @Override
  public View createSpacerView(ViewGroup container) {
    View view;

    Fragment parentFragment = getParentFragment();
    // Without the parent's view there is no header to measure, so the superclass spacer is used
    // and both stored heights keep their values, which are zero on a new fragment.
    if (parentFragment.getView() == null) {
      view = super.createSpacerView(container);
    } else {
      int containerWidth = getResources().getDisplayMetrics().widthPixels;
      // 最大サイズで判定する
      int maxWidth = getResources().getDisplayMetrics().heightPixels;
      View headerView = parentFragment.getView().findViewById(R.id.header);
      headerView.measure(
          View.MeasureSpec.makeMeasureSpec(containerWidth, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(maxWidth, View.MeasureSpec.AT_MOST));

      // Example: a header measured at 300 px and a tab_height of 48 px give a 348 px spacer, so
      // the first row starts below both.
      headerHeight = headerView.getMeasuredHeight();
      this.footerHeight = getResources().getDimensionPixelSize(R.dimen.tab_height);

      view = new View(getActivity());
      view.setLayoutParams(
          new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, headerHeight + footerHeight)
      );
    }
    return view;
  }

  @Inject
  Api api;

  private int headerHeight;
  private int footerHeight;

  public static ChannelClipListFragment newInstance(List<Clip> clips, int channelSequence) {
    Bundle bundle = new Bundle();
    bundle.putParcelable("clips", Parcels.wrap(clips));
    bundle.putInt("channelSequence", channelSequence);
    ChannelClipListFragment fragment = new ChannelClipListFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  protected ClipItemAdapter createAdapter(Context context) {
    return new ClipItemAdapter(context);
  }

  @Override
  protected void onRestoreState(Bundle savedInstanceState) {

  }

  @Override
  protected void restoreClips(Bundle arguments, Bundle savedInstanceState) {
    List<Clip> clips;
    // Saved state wins over the arguments, so clips appended by later fetches survive recreation.
    if (savedInstanceState != null) {
      clips = (List<Clip>) Parcels.unwrap(savedInstanceState.getParcelable("clips"));
    } else {
      clips = (List<Clip>) Parcels.unwrap(arguments.getParcelable("clips"));
    }

    adapter.addAll(clips);
    setAdapter(adapter);
    // The clips in hand count as one loaded page, so the next fetch asks for the page after it.
    page++;

    // With no clips the spacer has no rows to sit among, so the grid itself is pushed below the
    // header through updateHeaderOffset.
    if (clips.size() == 0) {
      updateHeaderOffset(0);
    }
  }

  @Override
  protected void onViewReady(View view) {

  }

  @Override
  protected void fetchClips(Bundle args) {
    int channelSequence = args.getInt("channelSequence");
    // page advances only in the success branch, so after a failure the next fetch requests the
    // same page again.
    AppObservable.bindFragment(this, api.getChannelClips(channelSequence, page))
        .subscribe(
            new Action1<ClipListResponse>() {
              @Override
              public void call(ClipListResponse async) {
                adapter.addAll(async.clips);
                page++;
              }
            },
            new Action1<Throwable>() {
              @Override
              public void call(Throwable throwable) {
                showError(throwable);
              }
            }
        );
  }

  @Override
  protected void onViewBound(View view) {

  }

  private void showError(Throwable e) {

    onLoadError(e);
  }


  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    recyclerView.getSwipeToRefresh().setEnabled(false);
    // This local shadows the field and is the inner ObservableRecyclerView, not the wrapper that
    // holds the swipe-to-refresh control.
    final ObservableRecyclerView recyclerView = (ObservableRecyclerView) this.recyclerView.getRecyclerView();
    final Fragment parentFragment = getParentFragment();

    ObservableOptional.toObservable((ViewGroup) parentFragment.getView())
        .subscribe(
            new Action1<ViewGroup>() {
              @Override
              public void call(ViewGroup viewGroup) {
                // Touches are intercepted by the parent's tab_container, and scroll events go to
                // the parent only when it implements ObservableScrollViewCallbacks.
                recyclerView.setTouchInterceptionViewGroup((ViewGroup) viewGroup.findViewById(R.id.tab_container));

                if (parentFragment instanceof ObservableScrollViewCallbacks) {
                  recyclerView.setScrollViewCallbacks((ObservableScrollViewCallbacks) parentFragment);
                }
              }
            }
        );
  }

  @Override
  public void scrollToOffset(int offset) {
    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getRecyclerView().getLayoutManager();
    RecyclerView rv = recyclerView.getRecyclerView();
    rv.stopScroll();
    layoutManager.scrollToPositionWithOffset(0, offset);
    // An empty adapter has no rows to scroll, so the whole grid is translated instead.
    if (rv.getAdapter().getItemCount() == 0) {
      updateHeaderOffset(offset);
    } else {
      try {
        int[] lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null);
        int lastItemPosition = lastVisibleItemPositions[0];

        View lastVisibleView = layoutManager.findViewByPosition(lastItemPosition);
        View footer = adapter.getFooterView();
        ViewGroup.LayoutParams params = footer.getLayoutParams();
        // When the last item is already fully on screen, the list is too short to reach the offset
        // by scrolling, so the footer grows by it. Example: header 300, footer 48 and offset 100
        // give a 448 px footer.
        if (lastItemPosition == rv.getAdapter().getItemCount() - 1 &&
            lastVisibleView != null &&
            (lastVisibleView.getBottom() <= rv.getBottom())) {

          params.height = footerHeight + headerHeight + offset;
          footer.requestLayout();
        } else {
          // Otherwise the footer returns to its base height and the scroll is repeated, because
          // the height change can shift the layout.
          params.height = footerHeight + headerHeight;
          footer.requestLayout();
          layoutManager.scrollToPositionWithOffset(0, offset);
        }
      } catch (NullPointerException ignore) {
      }
    }
  }

  private void updateHeaderOffset(int offset) {
    // Example: header 300, offset 0 and a 1920 px screen give a 300 px downward shift and a 1620
    // px tall grid, keeping its bottom at the screen bottom.
    int headerOffset = headerHeight + offset;
    recyclerView.setTranslationY(headerOffset);
    recyclerView.getLayoutParams().height = getResources().getDisplayMetrics().heightPixels - headerOffset;
    recyclerView.requestLayout();
  }

  @Override
  public void onSaveInstanceState(final Bundle bundle) {
    // Writes the adapter's current clips under the key that restoreClips reads first.
    ObservableOptional.toObservable(adapter).subscribe(
        new Action1<ClipItemAdapter>() {
          @Override
          public void call(ClipItemAdapter clipItemAdapter) {
            bundle.putParcelable("clips", Parcels.wrap(clipItemAdapter.getClips()));
          }
        }
    );
    super.onSaveInstanceState(bundle);
  }

}
