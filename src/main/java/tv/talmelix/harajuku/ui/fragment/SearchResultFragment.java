/*
 * Runs a search screen with a query box, live word suggestions and a three-tab pager of results
 * for clips, tags and users. When the view is ready, the fragment shows a response cached in its
 * arguments if one is there; otherwise loadInitialSearch calls api.search for the argument word
 * and optional category. Typing goes through search for suggestions, while submitting either runs
 * the first search or pushes a new instance onto the back stack. Every result path ends in
 * showResults, which stores query, searchResponse and category. onPause, onSaveInstanceState,
 * reload and onActivityResult all read that shared state.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.facebook.appevents.AppEventsLogger;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Subscription;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.Category;
import tv.talmelix.harajuku.data.api.model.SearchMode;
import tv.talmelix.harajuku.data.api.model.SearchResult;
import tv.talmelix.harajuku.data.api.response.SearchResponse;
import tv.talmelix.harajuku.data.api.response.SearchWordResponse;
import tv.talmelix.harajuku.ui.activity.ChannelDetailActivity;
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity;
import tv.talmelix.harajuku.ui.activity.ProfileActivity;
import tv.talmelix.harajuku.ui.activity.TagClipListActivity;
import tv.talmelix.harajuku.ui.util.DividerItemDecoration;
import tv.talmelix.harajuku.ui.util.IcochanModule;
import tv.talmelix.harajuku.ui.view.CustomSearchView;
import tv.talmelix.harajuku.ui.view.CustomTabLayout;
import tv.talmelix.harajuku.ui.view.adapter.SearchSuggestItemAdapter;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.BatchUtil;
import tv.talmelix.harajuku.util.Firebase;
import tv.talmelix.harajuku.util.KeyboardUtil;
import tv.talmelix.harajuku.util.NumberConverter;
import tv.talmelix.harajuku.util.SizeUtil;

public class SearchResultFragment extends BaseFragment implements SearchView.OnQueryTextListener {
    @BindView(R.id.search_view) CustomSearchView searchView;
    @BindView(R.id.tabs) CustomTabLayout tabs;
    @BindView(R.id.pager) ViewPager pager;
    @BindView(R.id.progress_container) ViewGroup progressContainer;
    @BindView(R.id.suggest_container) ViewGroup suggestContainer;
    @BindView(R.id.recycler_view) RecyclerView recyclerView;

    @Inject Handler handler;
    @Inject SearchSuggestItemAdapter suggestAdapter;
    @Inject AppEventsLogger eventLogger;

    /**
     * Holds only the pending suggestion lookup, so a newer keystroke can cancel it; full searches
     * are not stored here.
     */
    private Subscription searchSubscription;
    private Category category;
    private SearchResponse searchResponse;
    private String query;
    private SearchResultPagerAdapter pagerAdapter;
    /**
     * -1 means no tab chosen yet; showResults turns it into 0 before selecting a page.
     */
    private int selectedTabIndex = -1;

    @Override protected int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override public String getScreenName() {
        return "search_result";
    }

    /**
     * Re-runs the search for the stored query and category, clearing the pager first so old pages
     * are not shown while the request is in flight.
     */
    public void reload() {
        this.pager.setAdapter(null);
        this.handler.post(this::hideKeyboard);

        // A missing category sends a null id, so the search is not narrowed to a category.
        Integer categoryId = (this.category != null) ? this.category.id : null;
        this.progressContainer.setVisibility(View.VISIBLE);
        AppObservable.bindLifecycle(this, api.search(query, 1, SearchMode.ALL, null, categoryId))
                .doOnTerminate(this::onRefreshDone)
                .subscribe(this::onRefreshResult, this::onSearchError);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle args = getArguments();
        String word = args.getString("word");
        // The searchResponse key is written by onPause, so a view rebuilt after returning from the
        // back stack shows the earlier result without a network call.
        if (args.containsKey("searchResponse")) {
            SearchResponse response = Parcels.unwrap(args.getParcelable("searchResponse"));
            Category category = Parcels.unwrap(args.getParcelable("category"));

            this.searchView.setQuery(word, false);
            // The listener is attached after setQuery, so placing the text here does not start a
            // suggestion lookup.
            this.searchView.setOnQueryTextListener(this);

            this.progressContainer.setVisibility(View.GONE);

            showResults(word, response, category);
        } else {
            // With no cached response, the query listener is attached only after this search
            // finishes.
            loadInitialSearch();
        }
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        FragmentActivity activity = getActivity();
        // Hands every result, including a cancelled one, to the host activity's caller before the
        // RESULT_OK check.
        activity.setResult(resultCode, data);

        if (resultCode != Activity.RESULT_OK) return;

        switch (requestCode) {
            // Request codes 1 to 3 are the ones SearchResultPagerAdapter.getItem gives the clip,
            // tag and user pages.
            case 1: {
                // The sub-request code chooses the next activity and is reused as its request
                // code; an unknown or missing code (-1) starts nothing.
                int subRequestCode = data.getIntExtra("subRequestCode", -1);

                switch (subRequestCode) {
                    case 2001:
                        data.setClass(getActivity(), ClipDetailActivity.class);
                        startActivityForResult(data, 2001);
                        break;
                    case 2008:
                        data.setClass(getActivity(), ChannelDetailActivity.class);
                        startActivityForResult(data, 2008);
                        break;
                    case 2002:
                        data.setClass(getActivity(), ProfileActivity.class);
                        startActivityForResult(data, 2002);
                        break;
                }

                break;
            }
            case 2: {
                String tag = data.getStringExtra("tag");
                firebase.logEvent("select_tag_in_searchresult", new Firebase.Builder()
                        .put("param_event_label", "#" + tag)
                        .build());
                // A missing tagId falls back to 0.
                startActivityForResult(TagClipListActivity.createIntent(getActivity(), data.getIntExtra("tagId", 0), tag), 2007);
                break;
            }
            case 3: {
                data.setClass(getActivity(), ProfileActivity.class);
                startActivityForResult(data, 2002);
                break;
            }
            case 4: {
                // This response object is the one held by pagerAdapter, so the new clip count
                // reaches the clip tab when its tab view is built again after
                // notifyDataSetChanged.
                this.searchResponse.count.clip = data.getIntExtra("clipCount", 0);
                this.category = Parcels.unwrap(data.getParcelableExtra("category"));
                this.pagerAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not invoked and the close item does not
        // appear.
        setHasOptionsMenu(true);

        if (savedInstanceState != null) {
            // Restores state written by onSaveInstanceState; each value may come back null if it
            // was null when saved.
            this.searchResponse = Parcels.unwrap(savedInstanceState.getParcelable("searchResponse"));
            this.category = Parcels.unwrap(savedInstanceState.getParcelable("category"));
            this.query = savedInstanceState.getString("query");
        }
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.pub_search, menu);
        MenuItem closeItem = menu.findItem(R.id.toolbar_close);
        closeItem.setIcon(IcochanModule.createIcon(getContext(), R.string.icochan_search_close).colorRes(R.color.colorToolBarIcon).sizeDp(28));
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.toolbar_close) {
            getActivity().finish();
        }
        // Closing still passes the item to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override public void onPause() {
        super.onPause();

        Bundle args = getArguments();
        // Writes into the same Bundle returned by getArguments, so onActivityCreated on this
        // instance later sees it.
        args.putParcelable("category", Parcels.wrap(this.category));

        if (this.searchResponse != null) {
            args.putParcelable("searchResponse", Parcels.wrap(this.searchResponse));
        }
    }

    @Override public boolean onQueryTextChange(String newText) {
        // Clearing the box cancels any pending suggestion lookup and hides the suggestion list.
        if (newText.isEmpty()) {
            cancelSearch();
            this.suggestContainer.setVisibility(View.GONE);
            return false;
        }

        search(newText);
        // Returning false lets SearchView carry on with its default handling.
        return false;
    }

    @Override public boolean onQueryTextSubmit(String query) {
        this.suggestContainer.setVisibility(View.GONE);

        eventLogger.logEvent("search");

        Bundle args = getArguments();
        // With no result yet, this instance runs the search itself, using the category from its
        // arguments.
        if (this.searchResponse == null) {
            Category category = Parcels.unwrap(args.getParcelable("category"));
            Integer categoryId = (category != null) ? category.id : null;
            AppObservable.bindLifecycle(this, api.search(query, 1, SearchMode.ALL, null, categoryId))
                    .doOnTerminate(this::hideProgress)
                    .subscribe(response -> onSearchResult(query, category, response), this::onSearchError);
        } else {
            String word = args.getString("word");

            // Posted so the box shows this instance's original word again, since this instance
            // stays on the back stack under the new one.
            this.handler.post(() -> setQueryText(word));

            // The new instance gets only the query, so it searches without a category.
            SearchResultFragment fragment = SearchResultFragment.newInstance(query);
            getActivity().getSupportFragmentManager()
                    .beginTransaction()
                    .addToBackStack(null)
                    .replace(R.id.container, fragment)
                    .commit();
        }

        return false;
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("searchResponse", Parcels.wrap(this.searchResponse));
        outState.putParcelable("category", Parcels.wrap(this.category));
        outState.putString("query", query);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getSupportActionBar can return null, in which case the up arrow is left unchanged.
        Optional.ofNullable(((AppCompatActivity) getActivity()).getSupportActionBar())
                .ifPresent(SearchResultFragment::enableHomeAsUp);

        this.searchView.setQueryHint(getString(R.string.search_hint));
        // Not iconified means the search box is shown expanded rather than as a single icon.
        this.searchView.setIconified(false);
        this.searchView.setOnQueryTextFocusChangeListener(this::onQueryFocusChanged);

        // Posted so focus is cleared after the current setup work on the main thread has finished.
        this.handler.post(this::hideKeyboardDeferred);

        int spacingPx = SizeUtil.dpToPx(20.0F);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), spacingPx));
        this.recyclerView.setAdapter(this.suggestAdapter);
        this.suggestAdapter.setOnItemClickListener(this::onSuggestSelected);
        this.suggestAdapter.setOnCompletionClickListener(this::onSuggestCompletionSelected);

        // A limit of 3 pages on each side keeps all three result tabs alive while switching
        // between them.
        this.pager.setOffscreenPageLimit(3);
    }

    private void cancelSearch() {
        // Skips a subscription that is missing or already finished, so calling this repeatedly is
        // harmless.
        if (this.searchSubscription != null && !this.searchSubscription.isUnsubscribed()) {
            this.searchSubscription.unsubscribe();
        }
    }

    private void hideKeyboard() {
        KeyboardUtil.clearSearchFocus(this.searchView);
    }

    private void hideKeyboardDeferred() {
        KeyboardUtil.clearSearchFocus(this.searchView);
    }

    private void hideProgress() {
        this.progressContainer.setVisibility(View.GONE);
    }

    private void loadInitialSearch() {
        Bundle args = getArguments();
        String word = args.getString("word");
        Category category = Parcels.unwrap(args.getParcelable("category"));
        Integer categoryId = (category != null) ? category.id : null;

        this.searchView.setQuery(word, false);
        AppObservable.bindLifecycle(this, api.search(word, 1, SearchMode.ALL, null, categoryId))
                .doOnTerminate(this::onSearchDone)
                .subscribe(response -> onCategorySearchResult(word, category, response), this::onSearchError);
    }

    private void onCategorySearchResult(final String word, final Category category, final SearchResponse response) {
        eventLogger.logEvent("search");
        showResults(word, response, category);
    }

    private void onQueryFocusChanged(View v, boolean hasFocus) {
        // The view can already be unbound when a late focus change arrives, so this stops before
        // touching it.
        if (this.searchView == null) return;

        String query = this.searchView.getQuery().toString();
        // Regaining focus with text already typed shows suggestions for that text again.
        if (hasFocus && !query.isEmpty()) {
            search(query);
        }
    }

    private void onRefreshDone() {
        this.progressContainer.setVisibility(View.GONE);
        // Re-attaches the query listener, as in onSearchDone, once the progress view is hidden.
        this.searchView.setOnQueryTextListener(this);
    }

    private void onSuggestSelected(SearchSuggestItemAdapter adapter, View v, String query) {
        this.firebase.logEvent("select_suggest_in_search", new Firebase.Builder()
                .put("param_event_label", query)
                .build());
        // Clears the list before submitting, because setQuery with true submits and ends in
        // onQueryTextSubmit.
        adapter.clear();
        this.searchView.setQuery(query, true);
    }

    private void onSuggestCompletionSelected(SearchSuggestItemAdapter adapter, View v, String query) {
        this.firebase.logEvent("select_suggest_input_support_in_search", new Firebase.Builder()
                .put("param_event_label", query)
                .build());
        // Fills the box without submitting; the text change then fetches suggestions for the
        // completed word.
        this.searchView.setQuery(query, false);
    }

    private void search(String query) {
        // Cancels the previous lookup first, so a slow response for older text cannot replace
        // newer suggestions.
        cancelSearch();

        // Lookup errors are dropped, so a failed request leaves the current list in place.
        this.searchSubscription = AppObservable.bindLifecycle(this, api.searchWords((Integer) null, query))
                .subscribe(this::showSuggestions, SearchResultFragment::ignoreError);
    }

    private void onRefreshResult(SearchResponse response) {
        eventLogger.logEvent("search");
        showResults(this.query, response, this.category);
    }

    /**
     * Builds the three result pages and their tab views from one SearchResponse, with tab titles
     * from the search_result_tab string array.
     */
    static class SearchResultPagerAdapter extends FragmentStatePagerAdapter implements CustomTabLayout.CustomTabProvider {
        private final SearchResponse response;
        private final String[] titles;
        private final Fragment fragment;
        private final String query;
        private final Category category;

        SearchResultPagerAdapter(Fragment fragment, SearchResponse response, String query, Category category) {
            super(fragment.getChildFragmentManager());

            this.fragment = fragment;
            this.response = response;
            this.query = query;
            this.category = category;
            this.titles = fragment.getResources().getStringArray(R.array.search_result_tab);
        }

        /**
         * Positions 0 to 2 map to the clip, tag and user pages, with request codes 1 to 3 that
         * onActivityResult checks.
         */
        @Override public Fragment getItem(int position) {
            Fragment f;
            int request = 0;

            switch (position) {
                case 0:
                    f = SearchResultClipListFragment.newInstance(this.query, this.category, response.clips, response.clipCategories);
                    request = 1;
                    break;
                case 1:
                    f = SearchResultTagListFragment.newInstance(this.query, this.category, response.tags);
                    request = 2;
                    break;
                case 2:
                    f = SearchResultUserListFragment.newInstance(this.query, response.clippers);
                    request = 3;
                    break;
                default:
                    return null;
            }

            f.setTargetFragment(null, request);
            return f;
        }

        /**
         * Leaving this empty discards the saved page states, so pages are rebuilt through getItem
         * after restoration.
         */
        @Override public void restoreState(Parcelable state, ClassLoader loader) {
            // 保存された状態は復元しない
        }

        @Override public int getCount() {
            // The tab count follows the title array length, not the response.
            return this.titles.length;
        }

        @Override public View getTabView(ViewGroup parent, int position) {
            View view = LayoutInflater.from(this.fragment.getActivity())
                    .inflate(R.layout.item_divided_icon_tab, parent, false);

            TextView icon = (TextView) view.findViewById(R.id.icon);
            // The icon TextView shows the title array entry for this position.
            icon.setText(this.titles[position]);

            TextView title = (TextView) view.findViewById(R.id.tab_title);
            String text = null;
            switch (position) {
                case 0:
                    // Counts use NumberConverter.formatCompact.
                    title.setText(NumberConverter.formatCompact(this.response.count.clip));
                    text = "クリップ";
                    break;
                case 1:
                    title.setText(NumberConverter.formatCompact(this.response.count.tag));
                    text = "タグ";
                    break;
                case 2:
                    title.setText(NumberConverter.formatCompact(this.response.count.clipper));
                    text = "クリッパー";
                    break;
                default:
                    return view;
            }

            // Only positions 0 to 2 get a label stored under R.id.title; other positions return
            // the view without it.
            view.setTag(R.id.title, text);
            return view;
        }
    }

    private void onSearchDone() {
        this.progressContainer.setVisibility(View.GONE);
        // The query listener is attached only now, after loadInitialSearch has finished, so
        // suggestions start with the user's own typing.
        this.searchView.setOnQueryTextListener(this);
    }

    private void onSearchError(Throwable e) {
        showError(e);
    }

    private void onSearchResult(String word, Category category, SearchResponse response) {
        eventLogger.logEvent("search");
        showResults(word, response, category);
    }

    private void setQueryText(String word) {
        this.searchView.setQuery(word, false);
    }

    /**
     * Single entry point for every result path; it saves the three values that onPause and
     * onSaveInstanceState later persist.
     */
    private void showResults(String query, SearchResponse response, Category category) {
        this.query = query;
        this.searchResponse = response;
        this.category = category;

        this.suggestContainer.setVisibility(View.GONE);
        if (this.errorContainer != null) {
            this.errorContainer.setVisibility(View.GONE);
        }

        // A new adapter is built for each result, so tab views and page counts match this
        // response.
        this.pagerAdapter = new SearchResultPagerAdapter(this, response, query, category);
        this.pager.setAdapter(this.pagerAdapter);

        if (this.selectedTabIndex == -1) {
            this.selectedTabIndex = 0;
        }
        // The current item is set before setupWithViewPager, so the tab layout starts on the
        // selected page.
        this.pager.setCurrentItem(this.selectedTabIndex);
        this.tabs.setupWithViewPager(this.pager);

        // Focus moves to the pager 300 ms later, after the new pages have had time to attach.
        this.handler.postDelayed(this::focusPager, 300L);

        // The tracked label is derived from the clip count through
        // SearchResult.Companion.valueFrom.
        BatchUtil.trackEvent("SEARCHRESULT", SearchResult.Companion.valueFrom(response.count.clip).getLabel());
    }

    private void showSuggestions(SearchWordResponse response) {
        this.suggestContainer.setVisibility(View.VISIBLE);
        if (this.errorContainer != null) {
            this.errorContainer.setVisibility(View.GONE);
        }
        // Replaces rather than appends, so only the latest response's words are listed.
        this.suggestAdapter.clear();
        this.suggestAdapter.addAll(response.words);
    }

    private void focusPager() {
        // pager can be null once the view is unbound before the delayed call runs.
        Optional.ofNullable(pager).ifPresent((Consumer<ViewPager>) View::requestFocus);
    }

    public static SearchResultFragment newInstance(String word) {
        Bundle args = new Bundle();
        args.putString("word", word);

        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The category is wrapped even when null, so the arguments always hold a category entry for
     * later unwrapping.
     */
    public static SearchResultFragment newInstance(String word, Category category) {
        Bundle args = new Bundle();
        args.putString("word", word);
        args.putParcelable("category", Parcels.wrap(category));

        SearchResultFragment fragment = new SearchResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private static void enableHomeAsUp(ActionBar actionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @SuppressWarnings("EmptyMethod")
    private static void ignoreError(Throwable e) {
        // 何もしない
    }
}
