/*
 * Shows clips saved on the device: the locally stored keys are joined into one string, and the
 * clips for those keys are fetched in a single API call. When there are no keys, each load path
 * shows the empty message instead of calling the API. Category filtering is done on the device
 * against the stored full response, without a new request. Deleting a clip removes it locally on
 * an IO thread, drops it from the adapter, and then refetches the full list into response so later
 * filters show the change.
 */
package tv.talmelix.harajuku.ui.fragment.mylist;

import android.os.Bundle;
import android.view.View;

import com.annimon.stream.Stream;
import com.annimon.stream.function.Predicate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Category;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.response.MyListResponse;
import tv.talmelix.harajuku.ui.view.adapter.MyListItemAdapter;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.StringUtil;

public class LocalMyListFragment extends BaseMyListFragment {
    public static LocalMyListFragment newInstance() {
        return new LocalMyListFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Every key is fetched in one request, so load-more stays off and loadNextPage is empty.
        recyclerView.setLoadingMore(false);
    }

    @Override
    protected void onPreLoad(Bundle savedInstanceState) {
    }

    @Override
    protected void loadFirstPage(Bundle extras, Bundle savedInstanceState) {
        String keys = localMyListManager.joinedKeys();
        if (StringUtil.isEmpty(keys)) {
            showMessage(getString(R.string.mylist_empty_message));
            return;
        }

        // The first result is passed to showResponse and the page count is advanced.
        AppObservable.bindLifecycle(this, api.getClipsByKey(keys))
                .subscribe(this::appendResponse, this::handleLoadError);
    }

    /**
     * Load mylist of selected category name
     *
     * @param category Category object
     */
    @Override
    protected void loadCategory(Category category) {
        MyListResponse response = new MyListResponse();
        // The list holds only the chosen category. For the "all" choice that single element is
        // null.
        response.categories = new ArrayList<>(Collections.singletonList(category));
        // A null category means "all", so the stored full list is reused as it is. Otherwise only
        // clips whose cateId equals the category id are kept; for id 3, only clips with cateId 3
        // remain.
        response.clips = category != null ? filterClips(category) : this.response.clips;
        onCategoryResponse(response, category);
    }

    @Override
    protected void onClipClick(MyListItemAdapter adapter, View view, Clip clip) {
        // The removal runs on an IO thread, and the result is observed on the main thread because
        // onClipRemoved updates views and the adapter.
        AppObservable.bindLifecycle(this, localMyListManager.removeLocalMyList(clip.sequence))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> onClipRemoved(adapter, clip, l),
                        this::handleError);
    }

    private void onClipRemoved(MyListItemAdapter adapter, Clip clip, Long aLong) {
        adapter.removeClip(clip);
        // The adapter already shows the removal. loadMyList only refreshes the stored response, so
        // later category filters and the dialog's categories leave out the deleted clip.
        loadMyList();

        // The filter and edit menu go away only when the "all" view has become empty. An emptied
        // category keeps them.
        if (currentCategoryName == null && adapter.getItemCount() == 0) {
            filter.setVisibility(View.GONE);
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    protected void loadNextPage(Bundle extras) {
    }

    @Override
    protected void refresh() {
        String keys = localMyListManager.joinedKeys();
        if (StringUtil.isEmpty(keys)) {
            showMessage(getString(R.string.mylist_empty_message));
            return;
        }

        AppObservable.bindLifecycle(this, api.getClipsByKey(keys))
                .subscribe(this::onRefreshed, this::handleLoadError);
    }

    @Override
    protected void loadMyList() {
        String keys = localMyListManager.joinedKeys();
        if (StringUtil.isEmpty(keys)) {
            // No keys are left, so the full list is empty too and a later "all" filter shows none.
            response.clips.clear();
            showMessage(getString(R.string.mylist_empty_message));
            return;
        }

        // setResponse stores the result without touching the adapter, so the visible list does not
        // change.
        AppObservable.bindLifecycle(this, api.getClipsByKey(keys))
                .subscribe(this::setResponse, LocalMyListFragment::logError);
    }

    private static boolean isInCategory(Category category, Clip clip) {
        return clip.cateId == category.id;
    }

    private static void logError(Throwable e) {

    }

    private List<Clip> filterClips(Category category) {
        return Stream.of(response.clips)
                .filter((Predicate<Clip>) clip -> isInCategory(category, clip))
                .toList();
    }

    private void onRefreshed(MyListResponse response) {
        this.response = response;
        myListAdapter.replaceClips(response.clips);
        // The refresh replaces the shown clips with the new unfiltered list, and the filter bar
        // follows whether that list is empty.
        filter.setVisibility(response.clips.isEmpty() ? View.GONE : View.VISIBLE);
        recyclerView.finishRefresh();
        getActivity().invalidateOptionsMenu();
        page++;
    }

    private void setResponse(MyListResponse response) {
        this.response = response;
    }

    private void appendResponse(MyListResponse response) {
        showResponse(response);
        page++;
    }
}
