/*
 * Search landing screen for one category, showing trending words, tags and sub-categories.
 * newInstance stores the category in the arguments. onActivityCreated either reuses a response
 * cached there by onPause or fetches search words from the Api, and showSearchWords then fills the
 * three sections. onViewCreated has to wire the two RecyclerViews and their click handlers before
 * the data arrives. A click on a word or sub-category replaces the container with a
 * SearchResultFragment on the back stack, a click on a tag opens TagClipListActivity, and each
 * click is logged.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.airbnb.viewmodeladapter.R;
import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import tv.talmelix.harajuku.data.api.model.Category;
import tv.talmelix.harajuku.data.api.model.CategoryForSearch;
import tv.talmelix.harajuku.data.api.model.Tag;
import tv.talmelix.harajuku.data.api.response.SearchWordResponse;
import tv.talmelix.harajuku.ui.activity.TagClipListActivity;
import tv.talmelix.harajuku.ui.util.DividerItemDecoration;
import tv.talmelix.harajuku.ui.util.IcochanModule;
import tv.talmelix.harajuku.ui.view.CustomTagView;
import tv.talmelix.harajuku.ui.view.adapter.SearchSubCategoryItemAdapter;
import tv.talmelix.harajuku.ui.view.adapter.SearchTagItemAdapter;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.Firebase;
import tv.talmelix.harajuku.util.SizeUtil;

/**
 * 検索の子画面
 */
public class SearchSupportFragment extends BaseFragment {

    public static SearchSupportFragment newInstance(CategoryForSearch categoryForSearch) {
        SearchSupportFragment fragment = new SearchSupportFragment();
        Bundle args = new Bundle();

        // Every handler reads the category back from this entry, so it has to be present.
        args.putParcelable("category", Parcels.wrap(categoryForSearch));

        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.progressContainer) ViewGroup progressContainer;
    @BindView(R.id.trendWrapper) ViewGroup trendWrapper;
    @BindView(R.id.tagGroup) CustomTagView tagGroup;
    @BindView(R.id.tagTitle) TextView tagTitle;
    @BindView(R.id.tagRecyclerView) RecyclerView tagRecyclerView;
    @BindView(R.id.subCategoryWrapper) View subCategoryWrapper;
    @BindView(R.id.subCategoryRecyclerView) RecyclerView subCategoryRecyclerView;

    /**
     * The injected adapters are attached to the RecyclerViews in onViewCreated and filled in
     * showSearchWords.
     */
    @Inject SearchTagItemAdapter tagAdapter;
    @Inject SearchSubCategoryItemAdapter subCategoryAdapter;

    private void openSearchResult(int position, String searchWord) {
        Category category = Parcels.unwrap(getArguments().getParcelable("category"));
        eventLogger.logEvent("select_popuar_search", new Firebase.Builder()
                .put("param_event_label", position + 1)
                .put("param_category", category.name)
                .build());
        SearchResultFragment searchResultFragment =
                SearchResultFragment.newInstance(searchWord, category);
        // The transaction is added to the back stack, so Back returns here, and by then onPause
        // has cached the response for reuse.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack((String)null)
                .replace(R.id.container, searchResultFragment)
                .commit();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_support;
    }

