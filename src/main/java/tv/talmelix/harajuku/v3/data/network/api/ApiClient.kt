/*
 * Declares the Retrofit interface for the main service. Each method maps one HTTP call to an
 * endpoint path: Retrofit builds the request from the annotated parameters and parses the reply
 * into the response type, wrapped in a Deferred that callers await from a coroutine. Most calls
 * pass a Unix time in the Ts header. Where that parameter is nullable, null leaves the header out,
 * and the same holds for nullable query values. No state lives here; the Retrofit instance
 * implementing the interface supplies the base URL, converters and call adapter.
 */
package tv.talmelix.harajuku.v3.data.network.api

import kotlinx.coroutines.Deferred
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import tv.talmelix.harajuku.v3.data.constant.LiveChannelStatus
import tv.talmelix.harajuku.v3.data.network.model.OrderInfo
import tv.talmelix.harajuku.v3.data.network.request.HeartShoot
import tv.talmelix.harajuku.v3.data.network.request.MergeMyList
import tv.talmelix.harajuku.v3.data.network.request.ShippingRequest
import tv.talmelix.harajuku.v3.data.network.response.ActivityPushStatusResponse
import tv.talmelix.harajuku.v3.data.network.response.AddressResponse
import tv.talmelix.harajuku.v3.data.network.response.BaseResponse
import tv.talmelix.harajuku.v3.data.network.response.CanSeeContentResponse
import tv.talmelix.harajuku.v3.data.network.response.ChannelClippersResponse
import tv.talmelix.harajuku.v3.data.network.response.ChannelDetailResponse
import tv.talmelix.harajuku.v3.data.network.response.ChannelListResponse
import tv.talmelix.harajuku.v3.data.network.response.CheerResponse
import tv.talmelix.harajuku.v3.data.network.response.ClipDetailResponse
import tv.talmelix.harajuku.v3.data.network.response.ClipListResponse
import tv.talmelix.harajuku.v3.data.network.response.ClipStatusResponse
import tv.talmelix.harajuku.v3.data.network.response.CommentListResponse
import tv.talmelix.harajuku.v3.data.network.response.CouponResponse
import tv.talmelix.harajuku.v3.data.network.response.EcItemResponse
import tv.talmelix.harajuku.v3.data.network.response.EnqueteResponse
import tv.talmelix.harajuku.v3.data.network.response.FollowListResponse
import tv.talmelix.harajuku.v3.data.network.response.FollowerListResponse
import tv.talmelix.harajuku.v3.data.network.response.FortuneResponse
import tv.talmelix.harajuku.v3.data.network.response.GiftListResponse
import tv.talmelix.harajuku.v3.data.network.response.HeartUserListResponse
import tv.talmelix.harajuku.v3.data.network.response.LiveCategoryListResponse
import tv.talmelix.harajuku.v3.data.network.response.LiveChannelResponse
import tv.talmelix.harajuku.v3.data.network.response.LiveShopListResponse
import tv.talmelix.harajuku.v3.data.network.response.LiveShopProductListResponse
import tv.talmelix.harajuku.v3.data.network.response.LoginResponse
import tv.talmelix.harajuku.v3.data.network.response.MutedClipsResponse
import tv.talmelix.harajuku.v3.data.network.response.MyListResponse
import tv.talmelix.harajuku.v3.data.network.response.NotificationResponse
import tv.talmelix.harajuku.v3.data.network.response.OrderResponse
import tv.talmelix.harajuku.v3.data.network.response.PointContentResponse
import tv.talmelix.harajuku.v3.data.network.response.PointGetResponse
import tv.talmelix.harajuku.v3.data.network.response.PointResponse
import tv.talmelix.harajuku.v3.data.network.response.PushActivityStatusResponse
import tv.talmelix.harajuku.v3.data.network.response.ReactionResponse
import tv.talmelix.harajuku.v3.data.network.response.ReportResponse
import tv.talmelix.harajuku.v3.data.network.response.SearchResponse
import tv.talmelix.harajuku.v3.data.network.response.SearchWordResponse
import tv.talmelix.harajuku.v3.data.network.response.ServiceStatusResponse
import tv.talmelix.harajuku.v3.data.network.response.ShippingResponse
import tv.talmelix.harajuku.v3.data.network.response.SimpleResponse
import tv.talmelix.harajuku.v3.data.network.response.StockResponse
import tv.talmelix.harajuku.v3.data.network.response.SupporterListResponse
import tv.talmelix.harajuku.v3.data.network.response.SyncBatchResponse
import tv.talmelix.harajuku.v3.data.network.response.TabListResponse
import tv.talmelix.harajuku.v3.data.network.response.UserLiveListResponse
import tv.talmelix.harajuku.v3.data.network.response.UserRankResponse
import tv.talmelix.harajuku.v3.data.network.response.UserResponse

