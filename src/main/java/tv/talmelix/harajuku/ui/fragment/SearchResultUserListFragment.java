/*
 * Paged list of user search results, the user counterpart of the tag list. newInstance puts the
 * query and a first batch of users in the arguments. restoreState loads that batch, or the saved
 * one, into the adapter. requestPage fetches further pages in CLIPPER mode, and onUsersLoaded
 * appends the response's clippers. pageIndex, from BaseListFragment, is the next page to fetch,
 * and page tracks how far the user paged, which is logged on destroy. A click on a user is logged,
 * and the user's id is handed to the parent fragment with request code 3.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.annimon.stream.Optional;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.api.model.SearchMode;
import tv.talmelix.harajuku.data.api.model.User;
import tv.talmelix.harajuku.data.api.response.SearchResponse;
import tv.talmelix.harajuku.ui.util.DividerItemDecoration;
import tv.talmelix.harajuku.ui.util.FirstDividerItemDecoration;
import tv.talmelix.harajuku.ui.view.adapter.SearchResultUserItemAdapter;
import tv.talmelix.harajuku.ui.view.adapter.UserItemAdapter;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.Firebase;
import tv.talmelix.harajuku.util.SizeUtil;
import tv.talmelix.harajuku.R;

public class SearchResultUserListFragment extends BaseListFragment {

    public static SearchResultUserListFragment newInstance(String query, List<User> users) {
        Bundle args = new Bundle();
        args.putString("query", query);
        args.putParcelable("users", Parcels.wrap(users));

        SearchResultUserListFragment fragment = new SearchResultUserListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private static void saveUsers(Bundle out, SearchResultUserItemAdapter userAdapter) {
        // Uses the same "users" key as newInstance, which lets restoreState treat saved state and
        // arguments alike.
        out.putParcelable("users", Parcels.wrap(userAdapter.getItems()));
    }

    @Inject SearchResultUserItemAdapter userAdapter;
    @Inject Api api;

    private int page = 1;

    private void onUsersLoaded(SearchResponse response) {
        // Example: page 1 and pageIndex 2 when a response arrives give page 2 and pageIndex 3.
        // page only moves when pageIndex is ahead of it.
        if (pageIndex > page) {
            ++page;

        }

        // Users come from the clippers field of the shared SearchResponse.
        userAdapter.addAll(response.clippers);

        ++pageIndex;
    }

    private void onError(Throwable e) {
        onLoadError(e);
    }

    /** {@inheritDoc} */
    @Override
    protected void onPrepare(Bundle args) {

    }

    /** {@inheritDoc} */
    @Override
    protected void restoreState(Bundle args, Bundle savedInstanceState) {
        // A non-null savedInstanceState takes precedence, so users already paged in survive
        // recreation.
        List<User> users =
                Parcels.unwrap(savedInstanceState != null ? savedInstanceState.getParcelable("users")
                        : args.getParcelable("users"));

        userAdapter.addAll(users);

        setAdapter(userAdapter);

        // Counts the preloaded users as a fetched page before the first requestPage call.
        ++pageIndex;
    }

    public void onUserClick(UserItemAdapter adapter, View view, User item) {
        //ユーザータブから選択されたClipper
        eventLogger.logEvent("select_clipper_in_searchresult", new Firebase.Builder()
                .put("param_id", item.id)
                .put("param_account", item.name)
                .put("param_account_id", item.id)
                .build());
        // Because onViewCreated sets the target to null, the parent fragment normally receives
        // this result.
        Fragment target = getTargetFragment();
        if (target == null) {
            target = getParentFragment();
        }
        Intent data = new Intent();
        data.putExtra("userId", item.id);
        // The request code is 3, as set in onViewCreated.
        target.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
    }

    /** {@inheritDoc} */
    @Override
    protected void requestPage(Bundle args) {
        String query = args.getString("query");

        // Both trailing arguments are null; unlike the tag list, no category id is sent.
        AppObservable.bindFragment(this, api.search(query, pageIndex, SearchMode.CLIPPER, null, null))
                .subscribe(this::onUsersLoaded, this::onError);
    }

    /** {@inheritDoc} */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result_user_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 30dp divider spacing, wider than the 20dp the tag list uses.
        int spacing = SizeUtil.dpToPx(30.0F);

        recyclerView.getSwipeToRefresh().setEnabled(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), spacing));
        recyclerView.addItemDecoration(new FirstDividerItemDecoration(getActivity()));
        recyclerView.getRecyclerView().setBackgroundColor(Color.WHITE);

        // The cast to UserItemAdapter's listener type selects the interface that onUserClick
        // matches, even though the adapter is a SearchResultUserItemAdapter.
        userAdapter.setOnItemClickListener((UserItemAdapter.OnItemClickListener) this::onUserClick);
    }

    @Override
    public void onDestroy() {
        eventLogger.logEvent("paging_in_search_result_usertab", new Firebase.Builder()
                .put("param_event_label", page)
                .build());
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The null check prevents saving before injection has happened.
        Optional.ofNullable(userAdapter)
                .ifPresent(userAdapter -> SearchResultUserListFragment.saveUsers(outState, userAdapter));

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Drops any target but sets request code 3, which onUserClick passes to the parent.
        setTargetFragment(null, 3);
    }
}