    @Override
    public String getScreenName() {
        Category category = Parcels.unwrap(getArguments().getParcelable("category"));
        return "search_" + category.kana;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle args = getArguments();
        CategoryForSearch category = Parcels.unwrap(args.getParcelable("category"));

        // A response cached by an earlier onPause is shown straight away, skipping both the
        // request and the spinner.
        if(args.containsKey("searchWordResponse")) {
            progressContainer.setVisibility(View.GONE);
            showSearchWords(Parcels.unwrap(args.getParcelable("searchWordResponse")), category);
        }else {
            // doOnTerminate hides the spinner on both success and error.
            AppObservable.bindFragment(this, api.searchWords(category.id, null))
                    .doOnTerminate(this::hideProgress)
                    .subscribe(response -> onWordResponse(category, response), this::onError);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, the menu callbacks below are not invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        Category category = Parcels.unwrap(getArguments().getParcelable("category"));
        // The activity title is set here each time the menu is built.
        getActivity().setTitle(category.label);
        inflater.inflate(R.menu.search_support, menu);
        MenuItem closeItem = menu.findItem(R.id.close);
        closeItem.setIcon(IcochanModule.createIcon(getContext(), R.string.icochan_search_close).colorRes(R.color.colorToolBarIcon).sizeDp(28));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.close) {
            // Close finishes the whole activity rather than popping the back stack.
            getActivity().finish();
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * The latest response shown; it is null until showSearchWords runs, and in that case onPause
     * caches nothing.
     */
    private SearchWordResponse searchWordResponse;
    @Override
    public void onPause() {
        super.onPause();
        if(searchWordResponse != null) {
            Bundle args = getArguments();
            // The arguments bundle outlives the view, so the next onActivityCreated finds this
            // entry.
            args.putParcelable("searchWordResponse", Parcels.wrap(searchWordResponse));
        }
    }

    private void onWordResponse(CategoryForSearch category, SearchWordResponse response) {
        showSearchWords(response, category);
    }

    private void showSearchWords(SearchWordResponse response, CategoryForSearch category) {
        searchWordResponse = response;

        // Each list counts as empty when it is null or has size zero; the no-result message
        // appears only when all three are empty.
        if(((response.tags == null || response.tags.isEmpty()))
                && (response.words == null || response.words.isEmpty())
                && (response.subCategories == null || response.subCategories.isEmpty())) {
            showMessage(getString(R.string.search_no_result));
        }else {
            if (response.words != null && !response.words.isEmpty()) {
                tagGroup.setTags(response.words);
                tagGroup.setOnTagClickListener(this::openSearchResult);
            } else {
                // Without words, the whole trend wrapper is hidden.
                trendWrapper.setVisibility(View.GONE);
            }

            tagAdapter.addAll(response.tags);
            // The title visibility depends on whether tags exist, while the list itself is filled
            // regardless.
            boolean hasTags = !(response.tags == null || response.tags.isEmpty());
            tagTitle.setVisibility(hasTags ? View.VISIBLE : View.GONE);

            if (response.subCategories != null && response.subCategories.size() > 0) {
                // Copying leaves the response's own list unchanged, so the cached response can be
                // shown again without gaining a second all entry.
                final List<CategoryForSearch> resultArrayList = new ArrayList<>(response.subCategories);
                CategoryForSearch all = new CategoryForSearch();
                all.label = getString(R.string.search_all);
                // The all row carries only a label and the parent's formatted clip count, and it
                // sits at index 0.
                all.formattedClipCount = category.formattedClipCount;
                resultArrayList.add(0, all);
                subCategoryWrapper.setVisibility(View.VISIBLE);
                subCategoryAdapter.addAll(resultArrayList);
            } else {
                subCategoryWrapper.setVisibility(View.GONE);
            }
        }
    }

    private void onSubCategoryClick(SearchSubCategoryItemAdapter adapter, View view, CategoryForSearch categoryForSearch) {
        // Matching is by label text, so any entry labelled with the search_all string searches
        // with an empty keyword in the parent category.
        String label = getString(R.string.search_all).equals(categoryForSearch.label)
                ? "" // 全カテゴリを表すラベルが選択されている場合は、キーワードは空文字で検索する
                : categoryForSearch.label;
        Category category = Parcels.unwrap(getArguments().getParcelable("category"));
        eventLogger.logEvent("select_category", new Firebase.Builder()
                .put("param_category", categoryForSearch.name)
                .build());
        // The parent category from the arguments is passed, not the clicked sub-category; the
        // sub-category only supplies the keyword.
        SearchResultFragment searchResultFragment = SearchResultFragment.newInstance(label, category);
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .addToBackStack((String)null)
                .replace(R.id.container, searchResultFragment)
                .commit();
    }

    private void onSearchTagClick(SearchTagItemAdapter adapter, View view, Tag tag) {
        Category category = Parcels.unwrap(getArguments().getParcelable("category"));
        eventLogger.logEvent("select_tag_search", new Firebase.Builder()
                .put("param_event_label", tag.label)
                .put("param_category", category.name)
                .build());
        // Tags bypass the result fragment and open their clip list directly, by id and label.
        startActivity(TagClipListActivity.createIntent(getContext(), tag.id, tag.label));
    }

    private void hideProgress() {
        progressContainer.setVisibility(View.GONE);
    }

    private void onError(Throwable e) {
        showError(e);
    }

    /** {@inheritDoc} */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The action bar may be absent, hence the Optional before the up arrow is enabled.
        super.onViewCreated(view, savedInstanceState);
        //initialize views
        Optional.ofNullable(((AppCompatActivity) getActivity()).getSupportActionBar())
                .ifPresent(SearchSupportFragment::setHomeAsUpEnabled);

        // tag list
        int dp = SizeUtil.dpToPx(20.0F);
        tagRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        tagRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), dp));
        tagRecyclerView.setAdapter(tagAdapter);
        // With nested scrolling off, the list does not scroll separately from the enclosing
        // layout.
        tagRecyclerView.setNestedScrollingEnabled(false);
        tagAdapter.setOnItemClickListener(this::onSearchTagClick);

        //sub category list
        subCategoryRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Same 20dp spacing and setup as the tag list.
        subCategoryRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), dp));
        subCategoryRecyclerView.setAdapter(subCategoryAdapter);
        subCategoryRecyclerView.setNestedScrollingEnabled(false);
        subCategoryAdapter.setOnItemClickListener(this::onSubCategoryClick);
    }

    private static void setHomeAsUpEnabled(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
}