/**
 * 原宿 API クライアント.
 */
interface ApiClient {

    /**
     * POST with no body parameter: the id goes in the query string and the time in the header, so
     * Retrofit sends an empty request body. The result is the same PointGetResponse type that
     * getDailyPoint returns.
     */
    @POST("/v1/point/eventget")
    fun getPoint(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Query("id") id: String
    ): Deferred<PointGetResponse>

    /**
     * First of two getUser overloads: this one uses the v3 path and has no ts query, so a call
     * with two arguments resolves here. userId fills the path segment as its decimal string.
     */
    @GET("/v3/clipper/{userId}")
    fun getUser(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Path("userId") userId: Int
    ): Deferred<UserResponse>

    /**
     * ts is a query parameter and is sent alongside the X-TalmeLix-Ts header.
     */
    @GET("/v2/clipper/{userId}")
    fun getUser(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Path("userId") userId: Int,
            @Query("ts") ts: Long
    ): Deferred<UserResponse>

    /**
     * Builds a multipart form with every text field as a named RequestBody part. The two image
     * files are MultipartBody.Part values with no name in the annotation, because Retrofit takes
     * the part name and filename from the part itself. Every part parameter is non-null, so each
     * call must supply all of them; only the header may be dropped by passing a null time.
     */
    @Multipart
    @POST("/v3/clipper/update")
    fun editProfile(
            @Header("X-TalmeLix-Ts") unixTime: Long?,
            @Part("nickname") nickname: RequestBody,
            @Part("bio") bio: RequestBody,
            @Part("profileimgurl") profileImageUrl: RequestBody,
            @Part("coverimgurl") coverImageUrl: RequestBody,
            @Part profileImageFile: MultipartBody.Part,
            @Part coverImageFile: MultipartBody.Part,
            @Part("instagram") instagram: RequestBody,
            @Part("twitter") twitter: RequestBody,
            @Part("youtube") youtube: RequestBody,
            @Part("facebook") facebook: RequestBody,
            @Part("other") other: RequestBody
    ): Deferred<BaseResponse>

    /**
     * Passing a null page omits the page query parameter entirely instead of sending an empty
     * value.
     */
    @GET("/v2/home/follow/clip/list/")
    fun getFollowClipTab(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Query("page") page: Int?
    ): Deferred<TabListResponse>

    /**
     * Same shape as getFollowClipTab but on the v1 channel list path; a null page is likewise left
     * out.
     */
    @GET("/v1/home/follow/channel/list/")
    fun getFollowChannelTab(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Query("page") page: Int?
    ): Deferred<TabListResponse>

    /**
     * Unlike the home tab calls, this sends no time header and returns a ClipListResponse; page
     * and userid are both required.
     */
    @GET("/v1/clip/appearance/list")
    fun getAppearanceClips(
            @Query("page") page: Int,
            @Query("userid") userId: Int
    ): Deferred<ClipListResponse>

    @GET("/v2/home/category/all")
    fun getHomeCategoryAll(): Deferred<TabListResponse>

