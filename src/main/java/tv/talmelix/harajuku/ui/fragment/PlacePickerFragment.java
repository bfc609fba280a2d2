/*
 * Shows a list of places from GooglePlacesManager and returns the one the user taps to the host
 * activity. The first page is loaded into placeAdapter and then attached to the list, and later
 * pages are appended through the manager's loadNextPage with retries. A tap fetches that place's
 * details while the progress container is shown, and a successful lookup ends the activity with
 * the detailed place as its result.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.places.Place;
import tv.talmelix.harajuku.manager.GooglePlacesManager;
import tv.talmelix.harajuku.ui.util.CustomSnackbarManager;
import tv.talmelix.harajuku.ui.util.DividerItemDecoration;
import tv.talmelix.harajuku.ui.view.adapter.PlaceItemAdapter;
import tv.talmelix.harajuku.util.AppObservable;
import tv.talmelix.harajuku.util.RetryWithDelay;
import tv.talmelix.harajuku.util.SizeUtil;

public class PlacePickerFragment extends BaseListFragment implements SearchView.OnQueryTextListener {

  /**
   * Filled by the generated injection adapter, which also injects BaseListFragment's members into
   * this fragment.
   */
  @Inject
  GooglePlacesManager placesManager;
  @Inject
  PlaceItemAdapter placeAdapter;
  @BindView(R.id.progress_container)
  ViewGroup progressContainer;
  @BindView(R.id.error_container)
  ViewGroup errorContainer;

  public PlacePickerFragment() {
  }

  public static PlacePickerFragment newInstance() {
    return new PlacePickerFragment();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_place_picker;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    // The value SizeUtil.dpToPx returns for 16 is the gap between rows; pull-to-refresh is
    // switched off below, so the list offers no refresh gesture.
    int dividerHeight = SizeUtil.dpToPx(16.0F);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), dividerHeight));

    recyclerView.getSwipeToRefresh().setEnabled(false);

    placeAdapter.setOnItemClickListener(this::onPlaceClicked);
  }

  @Override
  protected void onSetupList(Bundle savedInstanceState) {

  }

  @Override
  protected void loadPlaces(Bundle data, Bundle savedInstanceState) {
    // The first page is added to placeAdapter and only then set on the list; any error instead
    // swaps the list for the error container.
    AppObservable.bindFragment(this, placesManager.nearByPlaces(""))
        .subscribe(this::showPlaces, this::showLoadError);
  }

  @Override
  protected void loadNearbyPlaces(Bundle data) {
    // Each further page is appended straight to placeAdapter; the request is resubscribed through
    // RetryWithDelay before onLoadMoreError shows a message and clears the loading-more state.
    AppObservable.bindFragment(this, placesManager.loadNextPage())
        .retryWhen(new RetryWithDelay(3, 500)::applyRetry)
        .subscribe(placeAdapter::addPlaces, this::onLoadMoreError);
  }

  private void showPlaces(List<Place> places) {
    placeAdapter.addPlaces(places);
    setAdapter(placeAdapter);
    getActivity().invalidateOptionsMenu();
  }

  private void showLoadError(Throwable throwable) {
    recyclerView.getRecyclerView().setVisibility(View.GONE);
    errorContainer.setVisibility(View.VISIBLE);
  }

  private void onLoadMoreError(Throwable e) {
    showError(R.string.error_place_cannot_load);
    recyclerView.setLoadingMore(false);
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    return false;
  }

  @Override
  public boolean onQueryTextChange(String query) {
    return false;
  }

  /**
   * The progress container stays up until the detail request completes or fails, since
   * doOnTerminate hides it on both paths.
   */
  public void onPlaceClicked(PlaceItemAdapter adapter, View view, Place place) {
    progressContainer.setVisibility(View.VISIBLE);
    AppObservable.bindFragment(this, placesManager.placeDetail(place.getReference()))
        .doOnTerminate(() -> progressContainer.setVisibility(View.GONE))
        .subscribe(this::returnSelectedPlace, this::showPlaceDetailError);
  }

  private void showPlaceDetailError(Throwable throwable) {
    CustomSnackbarManager.make(getRootView(), CustomSnackbarManager.Type.ALERT)
        .setText(R.string.error_place_cannot_find)
        .show();
  }

  private void returnSelectedPlace(Place place) {
    Intent data = new Intent();
    // The detailed Place from placeDetail, not the list item, is wrapped with Parceler under the
    // key "place" for the caller's result handler.
    data.putExtra("place", Parcels.wrap(place));
    getActivity().setResult(Activity.RESULT_OK, data);
    getActivity().finish();
  }
}
