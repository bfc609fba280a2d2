/*
 * Drives the search screen: popular words shown as tags, categories, and live suggestions as the
 * user types. The first word list comes from the arguments when onPause cached it there, or else
 * from api.searchWords. Typing fetches suggestions, and searchSubscription keeps only the newest
 * request. Submitting a query, tapping a tag or picking a category replaces the container with a
 * result or category fragment on the back stack, and each choice is logged to analytics.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.annimon.stream.Optional;
import com.facebook.appevents.AppEventsLogger;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Subscription;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.CategoryForSearch;
import tv.talmelix.harajuku.data.api.response.SearchWordResponse;
import tv.talmelix.harajuku.ui.util.DividerItemDecoration;
import tv.talmelix.harajuku.ui.view.CustomSearchView;
import tv.talmelix.harajuku.ui.view.CustomTagView;
import tv.talmelix.harajuku.ui.view.adapter.SearchCategoryItemAdapter;
import tv.talmelix.harajuku.ui.view.adapter.SearchSuggestItemAdapter;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.Firebase;
import tv.talmelix.harajuku.util.KeyboardUtil;
import tv.talmelix.harajuku.util.SizeUtil;

public class SearchFragment extends BaseFragment implements SearchView.OnQueryTextListener {

  @Inject
  Handler mainHandler;
  @Inject
  SearchCategoryItemAdapter categoryAdapter;
  @Inject
  SearchSuggestItemAdapter suggestAdapter;
  @Inject
  AppEventsLogger appEventsLogger;

  @BindView(R.id.search_view)
  CustomSearchView searchView;
  @BindView(R.id.icon)
  View icon;
  @BindView(R.id.tagGroup)
  CustomTagView tagGroup;
  @BindView(R.id.search_help_content)
  ViewGroup searchHelpContent;
  @BindView(R.id.categoryRecyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.suggestRecyclerView)
  RecyclerView suggestRecyclerView;
  @BindView(R.id.suggest_container)
  ViewGroup suggestContainer;

  /**
   * Holds the in-flight suggestion request so that a newer query can cancel it.
   */
  private Subscription searchSubscription;
  /**
   * Last word list shown; onPause copies it into the arguments so a recreated view skips the
   * network call.
   */
  private SearchWordResponse searchWordResponse;

  public SearchFragment() {

  }

  public static SearchFragment newInstance() {
    SearchFragment fragment = new SearchFragment();
    Bundle data = new Bundle();
    fragment.setArguments(data);
    return fragment;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_search;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setHasOptionsMenu(true);
    KeyboardUtil.adjustSoftInput(getActivity());
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The action bar can be absent, so the up arrow is enabled only when one exists.
    Optional.ofNullable(((AppCompatActivity) getActivity()).getSupportActionBar())
        .ifPresent(SearchFragment::showHomeUp);

    searchView.setQueryHint(getString(R.string.label_search_hint));
    searchView.setOnQueryTextListener(this);
    // Opens the search field expanded rather than as an icon.
    searchView.setIconified(false);
    searchView.setOnQueryTextFocusChangeListener(this::onQueryFocusChanged);

    int dividerHeight = SizeUtil.dpToPx(20.0F);
    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), dividerHeight));
    recyclerView.setAdapter(categoryAdapter);
    recyclerView.setNestedScrollingEnabled(false);
    categoryAdapter.setOnItemClickListener(this::onCategoryClick);

    suggestRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    suggestRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), dividerHeight));
    suggestRecyclerView.setAdapter(suggestAdapter);
    suggestRecyclerView.setNestedScrollingEnabled(false);
    suggestAdapter.setOnItemClickListener(this::onSuggestClick);
    suggestAdapter.setOnCompletionClickListener(this::onSuggestCompletionClick);
  }

  private static void showHomeUp(ActionBar ab) {
    ab.setDisplayHomeAsUpEnabled(true);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    Bundle data = getArguments();
    // newInstance sets an empty Bundle, so getArguments is non-null for fragments made there; the
    // cached key appears only after onPause has stored a response.
    if (data.containsKey("searchWordResponse")) {
      showSearchWords((SearchWordResponse) Parcels.unwrap(data.getParcelable("searchWordResponse")));
    } else {
      // A failed first load is ignored, leaving the help content in its state from the layout.
      AppObservable.bindFragment(this, api.searchWords((Integer) null, (String) null))
          .subscribe(this::showSearchWords, SearchFragment::ignoreInitError);
    }
    // Posted so that the keyboard is hidden on a later pass of the main thread, after the current
    // callback finishes.
    mainHandler.post(this::hideKeyboard);
  }

  @Override
  public void onPause() {
    super.onPause();
    Bundle data = getArguments();
    if (searchWordResponse != null) {
      // Writes into the same arguments Bundle that onActivityCreated reads back.
      data.putParcelable("searchWordResponse", Parcels.wrap(searchWordResponse));
    }
  }

  private void showSearchWords(SearchWordResponse response) {
    searchWordResponse = response;
    icon.setVisibility(View.GONE);
    searchHelpContent.setVisibility(View.VISIBLE);
    suggestContainer.setVisibility(View.GONE);
    tagGroup.setTags(response.words);
    tagGroup.setOnTagClickListener(this::openSearchResult);
    categoryAdapter.setItems(response.categories);
  }

  private void openSearchResult(int index, String searchWord) {
    SearchResultFragment fragment = SearchResultFragment.newInstance(searchWord);
    getActivity().getSupportFragmentManager().beginTransaction()
        .addToBackStack(null)
        .replace(R.id.container, fragment)
        .commit();
    // The tag's position is logged one-based: the first tag, at index 0, is sent as 1.
    firebase.logEvent("search_popular", new Firebase.Builder()
        .putInt("param_event_label", index + 1)
        .build());
  }

  private void onCategoryClick(SearchCategoryItemAdapter adapter, View view, CategoryForSearch category) {
    firebase.logEvent("select_category_in_search", new Firebase.Builder()
        .putString("param_event_label", category.name)
        .build());

    SearchSupportFragment fragment = SearchSupportFragment.newInstance(category);
    getActivity().getSupportFragmentManager().beginTransaction()
        .addToBackStack(null)
        .replace(R.id.container, fragment)
        .commit();
  }

  private void onSuggestClick(SearchSuggestItemAdapter adapter, View view, String suggest) {
    firebase.logEvent("search_suggest_select", new Firebase.Builder()
        .putString("param_event_label", suggest)
        .build());

    // Clearing first removes the old suggestions; setQuery with submit set to true then runs
    // onQueryTextSubmit, which opens the results for the chosen word.
    adapter.clear();
    searchView.setQuery(suggest, true);
  }

  private void cancelSearch() {
    // Unsubscribing drops a slow earlier response so it cannot overwrite the suggestions for the
    // newer query.
    if (searchSubscription != null && !searchSubscription.isUnsubscribed()) {
      searchSubscription.unsubscribe();
    }
  }

  private void clearQuery() {
    searchView.setQuery("", false);
  }

  private void hideKeyboard() {
    KeyboardUtil.hideKeyboard(searchView);
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    // Clearing is posted rather than done here, so the field is emptied after this callback
    // returns; the empty text then reaches onQueryTextChange, which hides the suggestions.
    mainHandler.post(this::clearQuery);
    firebase.logEvent("search_word", new Firebase.Builder()
        .putString("param_other", query)
        .build());

    appEventsLogger.logEvent("search");

    SearchResultFragment fragment = SearchResultFragment.newInstance(query);
    getActivity().getSupportFragmentManager().beginTransaction()
        .addToBackStack(null)
        .replace(R.id.container, fragment)
        .commit();
    // Returning false leaves SearchView free to run its own default submit handling as well.
    return false;
  }

  private void searchWords(String query) {
    cancelSearch();
    // Failures are swallowed by ignoreError, so the suggestion list keeps whatever it showed
    // before.
    searchSubscription = AppObservable.bindFragment(this, api.searchWords((Integer) null, query))
        .subscribe(this::showSuggestions, SearchFragment::ignoreError);
  }

  private void showSuggestions(SearchWordResponse response) {
    suggestContainer.setVisibility(View.VISIBLE);
    // Suggestions are replaced, not merged, each time a response arrives.
    suggestAdapter.clear();
    suggestAdapter.addWords(response.words);
  }

  @Override
  public boolean onQueryTextChange(String query) {
    // An emptied field cancels any pending request and hides the suggestions instead of querying
    // with no text.
    if (query.isEmpty()) {
      cancelSearch();
      suggestContainer.setVisibility(View.GONE);
      return false;
    }
    searchWords(query);
    return false;
  }

  private void onQueryFocusChanged(View view, boolean hasFocus) {
    // searchView is nulled when the view bindings are unbound, so a focus change arriving after
    // that is ignored.
    if (searchView == null) return;
    String query = searchView.getQuery().toString();
    // Regaining focus with text already present refreshes the suggestions for that text.
    if (hasFocus && !query.isEmpty()) {
      searchWords(query);
    }
  }

  private void onSuggestCompletionClick(SearchSuggestItemAdapter adapter, View view, String suggest) {
    firebase.logEvent("search_suggest_inputsupport_select", new Firebase.Builder()
        .putString("param_event_label", suggest)
        .build());
    // Only fills the field without submitting; the text change then triggers a new suggestion
    // request through onQueryTextChange.
    searchView.setQuery(suggest, false);
  }

  private static void ignoreError(Throwable throwable) {
  }

  private static void ignoreInitError(Throwable throwable) {
  }

  @Override
  public String getScreenName() {
    return "search";
  }
}