    /**
     * categoryid, sort and custom are always sent, while a null page is dropped. For example,
     * cateId "3", sort "s", page null and custom "c" give categoryid=3&sort=s&custom=c with no
     * page key.
     */
    @GET("/v1/home/category/list/")
    fun getCategoryTab(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Query("categoryid") cateId: String,
            @Query("sort") sort: String,
            @Query("page") page: Int?,
            @Query("custom") custom: String
    ): Deferred<TabListResponse>

    /**
     * utcts is a nullable query value sent alongside the header time; when it is null, only the
     * header carries a time.
     */
    @GET("/v2/home/top/")
    fun getTopTab(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Query("utcts") utcts: Long?
    ): Deferred<TabListResponse>

    /**
     * Takes no arguments and sends no time header, as does getYouTubeTab below.
     */
    @GET("/v2/home/ranking/web_feature/list/")
    fun getWebFeatureTab(): Deferred<TabListResponse>

    @GET("/v1/home/ranking/youtube/list")
    fun getYouTubeTab(): Deferred<TabListResponse>

    @GET("/v1/home/ranking/clipper/list/")
    fun getRankingClipperTab(
            @Header("X-TalmeLix-Ts") unixTime: Long
    ): Deferred<TabListResponse>

    /**
     * sort is required and page is optional, matching the parameter shape of getPickUpTab.
     */
    @GET("/v1/home/userpost/list/")
    fun getUserPostTab(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Query("sort") sort: String,
            @Query("page") page: Int?
    ): Deferred<TabListResponse>

    @GET("/v1/home/ranking/postedclip/list/")
    fun getRankingPostedClipTab(
            @Header("X-TalmeLix-Ts") unixTime: Long
    ): Deferred<TabListResponse>

    @GET("/v1/home/ranking/officialclip/list/")
    fun getRankingOfficialClipTab(
            @Header("X-TalmeLix-Ts") unixTime: Long
    ): Deferred<TabListResponse>

    /**
     * contenttype is a free string passed straight into the query; a null page is omitted.
     */
    @GET("/v1/home/pointcontent/list/")
    fun getPointContentTab(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Query("contenttype") type: String,
            @Query("page") page: Int?
    ): Deferred<TabListResponse>

    @GET("/v1/home/pickup")
    fun getPickUpTab(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Query("sort") sort: String,
            @Query("page") page: Int?
    ): Deferred<TabListResponse>

    @POST("/v1/clip/sendcomment/{clipId}")
    @FormUrlEncoded
    fun sendComment(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Path("clipId") clipId: String,
            @Field("body") text: String
    ): Deferred<BaseResponse>

    /**
     * Paging uses both a path segment and a query value. For example, clipId "c1", page 2 and
     * offset 0 become /v1/clip/comments/c1/2?offset=0. No time header is sent.
     */
    @GET("/v1/clip/comments/{clipId}/{page}")
    fun getComments(
            @Path("clipId") clipId: String,
            @Path("page") page: Int,
            @Query("offset") offset: Int
    ): Deferred<CommentListResponse>

    /**
     * The integer commentId in the path is the only identifier; with no body parameter, Retrofit
     * posts an empty body.
     */
    @POST("/v1/clip/deletecomment/{commentId}")
    fun deleteComment(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Path("commentId") commentId: Int
    ): Deferred<BaseResponse>

    /**
     * Here commentId is a String path segment, whereas deleteComment takes it as an Int. The reply
     * text goes in the form field body.
     */
    @POST("/v1/clip/replycomment/{clipId}/{commentId}")
    @FormUrlEncoded
    fun replyComment(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Path("clipId") clipId: String,
            @Path("commentId") commentId: String,
            @Field("body") text: String
    ): Deferred<BaseResponse>

