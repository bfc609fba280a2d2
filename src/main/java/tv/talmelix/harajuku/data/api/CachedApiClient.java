/*
 * Declares Retrofit endpoints that each return an RxJava Observable of the parsed response; no
 * request is sent until a caller subscribes.
 */
package tv.talmelix.harajuku.data.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

import tv.talmelix.harajuku.data.api.response.ClipDetailResponse;
import tv.talmelix.harajuku.data.api.response.LangResponse;
import tv.talmelix.harajuku.data.api.response.TabListResponse;

public interface CachedApiClient {

  /**
   * With no leading slash this path resolves against the base URL's path, while the slash-prefixed
   * paths below resolve from the host root.
   */
  @GET("v2/lang/list")
  Observable<LangResponse> getLocaleList();

  @GET("/v1/home/all")
  Observable<TabListResponse> getHomeAll();

  @GET("/v1/home/category/all")
  Observable<TabListResponse> getHomeCategoryAll();

  /**
   * Sends clipId as the clipid query parameter and isown as isown, for example clipid=abc&isown=1.
   */
  @GET("/v4/clip/watch")
  Observable<ClipDetailResponse> getClipDetail(@Query("clipid") String clipId, @Query("isown") int isown);
}
