/*
 * Retrofit interface for the Places web API: a place's details by reference, a nearby search, and
 * the next page of a nearby search. Every call sends the key as a query parameter and the
 * certificate hash and package name as headers. The leading slash resolves each path against the
 * host of the base URL.
 */
package tv.talmelix.harajuku.data.api;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import rx.Observable;
import tv.talmelix.harajuku.data.api.response.NearByResponse;
import tv.talmelix.harajuku.data.api.response.PlaceDetailResponse;

/**
 * The Places web API, as the v3 client of the same name, with RxJava answers and the headers that
 * tie the key to this app (signing-certificate hash and package name).
 */
public interface PlacesApiClient {

    /**
     * sensor goes out as "true" or "false", and lang sets the language of the returned text.
     */
    @GET("/maps/api/place/details/json")
    Observable<PlaceDetailResponse> getDetail(@Query("key") String apiKey,
                                              @Query("reference") String reference,
                                              @Query("sensor") boolean sensor,
                                              @Query("language") String lang,
                                              @Header("X-Android-Cert") String certificateHash,
                                              @Header("X-Android-Package") String packageName);

    /**
     * location is a latitude,longitude string and radius a distance in metres; a double such as
     * 500 goes out as "500.0".
     */
    @GET("/maps/api/place/nearbysearch/json")
    Observable<NearByResponse> getNearByPlaces(@Query("key") String apiKey,
                                               @Query("name") String name,
                                               @Query("location") String location,
                                               @Query("radius") double radius,
                                               @Query("language") String lang,
                                               @Query("types") String types,
                                               @Header("X-Android-Cert") String certificateHash,
                                               @Header("X-Android-Package") String packageName);

    /**
     * pageToken comes from an earlier nearby answer; the no-cache request header makes an OkHttp
     * cache check with the server before it reuses a stored page.
     */
    @Headers("Cache-Control: no-cache")
    @GET("/maps/api/place/nearbysearch/json")
    Observable<NearByResponse> getNearByPlacesNext(@Query("key") String key,
                                                   @Query("pagetoken") String pageToken,
                                                   @Header("X-Android-Cert") String certificateHash,
                                                   @Header("X-Android-Package") String packageName);
}