    /**
     * category, tag and userid are nullable and dropped from the query when null, so one method
     * serves both filtered and unfiltered lists; page, sort and option are always sent.
     */
    @GET("/v1/clip/list")
    fun getClips(
            @Header("X-TalmeLix-Ts") unixTime: Long?,
            @Query("page") page: Int,
            @Query("sort") sort: String,
            @Query("category") categoryId: Int?,
            @Query("tag") tagId: Int?,
            @Query("userid") userId: Int?,
            @Query("option") option: String
    ): Deferred<ClipListResponse>

    /**
     * Overload chosen by its single ids argument. The path has no leading slash, so Retrofit
     * resolves it against the base URL's path rather than the host root. The ids string goes as
     * one query value, so any joining of several ids happens in the caller.
     */
    @GET("v1/clip/clipsbyids")
    fun getClips(
            @Query("ids") ids: String
    ): Deferred<MyListResponse>

    /**
     * Looks the clip up by the id query and returns the same ClipDetailResponse type as
     * CachedApiClient.getClipDetail.
     */
    @GET("/v1/clip/geteditclip")
    fun getClipDetailForEdit(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Query("id") clipId: String
    ): Deferred<ClipDetailResponse>

    @POST("/v1/clip/editclip")
    @Multipart
    fun editClip(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>
    ): Deferred<BaseResponse>

    /**
     * Deletion sends the integer clip sequence as the form field sq, not the string clipId used by
     * the comment and favorite calls.
     */
    @POST("/v1/clip/delete")
    @FormUrlEncoded
    fun deleteClip(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Field("sq") clipSequence: Int
    ): Deferred<BaseResponse>

    @POST("/v1/uploadstatus/{clipId}")
    fun markReadUploadError(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Path("clipId") clipId: String
    ): Deferred<BaseResponse>

    /**
     * publicClip and privateClip differ only in the showclip or hideclip path segment; both post
     * an empty body keyed by the integer sequence.
     */
    @POST("/v1/clip/showclip/{clipSequence}")
    fun publicClip(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Path("clipSequence") clipSequence: Int
    ): Deferred<BaseResponse>

    @POST("/v1/clip/hideclip/{clipSequence}")
    fun privateClip(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Path("clipSequence") clipSequence: Int
    ): Deferred<BaseResponse>

    @GET("/v1/point/gifts")
    fun getGifts(): Deferred<GiftListResponse>

    /**
     * Both cid and cno are strings sent as query values, the same pair that unlockContent posts.
     */
    @GET("/v1/point/content/check")
    fun canSeeContent(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Query("cid") contentId: String,
            @Query("cno") contentNo: String
    ): Deferred<CanSeeContentResponse>

    /**
     * Unlike canSeeContent, the content id here is an Int sent under the key id.
     */
    @GET("/v1/point/content/list/")
    fun getPointContent(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Query("id") contentId: Int
    ): Deferred<PointContentResponse>

    /**
     * type fills the segment after /use/, the same path prefix that cheer uses with a fixed
     * segment. cid and cno travel in the query string of the POST, not in a body.
     */
    @POST("/v1/point/use/{type}")
    fun unlockContent(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Path("type") type: String,
            @Query("cid") contentId: String,
            @Query("cno") contentNo: String
    ): Deferred<BaseResponse>

    /**
     * Takes only the header time and returns the same PointGetResponse as getPoint.
     */
    @POST("/v1/point/da")
    fun getDailyPoint(
            @Header("X-TalmeLix-Ts") unixTime: Long
    ): Deferred<PointGetResponse>

    /**
     * Relative path without a leading slash, resolved against the base URL's path. from and
     * category are always sent, and a null time leaves out the header.
     */
    @GET("v2/clip/mylist")
    fun getMyList(
            @Header("X-TalmeLix-Ts") unixTime: Long?,
            @Query("from") from: Int,
            @Query("category") category: String
    ): Deferred<MyListResponse>

    /**
     * The MergeMyList object is written as the request body by the registered converter; the reply
     * is parsed as SimpleResponse rather than BaseResponse.
     */
    @POST("v1/clip/mergemylist")
    fun mergeMyList(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Body body: MergeMyList
    ): Deferred<SimpleResponse>

