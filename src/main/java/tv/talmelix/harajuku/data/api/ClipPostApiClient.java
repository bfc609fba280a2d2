/*
 * Retrofit interface for the clip-post endpoints: listing categories, listing the channels a clip
 * can be uploaded to, and posting a clip as a multipart form, each answer as an RxJava Observable.
 */
package tv.talmelix.harajuku.data.api;

import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import rx.Observable;
import tv.talmelix.harajuku.data.api.response.BaseResponse;
import tv.talmelix.harajuku.data.api.response.CategoryListResponse;
import tv.talmelix.harajuku.data.api.response.ChannelListForUploadResponse;

/**
 * The clip-post API (/recvapp/*), as the v3 client of the same name, with RxJava answers.
 */
public interface ClipPostApiClient {

    @GET("/recvapp/categories/")
    Observable<CategoryListResponse> getCategories();

    /**
     * Header values are passed per call, and Retrofit leaves a header out when its argument is
     * null.
     */
    @GET("/recvapp/channels/")
    Observable<ChannelListForUploadResponse> getChannels(@Header("X-TalmeLix-Token") String accessToken,
                                                         @Header("X-TalmeLix-Ts") Long unixTime);

    /**
     * Each map entry becomes one form part named by its key, so file and text fields travel in the
     * same map.
     */
    @Multipart
    @POST("/recvapp/up/")
    Observable<BaseResponse> postClip(@Header("X-TalmeLix-Token") String accessToken,
                                      @Header("X-TalmeLix-Ts") Long unixTime,
                                      @Header("X-TalmeLix-Language") String lang,
                                      @PartMap Map<String, RequestBody> params);
}
