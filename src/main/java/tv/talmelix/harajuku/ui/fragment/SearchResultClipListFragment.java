/*
 * Shows clip search results under a header with category-filter and sort controls, loads further
 * pages on demand, and re-runs the search when the category or sort changes. newInstance stores
 * the query, an optional category, the first page of clips and the clip categories in the
 * arguments, and onRestoreState shows that first page. loadClips appends later pages through
 * loadSearchResults. onActivityResult handles a new category or sort: it resets pageIndex to 1,
 * replaces the list, and reports the clip count and category to the parent fragment. page tracks
 * how far the user paged and is logged in onDestroy.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import rx.Observable;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.Api;
import tv.talmelix.harajuku.data.api.model.Category;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.SearchMode;
import tv.talmelix.harajuku.data.api.response.SearchResponse;
import tv.talmelix.harajuku.ui.dialog.CategoryFilterDialog;
import tv.talmelix.harajuku.ui.dialog.SearchSortSelectDialog;
import tv.talmelix.harajuku.ui.view.adapter.ClipItemAdapter;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.Firebase;

public class SearchResultClipListFragment extends ClipListFragment {

	@Inject
	Api api;

	private Category category;

	/**
	 * Starts at 1 and only grows in appendSearchResponse, so it holds the highest page appended
	 * and survives resets of pageIndex.
	 */
	private int page = 1;

	/**
	 * Reads the query from the arguments and the current pageIndex field, so callers set pageIndex
	 * before subscribing; with no category the filter id is sent as null.
	 */
	private Observable<SearchResponse> loadSearchResults(SortType sort, Category category) {
		final String query = getArguments().getString("query");
		final Integer categoryId = category == null ? null : category.id;
		return api.search(query, pageIndex, SearchMode.CLIP, sort, categoryId);
	}

	public static SearchResultClipListFragment newInstance(String query, Category category, List<Clip> clips, List<Category> clipCategories) {
		final Bundle args = new Bundle();
		args.putString("query", query);
		// The category key is written only when a category is given.
		if (category != null) {
			args.putParcelable("category", Parcels.wrap(category));
		}
		args.putParcelable("clips", Parcels.wrap(clips));
		args.putParcelable("clipCategories", Parcels.wrap(clipCategories));
		final SearchResultClipListFragment fragment = new SearchResultClipListFragment();
		fragment.setArguments(args);
		return fragment;
	}

	private void onSearchResponse(SearchResponse res) {
		applySearchResponse(res, category);
	}

	/**
	 * Replaces the list rather than appending, advances pageIndex to the next page, and hands the
	 * new clip count and category to the parent fragment with request code 4; the fragment must be
	 * hosted as a child, since getParentFragment is called unchecked.
	 */
	private void applySearchResponse(SearchResponse res, Category category) {
		adapter.setClips(res.clips);

		pageIndex++;
		final Intent intent = new Intent();
		intent.putExtra("clipCount", res.count.clip);
		intent.putExtra("category", Parcels.wrap(category));
		final Fragment fragment = getParentFragment();
		fragment.onActivityResult(4, Activity.RESULT_OK, intent);

		updateSortLabel(sortType);
	}

	private void appendSearchResponse(SearchResponse res) {
		// Example: with page 3 after a reset, pageIndex runs 2, 3, 4 on later appends, and page
		// becomes 4 only on the append where pageIndex is 4.
		if (pageIndex > page) {
			page++;
		}

		adapter.addClips(res.clips);

		pageIndex++;
	}

	private void updateSortLabel(SortType sort) {
		final TextView sortLabel = (TextView) adapter.getHeaderView().findViewById(R.id.sortLabel);
		final int id;
		switch (sort) {
			case POPULAR:
				id = R.string.sort_popular;
				break;
			case RECENT:
				id = R.string.sort_recent;
				break;
			case RECOMMENDED:
				id = R.string.sort_recommend;
				break;
			// Any other sort value returns and leaves the label text as it was.
			default:
				return;
		}
		sortLabel.setText(id);
	}

	private void onCategoryFilterClick(View view) {
		@SuppressWarnings("unchecked")
		final List<Category> categories = (List<Category>) Parcels.unwrap(getArguments().getParcelable("clipCategories"));
		// Without stored clip categories, no filter dialog is shown.
		if (categories == null) {
			return;
		}
		CategoryFilterDialog.newInstance(categories).show(getChildFragmentManager(), "categoryFilter");
	}

	private void onSortClick(View view) {
		SearchSortSelectDialog.Companion.newInstance().show(getChildFragmentManager(), "sortSelect");
	}

	private void onLoadError(Throwable throwable) {
		handleError(throwable);
	}

	@Override
	public View inflateHeader(ViewGroup parent) {
		final View header = LayoutInflater.from(getContext()).inflate(R.layout.view_clip_list_header_live, parent, false);
		// Both controls open child-fragment dialogs, whose results come back through
		// onActivityResult.
		header.findViewById(R.id.categoryFilter).setOnClickListener(this::onCategoryFilterClick);
		header.findViewById(R.id.sortLabel).setOnClickListener(this::onSortClick);
		return header;
	}

	@Override
	protected ClipItemAdapter createAdapter(Context context) {
		return new ClipItemAdapter(context);
	}

	@Override
	protected void onInit(Bundle savedInstanceState) {
	}

	@Override
	protected void onRestoreState(Bundle args, Bundle savedInstanceState) {
		category = (Category) Parcels.unwrap(args.getParcelable("category"));
		// Sort always starts as RECOMMENDED, and the label is set before the first page is shown.
		sortType = SortType.RECOMMENDED;
		final List<Clip> clips = Parcels.unwrap(args.getParcelable("clips"));
		updateSortLabel(sortType);
		adapter.addClips(clips);
		setAdapter(adapter);
		// Advancing past the page already in the arguments makes the first loadClips fetch the
		// following page.
		pageIndex++;
	}

	@Override
	protected void onLatestClicked(View v) {
	}

	@Override
	protected void onPopularClicked(View v) {
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Swipe-to-refresh is turned off, so results only change through paging or a new filter or
		// sort.
		recyclerView.getSwipeToRefresh().setEnabled(false);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 801 carries a category and 802 a sort. Any other code still reloads with the
		// current values. For 801 and 802, data must not be null.
		if (requestCode == 801) {
			category = Parcels.unwrap(data.getParcelableExtra("category"));
		} else if (requestCode == 802) {
			sortType = (SortType) data.getSerializableExtra("sort");
		}
		// Resetting to 1 makes the reload start from the first page, which onSearchResponse then
		// puts in place of the list.
		pageIndex = 1;
		AppObservable.bindLifecycle(this, loadSearchResults(sortType, category))
				.subscribe(this::onSearchResponse, this::onLoadError);
	}

	@Override
	public void onDestroy() {
		// The deepest page reached is logged when the fragment is destroyed.
		firebase.logEvent("paging_in_search_result_movietab", new Firebase.Builder().put("param_event_label", page).build());
		super.onDestroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onClipClicked(ClipItemAdapter adapter, View view, Clip clip) {
		final String query = getArguments().getString("query");
		final Firebase.Builder builder = new Firebase.Builder()
				.put("param_id", clip.id)
				.put("param_other", query)
				.put("param_title", clip.title)
				.put("param_account", clip.uploader.name)
				.put("param_account_id", clip.uploader.id);
		// Clips without a category are logged without the category parameter.
		if (clip.category != null) {
			builder.put("param_category", clip.category.name);
		}
		firebase.logEvent("select_movie_in_searchresult", builder.build());
		super.onClipClicked(adapter, view, clip);
	}

	@Override
	protected void loadClips(Bundle args) {
		// The args bundle is unused; the request uses the current sort, category and pageIndex,
		// and its result is appended.
		AppObservable.bindLifecycle(this, loadSearchResults(sortType, category))
				.subscribe(res -> {
					appendSearchResponse(res);
				}, this::onLoadError);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Clears any target fragment once the superclass has set up the view.
		setTargetFragment(null, 1);
	}
}
