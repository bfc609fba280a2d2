/*
 * Shows the user's server-side saved list. Each request passes an offset and an optional category
 * name to getMyList, so the server does both paging and category filtering. The page counter gates
 * paging: it stays at 1 until a first page or category result has arrived. Later pages use the
 * adapter's item count as the offset. Deleting a clip calls removeFavorite, drops the clip from
 * the adapter, and then refetches the unfiltered first page so the stored response stays current.
 */
package tv.talmelix.harajuku.ui.fragment.mylist;

import android.os.Bundle;
import android.view.View;

import tv.talmelix.harajuku.data.api.model.Category;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.response.BaseResponse;
import tv.talmelix.harajuku.data.api.response.MyListResponse;
import tv.talmelix.harajuku.ui.view.adapter.MyListItemAdapter;
import tv.talmelix.harajuku.util.AppObservable;

public class MyListFragment extends BaseMyListFragment {
    public static MyListFragment newInstance() {
        return new MyListFragment();
    }

    @Override
    protected void onPreLoad(Bundle savedInstanceState) {
    }

    @Override
    protected void loadFirstPage(Bundle extras, Bundle savedInstanceState) {
        // Offset 0 with no category loads the unfiltered first page; onFirstPage shows it and
        // moves page past 1.
        AppObservable.bindLifecycle(this, api.getMyList(0, null))
                .subscribe(this::onFirstPage, this::handleLoadError);
    }

    @Override
    protected void loadCategory(Category category) {
        // A null category sends a null name, which asks for the unfiltered list from offset 0; the
        // result replaces the shown clips.
        AppObservable.bindLifecycle(this, api.getMyList(0, category != null ? category.name : null))
                .subscribe(response -> applyCategoryResponse(category, response), this::handleError);
    }

    @Override
    protected void onClipClick(MyListItemAdapter adapter, View view, Clip clip) {
        // The tapped view is disabled while the request runs, so the same clip cannot be removed
        // twice. It is enabled again on both success and error.
        view.setEnabled(false);

        AppObservable.bindLifecycle(this, api.removeFavorite(clip.id))
                .subscribe(response -> {
                            view.setEnabled(true);
                            onClipDeleted(adapter, clip, response);
                        },
                        e -> {
                            view.setEnabled(true);
                            handleError(e);
                        });
    }

    private void onClipDeleted(MyListItemAdapter adapter, Clip clip, BaseResponse response) {
        adapter.removeClip(clip);
        loadMyList();

        if (currentCategoryName == null && adapter.getItemCount() == 0) {
            filter.setVisibility(View.GONE);
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    protected void loadNextPage(Bundle extras) {
        // Page 1 means nothing has loaded yet, so no more is fetched.
        if (page == 1) return;

        // The offset is the number of clips already shown. For example, after a first page of 20
        // clips the request uses offset 20 with the current category name.
        AppObservable.bindLifecycle(this, api.getMyList(myListAdapter.getItemCount(), currentCategoryName))
                .subscribe(this::appendResponse, this::handleError);
    }

    @Override
    protected void refresh() {
        AppObservable.bindLifecycle(this, api.getMyList(0, null))
                .subscribe(this::onRefreshed, this::handleLoadError);
    }

    @Override
    protected void loadMyList() {
        // Refetches the unfiltered first page into response only, so the filter dialog's
        // categories are current after a removal. The adapter is left alone.
        AppObservable.bindLifecycle(this, api.getMyList(0, null))
                .subscribe(this::setResponse, MyListFragment::logError);
    }


    private static void logError(Throwable e) {

    }

    private void applyCategoryResponse(Category category, MyListResponse response) {
        onCategoryResponse(response, category);
    }

    private void onRefreshed(MyListResponse response) {
        this.response = response;
        myListAdapter.replaceClips(response.clips);
        filter.setVisibility(response.clips.isEmpty() ? View.GONE : View.VISIBLE);
        recyclerView.finishRefresh();
        getActivity().invalidateOptionsMenu();
        page++;
    }

    private void appendResponse(MyListResponse response) {
        // Later pages go only to the adapter. The stored response keeps the first page.
        myListAdapter.addItems(response.clips);
        page++;
    }

    private void onFirstPage(MyListResponse response) {
        showResponse(response);
        page++;
    }

    private void setResponse(MyListResponse response) {
        this.response = response;
    }
}
