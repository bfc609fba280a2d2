/*
 * Fetches nearby places and place details from a places web API and wraps each request in an
 * RxJava Observable. nearByPlaces first connects a GoogleApiClient and reads the last known device
 * location once connected. It formats that location as a coordinate string and passes it to
 * PlacesApiClient. A successful response stores its page token, which loadNextPage then uses to
 * request the following page. Every request carries the API key from resources, the app
 * certificate fingerprint and the package name. Status values other than OK reach the subscriber
 * as a plain Exception.
 */
package tv.talmelix.harajuku.manager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import com.annimon.stream.Optional;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.PlacesApiClient;
import tv.talmelix.harajuku.data.api.model.places.Place;
import tv.talmelix.harajuku.data.api.model.places.Status;
import tv.talmelix.harajuku.data.api.response.NearByResponse;
import tv.talmelix.harajuku.data.api.response.PlaceDetailResponse;
import tv.talmelix.harajuku.module.ForApplication;
import tv.talmelix.harajuku.util.CertificateUtil;

public class GooglePlacesManager {
	/**
	 * Read once when the class loads, so a locale change at runtime is not picked up. It is sent
	 * with nearby and detail requests but not with next-page requests.
	 */
	public static final String language = Locale.getDefault().getLanguage();

	private final Context context;
	@Inject
	PlacesApiClient placesApiClient;
	/**
	 * Holds only the most recently built client; each location request replaces it.
	 */
	private GoogleApiClient googleApiClient;
	/**
	 * Null until a nearby or next-page response returns OK, and overwritten by each such response,
	 * so paging follows the last successful result. A null token in a response makes loadNextPage
	 * return empty from then on.
	 */
	private String nextPageToken;
	private final String apiKey;
	private String certificateHash;

	@Inject
	public GooglePlacesManager(@ForApplication Context context) {
		this.context = context;
		this.apiKey = context.getString(R.string.places_developer_key);
		this.certificateHash = CertificateUtil.INSTANCE.getCertificateFingerprint(context);
	}

	/**
	 * Does nothing when no client has been built yet.
	 */
	private void disconnectClient() {
		Optional.ofNullable(googleApiClient).ifPresent(GoogleApiClient::disconnect);
	}

	/**
	 * With no stored token this returns an empty Observable, which completes at once without
	 * emitting. The token is checked when the method is called but read again inside call, so the
	 * request sends the value current at subscription.
	 */
	public Observable<List<Place>> loadNextPage() {
		return nextPageToken == null ? Observable.empty() :
			Observable.create(new Observable.OnSubscribe<List<Place>>() {
				private void handleNearByResponse(Subscriber<? super List<Place>> subscriber, NearByResponse response) {
					if (response.status == Status.OK) {
						nextPageToken = response.pageToken;
						subscriber.onNext(response.places);
						subscriber.onCompleted();
					} else {
						subscriber.onError(new Exception());
					}
				}

				@Override
				public void call(Subscriber<? super List<Place>> subscriber) {
					placesApiClient.getNearByPlacesNext(apiKey, nextPageToken, certificateHash, context.getPackageName())
						.subscribe(response -> handleNearByResponse(subscriber, response), subscriber::onError);
				}
			});
	}

	public Observable<List<Place>> nearByPlaces(String keyword) {
		// Nothing happens until subscription; each subscription starts a new location lookup
		// followed by a new search.
		return Observable.create(subscriber -> loadNearByPlaces(keyword, subscriber));
	}

	public Observable<Place> placeDetail(String placeId) {
		return Observable.create(subscriber -> fetchPlaceDetail(placeId, subscriber));
	}

	private void fetchPlaceDetail(String placeId, Subscriber<? super Place> subscriber) {
		// Subscribed on the io scheduler so the network call leaves the calling thread; the
		// response is turned into emissions by handlePlaceDetailResponse.
		placesApiClient.getDetail(apiKey, placeId, false, language, certificateHash, context.getPackageName())
			.subscribeOn(Schedulers.io())
			.subscribe(response -> handlePlaceDetailResponse(subscriber, response), subscriber::onError);
	}

	private void loadNearByPlaces(final String keyword, final Subscriber<? super List<Place>> subscriber) {
		// subscribe wraps the subscriber so it unsubscribes when the stream completes or fails.
		// The client is therefore disconnected after the single location has been handed on, as
		// well as on early unsubscription.
		createLocationObservable()
			.doOnUnsubscribe(this::disconnectClient)
			.subscribe(location -> fetchNearByPlaces(keyword, subscriber, location), subscriber::onError);
	}

	private void fetchNearByPlaces(String keyword, final Subscriber<? super List<Place>> subscriber, Location location) {
		// Locale.US keeps a dot as the decimal separator whatever the device locale. For example,
		// latitude 35.6 and longitude 139.7 become "35.600000,139.700000", since %f prints six
		// decimals.
		String coordinate = String.format(Locale.US, "%f,%f", location.getLatitude(), location.getLongitude());

		placesApiClient.getNearByPlaces(
			apiKey, keyword, coordinate, 150.0, language, "", certificateHash, context.getPackageName())
			.subscribeOn(Schedulers.io())
			.subscribe(response -> handleNearByResponse(subscriber, response), subscriber::onError);
	}

	private Observable<Location> createLocationObservable() {
		return Observable.<Location>create(this::requestLastLocation);
	}

	private void requestLastLocation(final Subscriber<? super Location> subscriber) {
		// Builds and connects a fresh client on each call and stores it in the field, so the
		// connection callback and disconnectClient both reach it.
		googleApiClient = new GoogleApiClient.Builder(context)
			.addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
				@Override
				public void onConnected(Bundle bundle) {
					// The location is read only when fine or coarse location permission is
					// granted; with neither granted, the subscriber gets an error and no location.
					if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
						ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
						subscriber.onError(new Exception("Permission failed"));
						return;
					}
					// getLastLocation may return null when no fix is cached, and that value is
					// emitted as it is.
					Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
					subscriber.onNext(lastLocation);
					subscriber.onCompleted();
				}

				@Override
				public void onConnectionSuspended(int i) {

				}
			})
			.addOnConnectionFailedListener(connectionResult -> reportLocationError(subscriber, connectionResult))
			.addApi(LocationServices.API)
			.build();
		googleApiClient.connect();
	}

	/**
	 * The ConnectionResult is not inspected, so every connection failure gives the same message.
	 */
	private static void reportLocationError(Subscriber<? super Location> subscriber, ConnectionResult connectionResult) {
		subscriber.onError(new Exception("Could not be get current location"));
	}

	/**
	 * Used by nearByPlaces; loadNextPage holds its own copy of the same logic. Storing the token
	 * here means a fresh search also restarts paging on the new result set.
	 */
	private void handleNearByResponse(Subscriber<? super List<Place>> subscriber, NearByResponse response) {
		if (response.status == Status.OK) {
			nextPageToken = response.pageToken;
			subscriber.onNext(response.places);
			subscriber.onCompleted();
		} else {
			subscriber.onError(new Exception());
		}
	}

	/**
	 * Same OK check as the nearby handler, but it leaves the page token untouched.
	 */
	private static void handlePlaceDetailResponse(Subscriber<? super Place> subscriber, PlaceDetailResponse response) {
		if (response.status == Status.OK) {
			subscriber.onNext(response.place);
			subscriber.onCompleted();
		} else {
			subscriber.onError(new Exception());
		}
	}
}