    /**
     * sendHeart and hideHeart differ only in their path segment and both take the integer sq.
     */
    @POST("/v1/clip/sendheart/{sq}")
    fun sendHeart(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Path("sq") sq: Int
    ): Deferred<BaseResponse>

    @POST("/v1/clip/hideheart/{sq}")
    fun hideHeart(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Path("sq") sq: Int
    ): Deferred<BaseResponse>

    /**
     * Unlike sendHeart, the data travels as a serialized HeartShoot body instead of a path value.
     */
    @POST("/v1/clip/heartshot")
    fun shootHeart(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Body body: HeartShoot
    ): Deferred<BaseResponse>

    /**
     * isown is an Int flag in the query, the same parameter that CachedApiClient.getClipDetail
     * sends.
     */
    @GET("/v2/clip/watchinfo/{clipId}")
    fun getClipStatusForMe(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Path("clipId") clipId: String,
            @Query("isown") isOwn: Int
    ): Deferred<ClipStatusResponse>

    /**
     * addFavorite and removeFavorite differ only in the fav or unfav segment and both key on the
     * string clipId.
     */
    @POST("/v1/clip/fav/{clipId}")
    fun addFavorite(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Path("clipId") clipId: String
    ): Deferred<BaseResponse>

    @POST("/v1/clip/unfav/{clipId}")
    fun removeFavorite(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Path("clipId") clipId: String
    ): Deferred<BaseResponse>

    /**
     * Both sq and page fill path segments, so sq 10 and page 1 give /v1/clip/cliphearts/10/1; a
     * null time omits the header.
     */
    @GET("/v1/clip/cliphearts/{sq}/{page}")
    fun getHeartUsers(
            @Header("X-TalmeLix-Ts") unixTime: Long?,
            @Path("sq") sq: Int,
            @Path("page") page: Int
    ): Deferred<HeartUserListResponse>

    /**
     * Uses an integer clip sequence like getHeartUsers, but as the query values sq and page, with
     * no header.
     */
    @GET("/v1/clip/activities")
    fun getReactions(
            @Query("sq") clipSq: Int,
            @Query("page") page: Int
    ): Deferred<ReactionResponse>

    /**
     * couponId is a String path segment; because encoded is not set, Retrofit percent-encodes it
     * before inserting it.
     */
    @GET("/v1/coupon/{couponId}")
    fun getCoupon(
            @Path("couponId") couponId: String
    ): Deferred<CouponResponse>

    @GET("/v1/clip/ecitem")
    fun getEcItemDetail(
            @Query("itemid") ecItemId: Int
    ): Deferred<EcItemResponse>

    @GET("/v1/clip/ecenquete")
    fun getEnquetes(
            @Query("enqueteid") enqueteId: Int
    ): Deferred<EnqueteResponse>

    /**
     * Stock is requested per item and variation, and both Int query values are required.
     */
    @GET("/v1/clip/ecstock")
    fun getStock(
            @Query("itemid") ecItemId: Int,
            @Query("vid") variationId: Int
    ): Deferred<StockResponse>

    @GET("/v1/clip/postnum")
    fun zipToAddress(
            @Query("postno") zipCode: String
    ): Deferred<AddressResponse>

    /**
     * ShippingRequest is serialized as the body by the registered converter; neither this call nor
     * order attaches a time header.
     */
    @POST("/v1/clip/confirmorder/")
    fun getShipping(
            @Body request: ShippingRequest
    ): Deferred<ShippingResponse>

    @POST("/v1/clip/order/")
    fun order(
            @Body request: OrderInfo
    ): Deferred<OrderResponse>

    /**
     * Channel follow and unfollow put the integer channel sequence in the path and post an empty
     * body. The user follow and unfollow calls below send followid as a form field instead.
     */
    @POST("/v1/follow/channel/{channelSequence}")
    fun followChannel(
            @Header("X-TalmeLix-Ts") unixTime: Long?,
            @Path("channelSequence") channelSequence: Int
    ): Deferred<BaseResponse>

