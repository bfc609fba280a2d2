/*
 * Declares Retrofit GET endpoints for top, channel-top, trending and clip-detail data, each
 * returning an RxJava Observable. None of them takes a header argument; inputs go only into query
 * strings and path segments.
 */
package tv.talmelix.harajuku.data.api;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import tv.talmelix.harajuku.data.api.response.ChannelTopResponse;
import tv.talmelix.harajuku.data.api.response.ClipDetailResponse;
import tv.talmelix.harajuku.data.api.response.TopResponse;
import tv.talmelix.harajuku.data.api.response.TrendResponse;

/**
 * These Retrofit endpoints send neither the X-TalmeLix-Token nor the X-TalmeLix-Ts header, unlike
 * SecureApiClient.
 */
public interface NeoCachedApiClient {

   // トップオンリ
   @GET("/v3/top")
   Observable<TopResponse>getTopOnly();

   // トップ＋クリップ
   @GET("/v5/clip/all")
   Observable<TopResponse>getTop();

   @GET("/v1/channeltop")
   Observable<ChannelTopResponse> getChannelTop();

   @GET("/v1/clip/trend")
   Observable<TrendResponse> getTrendClips(@Query("sort") String sort, @Query("page") int page);

   /**
    * clipId is substituted into the path, while isOwn and offset are primitive ints and so are
    * always sent as query parameters.
    */
   @GET("/v3/clip/watch/{clipId}")
   Observable<ClipDetailResponse> getClipDetail(@Path("clipId") String clipId,
       @Query("isown") int isOwn,
       @Query("offset") int offset);
}
