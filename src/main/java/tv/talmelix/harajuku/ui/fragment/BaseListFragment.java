package tv.talmelix.harajuku.ui.fragment;

import android.os.Bundle;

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
    @BindView(R.id.comment_list) SuperRecyclerView recyclerView;

    /** The next page to load. */
    protected int page = 1;
    protected int pageIndex = 1;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (isRefreshable() || isSwipeRefreshEnabled()) {
            recyclerView.setRefreshListener(this::refresh);
        }
        recyclerView.setupMoreListener((total, before, last) -> loadNextPage(getArguments()), 3);
        onContentReady(savedInstanceState, getArguments());
        setupContent(savedInstanceState, getArguments());
        onLoadContent(savedInstanceState);
    }

    private void refresh() {
        page = 1;
        onRefreshList(null);
        onLoadContent(null);
        loadInitialData(getArguments());
    }

    protected void setAdapter(RecyclerView.Adapter<?> adapter) {
        recyclerView.setAdapter(adapter);
    }

    /** Shows what the arguments already hold. */
    protected void onContentReady(Bundle savedInstanceState, Bundle args) {
    }

    protected void setupContent(Bundle savedInstanceState, Bundle persistentState) {
    }

    /** Loads the content from the server. */
    protected void onLoadContent(Bundle savedInstanceState) {
    }

    protected void loadInitialData(Bundle savedInstanceState) {
    }

    protected void loadNextPage(Bundle savedInstanceState) {
    }

    protected void onRefreshList(Bundle savedInstanceState) {
    }

    protected boolean isRefreshable() {
        return false;
    }

    protected boolean isSwipeRefreshEnabled() {
        return false;
    }
}