    @POST("/v1/unfollow/channel/{channelSequence}")
    fun unFollowChannel(
            @Header("X-TalmeLix-Ts") unixTime: Long?,
            @Path("channelSequence") channelSequence: Int
    ): Deferred<BaseResponse>

    /**
     * Both the channel sequence and the page are path segments, so neither may be left out.
     */
    @GET("/v1/channelusers/{channelSequence}/{page}")
    fun getChannelClippers(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Path("channelSequence") channelSequence: Int,
            @Path("page") page: Int
    ): Deferred<ChannelClippersResponse>

    /**
     * sort and page are required query values, while the header time may be null.
     */
    @GET("/v1/channel/{channelSequence}")
    fun getChannelDetail(
            @Header("X-TalmeLix-Ts") unixTime: Long?,
            @Path("channelSequence") channelSequence: Int,
            @Query("sort") sort: String,
            @Query("page") page: Int
    ): Deferred<ChannelDetailResponse>

    /**
     * Two-argument overload without userid; Kotlin picks between the overloads by argument count.
     */
    @GET("/v1/channels/")
    fun getChannelList(
            @Query("page") page: Int,
            @Query("sort") sort: String
    ): Deferred<ChannelListResponse>

    /**
     * Three-argument overload in which userId comes first, followed by page and sort, all sent as
     * query values.
     */
    @GET("/v1/channels/")
    fun getChannelList(
            @Query("userid") userId: Int,
            @Query("page") page: Int,
            @Query("sort") sort: String
    ): Deferred<ChannelListResponse>

    /**
     * Only the region header is sent here, never X-TalmeLix-Ts.
     */
    @GET("/v1/stat")
    fun getServiceStatus(
            @Header("X-TalmeLix-Region") region: String
    ): Deferred<ServiceStatusResponse>

    /**
     * Same endpoint as the overload above, adding a userid query to the region header.
     */
    @GET("/v1/stat")
    fun getServiceStatus(
            @Header("X-TalmeLix-Region") region: String,
            @Query("userid") userId: Int
    ): Deferred<ServiceStatusResponse>

    /**
     * Muted clips are paged by the page query and unmuted by the clip sequence in the path;
     * neither call sends a header.
     */
    @GET("/v1/user/mutedclips")
    fun getMutedClips(
            @Query("page") page: Int
    ): Deferred<MutedClipsResponse>

    @POST("/v1/user/unmuteclip/{clipSequence}")
    fun unMuteClip(
            @Path("clipSequence") clipSq: Int
    ): Deferred<BaseResponse>

    /**
     * getMyPoint, getReport and getUserRank each take only the header time.
     */
    @GET("/v1/user/point")
    fun getMyPoint(
            @Header("X-TalmeLix-Ts") unixTime: Long
    ): Deferred<PointResponse>

    @GET("/v2/mypage/report/")
    fun getReport(
            @Header("X-TalmeLix-Ts") unixTime: Long
    ): Deferred<ReportResponse>

    @GET("/v2/clip/userrank")
    fun getUserRank(
            @Header("X-TalmeLix-Ts") unixTime: Long
    ): Deferred<UserRankResponse>

    @GET("/v1/clipper/activity_push_status")
    fun getPushActivityStatus(): Deferred<PushActivityStatusResponse>

    /**
     * PUT with a form body. is_on is an Int rather than a Boolean, so the caller passes the exact
     * numeric value to send. The reply type differs from the one the matching GET returns.
     */
    @FormUrlEncoded
    @PUT("/v1/clipper/activity_push_status")
    fun putPushActivityStatus(
            @Field("is_on") isOn: Int
    ): Deferred<ActivityPushStatusResponse>

