/*
 * Drives a paged list in one SuperRecyclerView through many empty hooks that subclasses override.
 * onActivityCreated wires swipe refresh (only when a subclass turns it on) and load-more, then
 * calls the setup, restore and load hooks in a fixed order. loadMorePage and refresh each call
 * their own group of hooks. page is state shared with subclasses: refresh resets it to 1, and
 * nothing here moves it forward.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import tv.talmelix.harajuku.R;

/**
 * A fragment around one SuperRecyclerView. After the activity is created it hands the arguments
 * to the subclass (onContentReady, setupContent) and starts loading (onLoadContent); a swipe
 * refreshes from page 1 and nearing the end of the list asks for the next page.
 */
public abstract class BaseListFragment extends BaseFragment {
    /**
     * Required binding from R.id.comment_list, so a subclass layout without a SuperRecyclerView
     * under that id makes the binding fail; onActivityCreated uses it with no null check.
     */
    @BindView(R.id.comment_list) protected SuperRecyclerView recyclerView;

    /** The next page to load. */
    protected int page = 1;
    /**
     * Separate from page: refresh resets only page, so a subclass that counts with pageIndex keeps
     * its value across a refresh.
     */
    protected int pageIndex = 1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Swipe refresh gets a listener only when a subclass returns true from either flag;
        // otherwise the pull gesture triggers nothing.
        if (isRefreshable() || isSwipeRefreshEnabled()) {
            recyclerView.setRefreshListener(this::refresh);
        }
        // The counts the callback receives are ignored; each trigger runs loadMorePage with the
        // current arguments.
        recyclerView.setupMoreListener((total, before, last) -> loadMorePage(), 3);
        Bundle args = getArguments();
        // The list fragments name their steps differently; each runs the hooks it overrides.
        onSetUpList(args);
        prepareList(savedInstanceState);
        setupViews(args);
        onPrepare(args);
        onBeforeLoad(args);
        onBundleReady(args);
        // Hooks from here on receive savedInstanceState, which is null on a first creation, so a
        // subclass can tell a fresh start from a recreation.
        onInitAdapter(args, savedInstanceState);
        onInit(savedInstanceState);
        onInitData(savedInstanceState);
        onPreLoad(savedInstanceState);
        // These read the saved state when there is one, else the arguments.
        restoreChannels(args, savedInstanceState);
        restoreState(args, savedInstanceState);
        restoreClips(args, savedInstanceState);
        onRestoreState(args, savedInstanceState);
        onLoadState(args, savedInstanceState);
        // The one-argument onRestoreState runs only on recreation, after the two-argument
        // overload, which always runs.
        if (savedInstanceState != null) {
            onRestoreState(savedInstanceState);
        }
        // onContentReady and setupContent run after every restore hook, so they see restored
        // state; the load hooks that follow run in the written order, each doing nothing unless
        // overridden.
        onContentReady(savedInstanceState, args);
        setupContent(args, savedInstanceState);
        onLoadContent(savedInstanceState);
        loadInitialClips(savedInstanceState);
        loadInitialPage(savedInstanceState);
        loadFirstPage(args, savedInstanceState);
        loadContent(args, savedInstanceState);
        initData(args, savedInstanceState);
        onLoadInitial(args, savedInstanceState);
        loadNotifications(savedInstanceState, args);
        loadPlaces(args, savedInstanceState);
        loadNearbyPlaces(args);
        loadTop(savedInstanceState);
        setUpContent(args, savedInstanceState);
        onLoadData(savedInstanceState);
        onAfterLoad(savedInstanceState);
    }

    /**
     * Runs each load-more hook in turn with the arguments, never saved state; if a subclass
     * overrides two of them, both run. onSetupList here and onSetUpList in setup differ only in
     * the case of one letter and are separate hooks.
     */
    private void loadMorePage() {
        Bundle args = getArguments();
        loadNextPage(args);
        loadMore(args);
        onLoadMore(args);
        requestPage(args);
        loadMoreClips(args);
        loadSortedClips(args);
        loadClips(args);
        fetchClips(args);
        fetchChannels(args);
        onSetupList(args);
    }

    void refresh() {
        // Resets page before the hooks run so they request the first page again; onRefreshList and
        // onLoadContent get null, which looks to them like a first creation with no saved state.
        page = 1;
        onRefresh(getArguments());
        onRefreshList(null);
        onLoadContent(null);
        loadInitialData(getArguments());
        onFirstLoad(getArguments());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both run after the base onViewCreated has bound the views, and before the hooks in
        // onActivityCreated.
        onViewBound(view);
        onViewReady(view);
    }

    protected void onViewBound(View view) {
    }

    protected void onViewReady(View view) {
    }

    protected void onInit(Bundle savedInstanceState) {
    }

    protected void onInitData(Bundle savedInstanceState) {
    }

    protected void onPreLoad(Bundle savedInstanceState) {
    }

    protected void restoreClips(Bundle arguments, Bundle savedInstanceState) {
    }

    protected void onRestoreState(Bundle arguments, Bundle savedInstanceState) {
    }

    protected void onLoadState(Bundle arguments, Bundle savedInstanceState) {
    }

    protected void onRestoreState(Bundle savedInstanceState) {
    }

    protected void loadInitialClips(Bundle savedInstanceState) {
    }

    protected void loadInitialPage(Bundle savedInstanceState) {
    }

    protected void loadFirstPage(Bundle arguments, Bundle savedInstanceState) {
    }

    protected void loadMoreClips(Bundle arguments) {
    }

    protected void loadSortedClips(Bundle arguments) {
    }

    protected void loadClips(Bundle arguments) {
    }

    protected void fetchClips(Bundle arguments) {
    }

    protected void fetchChannels(Bundle arguments) {
    }

    protected void setAdapter(RecyclerView.Adapter<?> adapter) {
        // setAdapter and setRecyclerAdapter do the same thing; either one replaces the adapter on
        // the SuperRecyclerView.
        recyclerView.setAdapter(adapter);
    }

    protected RecyclerView.Adapter<?> getRecyclerAdapter() {
        return recyclerView.getAdapter();
    }

    protected void setRecyclerAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    protected void onInitAdapter(Bundle arguments, Bundle savedInstanceState) {
    }

    /**
     * Called first in refresh, after page has been reset to 1.
     */
    protected void onRefresh(Bundle arguments) {
    }

    /** Shows what the arguments already hold. */
    protected void onContentReady(Bundle savedInstanceState, Bundle args) {
    }

    protected void setupContent(Bundle arguments, Bundle savedInstanceState) {
    }

    /** Loads the content from the server. */
    protected void onLoadContent(Bundle savedInstanceState) {
    }

    /**
     * The parameter is named savedInstanceState, but refresh passes the arguments.
     */
    protected void loadInitialData(Bundle savedInstanceState) {
    }

    /**
     * The parameter is named savedInstanceState, but loadMorePage passes the arguments.
     */
    protected void loadNextPage(Bundle savedInstanceState) {
    }

    protected void onRefreshList(Bundle savedInstanceState) {
    }

    /**
     * Called only from loadMorePage, with the arguments, despite its parameter name.
     */
    protected void onSetupList(Bundle savedInstanceState) {
    }

    protected void onSetUpList(Bundle arguments) {
    }

    protected void prepareList(Bundle savedInstanceState) {
    }

    protected void setupViews(Bundle arguments) {
    }

    protected void onPrepare(Bundle arguments) {
    }

    protected void onBeforeLoad(Bundle arguments) {
    }

    protected void onBundleReady(Bundle arguments) {
    }

    protected void restoreChannels(Bundle arguments, Bundle savedInstanceState) {
    }

    protected void restoreState(Bundle arguments, Bundle savedInstanceState) {
    }

    protected void onFirstLoad(Bundle arguments) {
    }

    protected void loadContent(Bundle arguments, Bundle savedInstanceState) {
    }

    protected void initData(Bundle arguments, Bundle savedInstanceState) {
    }

    protected void onLoadInitial(Bundle arguments, Bundle savedInstanceState) {
    }

    /**
     * Takes the saved state first and the arguments second, the reverse of most two-argument hooks
     * here; onContentReady does the same.
     */
    protected void loadNotifications(Bundle savedInstanceState, Bundle arguments) {
    }

    protected void loadPlaces(Bundle arguments, Bundle savedInstanceState) {
    }

    protected void loadNearbyPlaces(Bundle arguments) {
    }

    protected void loadTop(Bundle savedInstanceState) {
    }

    protected void setUpContent(Bundle arguments, Bundle savedInstanceState) {
    }

    protected void onLoadData(Bundle savedInstanceState) {
    }

    protected void onAfterLoad(Bundle savedInstanceState) {
    }

    protected void loadMore(Bundle arguments) {
    }

    protected void onLoadMore(Bundle arguments) {
    }

    protected void requestPage(Bundle arguments) {
    }

    /** The list's name for tracking, or null. */
    public String getListName() {
        return null;
    }

    protected boolean isRefreshable() {
        // Both flags default to false, so a list refreshes by swipe only if a subclass overrides
        // one of them.
        return false;
    }

    protected boolean isSwipeRefreshEnabled() {
        return false;
    }
}
