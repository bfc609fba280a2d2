// Stand-in for SuperRecyclerView (malinskiy) on AndroidX (the served AAR is built on the old
// support library): a RecyclerView inside a SwipeRefreshLayout, with a centred progress view and a
// listener asked for more items when the list scrolls near its end.
package com.malinskiy.superrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SuperRecyclerView extends FrameLayout {
    public enum LAYOUT_MANAGER_TYPE { LINEAR, GRID, STAGGERED_GRID }

    protected final RecyclerView recycler;
    protected final SwipeRefreshLayout swipeToRefresh;
    protected final ProgressBar progress;
    private OnMoreListener onMoreListener;
    private int itemsLeftToLoadMore = 10;
    private boolean loadingMore;

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attributes only reach FrameLayout: the library's own layout attributes are not read, and
     * there is no empty view or more-progress view.
     */
    public SuperRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The list screens cast it to ObservableRecyclerView to follow its scrolling.
        recycler = new com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView(context);
        recycler.setClipToPadding(false);
        swipeToRefresh = new SwipeRefreshLayout(context);
        swipeToRefresh.setEnabled(false);
        swipeToRefresh.addView(recycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeToRefresh, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progress = new ProgressBar(context);
        progress.setVisibility(View.GONE);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                askForMore();
            }
        });
    }

    private void askForMore() {
        RecyclerView.LayoutManager manager = recycler.getLayoutManager();
        RecyclerView.Adapter<?> adapter = recycler.getAdapter();
        if (onMoreListener == null || loadingMore || manager == null || adapter == null) return;
        int last = -1;
        if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            for (int p : ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, p);
            }
        }
        int total = adapter.getItemCount();
        if (total - last <= itemsLeftToLoadMore) {
            loadingMore = true;
            onMoreListener.onMoreAsked(total, itemsLeftToLoadMore, last);
        }
    }

    public RecyclerView getRecyclerView() {
        return recycler;
    }

    public SwipeRefreshLayout getSwipeToRefresh() {
        return swipeToRefresh;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recycler.setLayoutManager(manager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return recycler.getLayoutManager();
    }

    public void setLayoutManagerType(LAYOUT_MANAGER_TYPE type) {
        if (type == LAYOUT_MANAGER_TYPE.STAGGERED_GRID) {
            setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        } else if (type == LAYOUT_MANAGER_TYPE.GRID) {
            setLayoutManager(new GridLayoutManager(getContext(), 2));
        } else {
            setLayoutManager(new LinearLayoutManager(getContext()));
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recycler.setAdapter(adapter);
        progress.setVisibility(View.GONE);
        if (adapter != null) {
            // New items end a pending "more" request, as the library does.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override public void onChanged() {
                    loadingMore = false;
                }

                @Override public void onItemRangeInserted(int positionStart, int itemCount) {
                    loadingMore = false;
                }
            });
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return recycler.getAdapter();
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recycler.addItemDecoration(decoration);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration, int index) {
        recycler.addItemDecoration(decoration, index);
    }

    public void removeItemDecoration(RecyclerView.ItemDecoration decoration) {
        recycler.removeItemDecoration(decoration);
    }

    /**
     * Adds a listener on each call, so earlier ones keep being called; the library keeps a single
     * external listener that a later call replaces.
     */
    public void setOnScrollListener(RecyclerView.OnScrollListener listener) {
        recycler.addOnScrollListener(listener);
    }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeToRefresh.setEnabled(true);
        swipeToRefresh.setOnRefreshListener(listener);
    }

    public void setRefreshing(boolean refreshing) {
        swipeToRefresh.setRefreshing(refreshing);
    }

    public void setupMoreListener(OnMoreListener listener, int max) {
        onMoreListener = listener;
        itemsLeftToLoadMore = max;
    }

    public void setOnMoreListener(OnMoreListener listener) {
        onMoreListener = listener;
    }

    public void removeMoreListener() {
        onMoreListener = null;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void setLoadingMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
    }

    public void showProgress() {
        progress.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    public void showRecycler() {
        hideProgress();
        recycler.setVisibility(View.VISIBLE);
    }

    public void hideRecycler() {
        recycler.setVisibility(View.GONE);
    }

    /**
     * Does nothing, as there is no more-progress view, whereas the library shows one.
     */
    public void showMoreProgress() {
    }

    /**
     * Only clears the pending request; there is no more-progress view to hide.
     */
    public void hideMoreProgress() {
        loadingMore = false;
    }

    public void clear() {
        recycler.setAdapter(null);
    }

    /** Ends a pending pull-to-refresh or "more" request. */
    public void finishRefresh() {
        setRefreshing(false);
        loadingMore = false;
    }

    /** Back to the top with no pending request, before the list is loaded again. */
    public void reset() {
        finishRefresh();
        recycler.scrollToPosition(0);
    }
}