    /**
     * The birthday string is placed in the query unchanged, so its format is whatever the caller
     * builds.
     */
    @GET("/v1/fortune")
    fun getFortune(
            @Query("birthday") birthday: String
    ): Deferred<FortuneResponse>

    /**
     * valid is an Int path segment, so valid 1 and page 2 request
     * /v1/clip/userclips/valid/1?page=2.
     */
    @GET("/v1/clip/userclips/valid/{valid}")
    fun getMyClips(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Path("valid") valid: Int,
            @Query("page") page: Int
    ): Deferred<ClipListResponse>

    @GET("/v1/notifies")
    fun getNotifications(
            @Header("X-TalmeLix-Ts") unixTime: Long?
    ): Deferred<NotificationResponse>

    /**
     * word, mode and sort are always sent, while cateid is dropped when categoryId is null;
     * getSearchWords treats cateid the same way.
     */
    @GET("/v1/search")
    fun search(
            @Query("word") word: String,
            @Query("page") page: Int,
            @Query("mode") mode: String,
            @Query("sort") sort: String,
            @Query("cateid") categoryId: Int?
    ): Deferred<SearchResponse>

    @GET("/v2/suggest")
    fun getSearchWords(
            @Query("cateid") categoryId: Int?,
            @Query("word") word: String
    ): Deferred<SearchWordResponse>

    @GET("/v1/clip/supporters")
    fun getSupporters(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Query("clipsq") clipSq: Int,
            @Query("page") page: Int
    ): Deferred<SupporterListResponse>

    /**
     * POST on a fixed path with the clip sequence and gift id in the query string; it returns
     * CheerResponse rather than BaseResponse.
     */
    @POST("/v1/point/use/cheer")
    fun cheer(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Query("sq") clipSq: Int,
            @Query("giftid") giftId: Int
    ): Deferred<CheerResponse>

    /**
     * getFollowers and getFollows share one shape: userid and page as query values and an optional
     * header time.
     */
    @GET("/v1/follower/list")
    fun getFollowers(
            @Header("X-TalmeLix-Ts") unixTime: Long?,
            @Query("userid") userId: Int,
            @Query("page") page: Int
    ): Deferred<FollowerListResponse>

    @GET("/v1/follow/list")
    fun getFollows(
            @Header("X-TalmeLix-Ts") unixTime: Long?,
            @Query("userid") userId: Int,
            @Query("page") page: Int
    ): Deferred<FollowListResponse>

    @FormUrlEncoded
    @POST("/v1/clipper/follow/add")
    fun follow(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Field("followid") userId: Int
    ): Deferred<BaseResponse>

    @FormUrlEncoded
    @POST("/v1/clipper/follow/del")
    fun unfollow(
            @Header("X-TalmeLix-Ts") unixTime: Long,
            @Field("followid") userId: Int
    ): Deferred<BaseResponse>

    /**
     * Sends both passwd1 and passwd2 in the form body; nothing here checks that they match.
     */
    @FormUrlEncoded
    @POST("/v1/ccauth/email/reg")
    fun registerForEmail(
            @Field("email") email: String,
            @Field("nickname") nickname: String,
            @Field("passwd1") password: String,
            @Field("passwd2") passwordConfirm: String
    ): Deferred<LoginResponse>

    /**
     * loginForTwitter, loginForFacebook and loginForEmail all post to /v1/ccauth/auth and differ
     * only in their form fields, each sending authtype alongside authid. This variant alone adds
     * snstokensecret.
     */
    @FormUrlEncoded
    @POST("/v1/ccauth/auth")
    fun loginForTwitter(
            @Field("authid") authId: String,
            @Field("authtype") authType: String,
            @Field("nickname") nickname: String,
            @Field("profileimg") imageUrl: String,
            @Field("snstoken") snsToken: String,
            @Field("snstokensecret") snsTokenSecret: String
    ): Deferred<LoginResponse>

