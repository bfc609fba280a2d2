/*
 * Paged list of tag search results, shown inside a parent search fragment. newInstance stores the
 * query, an initial tag list and an optional category. restoreState fills the adapter from saved
 * state or from those arguments. requestPage asks the Api for the next tag page, and onTagsLoaded
 * appends the results. pageIndex, from BaseListFragment, is the next page to request, while page
 * records how far paging got so that onDestroy can log it.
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
import tv.talmelix.harajuku.data.api.model.Category;
import tv.talmelix.harajuku.data.api.model.SearchMode;
import tv.talmelix.harajuku.data.api.model.Tag;
import tv.talmelix.harajuku.data.api.response.SearchResponse;
import tv.talmelix.harajuku.ui.util.DividerItemDecoration;
import tv.talmelix.harajuku.ui.util.FirstDividerItemDecoration;
import tv.talmelix.harajuku.ui.view.adapter.TagItemAdapter;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.Firebase;
import tv.talmelix.harajuku.util.SizeUtil;
import tv.talmelix.harajuku.R;

public class SearchResultTagListFragment extends BaseListFragment {

    public static SearchResultTagListFragment newInstance(String query, Category category,
            List<Tag> tags) {
        Bundle args = new Bundle();
        args.putString("query", query);
        // Saved under the same key that onSaveInstanceState uses, so restoreState reads either
        // source with one lookup.
        args.putParcelable("tags", Parcels.wrap(tags));

        // Omitted when null; requestPage checks containsKey before unwrapping.
        if (category != null) {
            args.putParcelable("category", Parcels.wrap(category));
        }

        SearchResultTagListFragment fragment = new SearchResultTagListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private static void saveTags(Bundle out, TagItemAdapter tagAdapter) {
        out.putParcelable("tags", Parcels.wrap(tagAdapter.getItems()));
    }

    @Inject TagItemAdapter tagAdapter;
    @Inject Api api;

    /**
     * Paging depth logged in onDestroy; starts at 1 and is raised only in onTagsLoaded.
     */
    private int page = 1;

    private void onTagsLoaded(SearchResponse response) {
        // Raises page by one while pageIndex is ahead of it. For example, with page 1 and
        // pageIndex 2 when a response arrives, page becomes 2 and pageIndex becomes 3.
        if (pageIndex > page) {
            ++page;

        }

        tagAdapter.addAll(response.tags);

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
        // Saved state wins over the arguments, so a recreated fragment shows the tags it had
        // already paged in, not just the initial list.
        List<Tag> tags = Parcels.unwrap(savedInstanceState != null ? savedInstanceState.getParcelable(
                "tags") : args.getParcelable("tags"));

        tagAdapter.addAll(tags);

        setAdapter(tagAdapter);

        // The initial tags count as one loaded page, so the next requestPage asks for the page
        // after them.
        ++pageIndex;
    }


    public void onTagClick(TagItemAdapter adapter, View view, Tag item) {
        // onViewCreated clears the target, so the parent fragment receives the result, with
        // request code 2.
        Fragment target = getTargetFragment();
        if (target == null) {
            target = getParentFragment();
        }

        Intent data = new Intent();
        data.putExtra("tag",item.label);
        data.putExtra("tagId",item.id);
        target.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, data);
    }

    /** {@inheritDoc} */
    @Override
    protected void requestPage(Bundle args) {
        String query = args.getString("query");
        // Stays null when no category was given.
        Integer categoryId = null;
        if (getArguments().containsKey("category")) {
            Category category = Parcels.unwrap(getArguments().getParcelable("category"));
            if (category != null) {
                categoryId = category.id;
            }
        }

        // Results arrive through onTagsLoaded, and errors through onError, which forwards to the
        // base onLoadError.
        AppObservable.bindFragment(this, api.search(query, pageIndex, SearchMode.TAG, null, categoryId))
                .subscribe(this::onTagsLoaded, this::onError);
    }

    /** {@inheritDoc} */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result_tag_list;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        int spacing = SizeUtil.dpToPx(20.0F);

        recyclerView.getSwipeToRefresh().setEnabled(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), spacing));
        recyclerView.addItemDecoration(new FirstDividerItemDecoration(getActivity()));
        recyclerView.getRecyclerView().setBackgroundColor(Color.WHITE);

        // The cast picks which listener interface the method reference implements, matching
        // onTagClick's signature.
        tagAdapter.setOnItemClickListener((TagItemAdapter.OnItemClickListener) this::onTagClick);
    }

    @Override
    public void onDestroy() {
        eventLogger.logEvent("paging_in_search_result_tagtab", new Firebase.Builder()
                .put("param_event_label", page)
                .build());
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Optional skips saving when the adapter was never injected. The current items overwrite
        // the initial list under the tags key.
        Optional.ofNullable(tagAdapter).ifPresent(tagAdapter -> saveTags(outState, tagAdapter));

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clearing the target while keeping request code 2 makes onTagClick fall back to the
        // parent fragment and still report code 2.
        setTargetFragment(null, 2);
    }
}