    @FormUrlEncoded
    @POST("/v1/ccauth/auth")
    fun loginForFacebook(
            @Field("authid") authId: String,
            @Field("authtype") authType: String,
            @Field("nickname") nickname: String,
            @Field("profileimg") imageUrl: String,
            @Field("snstoken") snsToken: String
    ): Deferred<LoginResponse>

    /**
     * Email login replaces the nickname, image and token fields with authpassword.
     */
    @FormUrlEncoded
    @POST("/v1/ccauth/auth")
    fun loginForEmail(
            @Field("authid") authId: String,
            @Field("authtype") authType: String,
            @Field("authpassword") password: String
    ): Deferred<LoginResponse>

    /**
     * No parameters or header, so Retrofit posts an empty body.
     */
    @POST("/v1/ccauth/logout")
    fun logout(): Deferred<BaseResponse>

    @GET("/v1/live_channel/categories")
    fun getLiveCategories(): Deferred<LiveCategoryListResponse>

    @GET("/v1/shops")
    fun getLiveShops(): Deferred<LiveShopListResponse>

    @GET("/v1/shops/{shopId}/products/")
    fun getLiveShopProducts(
            @Path("shopId") shopId: String
    ): Deferred<LiveShopProductListResponse>

    /**
     * sell_product_ids is a List<Int>, so Retrofit treats it as iterable and writes one part per
     * element under the same name. The thumbnail file is an unnamed MultipartBody.Part, like the
     * images in editProfile.
     */
    @Multipart
    @POST("/v1/live_channel/")
    fun postLiveChannel(
            @Header("X-TalmeLix-Ts") unixTime: Long?,
            @Part("title") title: RequestBody,
            @Part("live_channel_type") liveChannelType: RequestBody,
            @Part("cate_id") cateId: RequestBody,
            @Part("shop_id") shopId: RequestBody,
            @Part("is_display_stock") isDisplayStock: RequestBody,
            @Part("sell_product_ids") sellProductIds: List<Int>,
            @Part("thumbnailimgurl") thumbnailImageUrl: RequestBody,
            @Part thumbnail: MultipartBody.Part
    ): Deferred<LiveChannelResponse>

    /**
     * PUT with no body; liveChannelId and status are both passed as query values.
     */
    @PUT("/v1/live_channel/status/")
    fun putLiveChannelStatus(
            @Header("X-TalmeLix-Ts") unixTime: Long?,
            @Query("live_channel_id") liveChannelId: Int,
            @Query("status") status: String
    ): Deferred<LiveChannelResponse>

    /**
     * Returns the same LiveChannelResponse type as getLiveChannel for the same integer id in the
     * path.
     */
    @GET("/v1/live_channel/{liveChannelId}/rtmp_status")
    fun getRtmpStatus(
            @Header("X-TalmeLix-Ts") unixTime: Long?,
            @Path("liveChannelId") liveChannelId: Int
    ): Deferred<LiveChannelResponse>

    @GET("/v1/live_channel/{liveChannelId}")
    fun getLiveChannel(
            @Header("X-TalmeLix-Ts") unixTime: Long?,
            @Path("liveChannelId") liveChannelId: Int
    ): Deferred<LiveChannelResponse>

    /**
     * Because statuses is a list, Retrofit repeats the statuses key once per element. encoded =
     * true means each value's string form is inserted without percent-encoding.
     */
    @GET("/v1/user/live_channel/")
    fun getUserLiveList(
            @Header("X-TalmeLix-Ts") unixTime: Long?,
            @Query("user_id") userId: Int,
            @Query(value = "statuses", encoded = true) statuses: List<LiveChannelStatus>
    ): Deferred<UserLiveListResponse>

    /**
     * PUT with a form body pairing anonymous_id and user_id, both strings, and no time header.
     */
    @FormUrlEncoded
    @PUT("/v1/clipper/batch_custom_user_id")
    fun syncBatchData(
            @Field("anonymous_id") anonymousId: String,
            @Field("user_id") userId: String
    ): Deferred<SyncBatchResponse>
}
