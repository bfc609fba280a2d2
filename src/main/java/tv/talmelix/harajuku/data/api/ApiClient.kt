/*
 * Declares the Retrofit service interface for the app's REST backend. Retrofit builds the
 * implementation at runtime and turns each method's annotations and arguments into one HTTP
 * request. Every method returns an RxJava 1 Observable, so nothing is sent until a subscriber
 * arrives, and each new subscription sends a fresh request. The body is parsed into the declared
 * response type by whatever converter the Retrofit instance was built with. Most calls take a
 * value for the X-TalmeLix-Ts header; where that parameter or a query parameter is nullable,
 * passing null drops it from the request. The methods share no state, and the interface imposes no
 * call order.
 */
package tv.talmelix.harajuku.data.api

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
import rx.Observable
import tv.talmelix.harajuku.data.api.model.GiftListResponse
import tv.talmelix.harajuku.data.api.model.HeartUserListResponse
import tv.talmelix.harajuku.data.api.model.LiveChannelStatus
import tv.talmelix.harajuku.data.api.request.HeartShoot
import tv.talmelix.harajuku.data.api.request.MergeMyList
import tv.talmelix.harajuku.data.api.request.ShippingRequest
import tv.talmelix.harajuku.data.api.model.OrderInfo
import tv.talmelix.harajuku.data.api.response.AddressResponse
import tv.talmelix.harajuku.data.api.response.EcItemResponse
import tv.talmelix.harajuku.data.api.response.EnqueteResponse
import tv.talmelix.harajuku.data.api.response.OrderResponse
import tv.talmelix.harajuku.data.api.response.ShippingResponse
import tv.talmelix.harajuku.data.api.response.StockResponse
import tv.talmelix.harajuku.data.api.response.ChannelTopResponse
import tv.talmelix.harajuku.data.api.response.FavoriteClipListResponse
import tv.talmelix.harajuku.data.api.response.FollowClipListResponse
import tv.talmelix.harajuku.data.api.response.FollowTopResponse
import tv.talmelix.harajuku.data.api.response.FollowedChannelResponse
import tv.talmelix.harajuku.data.api.response.RankingResponse
import tv.talmelix.harajuku.data.api.response.TopResponse
import tv.talmelix.harajuku.data.api.model.PointContentResponse
import tv.talmelix.harajuku.data.api.response.BaseResponse
import tv.talmelix.harajuku.data.api.response.CanSeeContentResponse
import tv.talmelix.harajuku.data.api.response.ChannelClippersResponse
import tv.talmelix.harajuku.data.api.response.ChannelDetailResponse
import tv.talmelix.harajuku.data.api.response.ChannelListResponse
import tv.talmelix.harajuku.data.api.response.ClipDetailResponse
import tv.talmelix.harajuku.data.api.response.ClipListResponse
import tv.talmelix.harajuku.data.api.response.ClipStatusResponse
import tv.talmelix.harajuku.data.api.response.CommentListResponse
import tv.talmelix.harajuku.data.api.response.CouponResponse
import tv.talmelix.harajuku.data.api.response.InvitationResponse
import tv.talmelix.harajuku.data.api.response.LotteryResponse
import tv.talmelix.harajuku.data.api.response.SendAddressResponse
import tv.talmelix.harajuku.data.api.response.FollowListResponse
import tv.talmelix.harajuku.data.api.response.FollowerListResponse
import tv.talmelix.harajuku.data.api.response.FortuneResponse
import tv.talmelix.harajuku.data.api.response.BgmResponse
import tv.talmelix.harajuku.data.api.response.LangResponse
import tv.talmelix.harajuku.data.api.response.LiveArchiveCommentResponse
import tv.talmelix.harajuku.data.api.response.LiveCategoryListResponse
import tv.talmelix.harajuku.data.api.response.LiveChannelResponse
import tv.talmelix.harajuku.data.api.response.LiveShopListResponse
import tv.talmelix.harajuku.data.api.response.LiveShopProductListResponse
import tv.talmelix.harajuku.data.api.response.LoginResponse
import tv.talmelix.harajuku.data.api.response.MyListResponse
import tv.talmelix.harajuku.data.api.response.NotificationResponse
import tv.talmelix.harajuku.data.api.response.PointGetResponse
import tv.talmelix.harajuku.data.api.response.PointResponse
import tv.talmelix.harajuku.data.api.response.PushActivityStatusResponse
import tv.talmelix.harajuku.data.api.response.ReactionResponse
import tv.talmelix.harajuku.data.api.response.ReportResponse
import tv.talmelix.harajuku.data.api.response.SearchResponse
import tv.talmelix.harajuku.data.api.response.SearchWordResponse
import tv.talmelix.harajuku.data.api.response.ServiceStatusResponse
import tv.talmelix.harajuku.data.api.response.SupporterListResponse
import tv.talmelix.harajuku.data.api.response.TabListResponse
import tv.talmelix.harajuku.data.api.response.UserLiveListResponse
import tv.talmelix.harajuku.data.api.response.UserRankResponse
import tv.talmelix.harajuku.data.api.response.UserResponse

/**
 * REST接続を行うクライアントのインターフェース
 */
interface ApiClient {

    /**
     * All three login methods post to the same auth endpoint and differ only in the form fields
     * they send. The Twitter variant is the only one that adds snstokensecret.
     */
    @POST("/v1/ccauth/auth")
    @FormUrlEncoded
    fun loginForTwitter(@Field("authid") authId: String, @Field("authtype") authType: String,
                        @Field("nickname") nickname: String, @Field("profileimg") imageUrl: String,
                        @Field("snstoken") snsToken: String, @Field("snstokensecret") snsTokenSecret: String
    ): Observable<LoginResponse>

    /**
     * Sends only authid, authtype and authpassword in a form-encoded body, so the password travels
     * in the POST body rather than in the URL.
     */
    @POST("/v1/ccauth/auth")
    @FormUrlEncoded
    fun loginForEmail(@Field("authid") authId: String, @Field("authtype") authType: String,
                      @Field("authpassword") password: String
    ): Observable<LoginResponse>

    /**
     * Same fields as the Twitter login without snstokensecret. Every parameter is non-null, so all
     * five fields are always present.
     */
    @POST("/v1/ccauth/auth")
    @FormUrlEncoded
    fun loginForFacebook(@Field("authid") authId: String, @Field("authtype") authType: String,
                         @Field("nickname") nickname: String, @Field("profileimg") imageUrl: String,
                         @Field("snstoken") snsToken: String
    ): Observable<LoginResponse>


    /**
     * passwd1 and passwd2 are sent exactly as given; nothing here compares them. The result is a
     * LoginResponse, as with the login calls.
     */
    @POST("/v1/ccauth/email/reg")
    @FormUrlEncoded
    fun registerForEmail(@Field("email") email: String, @Field("nickname") nickname: String,
                         @Field("passwd1") password: String, @Field("passwd2") passwordConfirm: String
    ): Observable<LoginResponse>

    /**
     * This call sends no X-TalmeLix-Ts header and no fields.
     */
    @POST("/v1/ccauth/logout")
    fun logout(): Observable<BaseResponse>

    /**
     * Overloaded with the next method on the same path; this one adds the ts query. For example,
     * userId 42 and ts 5 request /v3/clipper/42?ts=5, with the header also set.
     */
    @GET("/v3/clipper/{userId}")
    fun getUser(@Header("X-TalmeLix-Ts") unixTime: Long, @Path("userId") userId: Int,
                @Query("ts") ts: Long
    ): Observable<UserResponse>

    /**
     * Variant without the ts query. The X-TalmeLix-Ts header is still always sent, because the
     * parameter is a non-null Long.
     */
    @GET("/v3/clipper/{userId}")
    fun getUser(@Header("X-TalmeLix-Ts") unixTime: Long, @Path("userId") userId: Int
    ): Observable<UserResponse>

    @Multipart
    @POST("/v3/clipper/update")
    fun editProfile(@Header("X-TalmeLix-Ts") unixTime: Long?,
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
    ): Observable<BaseResponse>

    /**
     * Retrofit drops a null X-TalmeLix-Ts header or a null category, tag or userid query rather than
     * sending it empty. page, sort and option are always sent.
     */
    @GET("/v1/clip/list")
    fun getClips(@Header("X-TalmeLix-Ts") unixTime: Long?,
                 @Query("page") page: Int, @Query("sort") sort: String, @Query("category") categoryId: Int?,
                 @Query("tag") tagId: Int?, @Query("userid") userId: Int?, @Query("option") option: String
    ): Observable<ClipListResponse>

    /**
     * Has no header parameter, so this list is requested without X-TalmeLix-Ts. Both page and
     * userid are always in the query.
     */
    @GET("/v1/clip/appearance/list")
    fun getAppearanceClips(@Query("page") page: Int, @Query("userid") userId: Int): Observable<ClipListResponse>

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's own path.
     * Paths starting with "/" resolve from the host root instead, and the two agree only when the
     * base URL has no path.
     */
    @GET("v2/lang/list")
    fun getLocaleList(): Observable<LangResponse>

    @GET("/v1/bgm/list")
    fun getBgmList(): Observable<BgmResponse>

    /**
     * Overload that filters by userid; the next method sends the same path without it. The
     * trailing slash stays part of the URL.
     */
    @GET("/v1/channels/")
    fun getChannelList(@Query("userid") userId: Int, @Query("page") page: Int, @Query("sort") sort: String): Observable<ChannelListResponse>

    @GET("/v1/channels/")
    fun getChannelList(@Query("page") page: Int, @Query("sort") sort: String): Observable<ChannelListResponse>

    /**
     * Following and unfollowing a channel use separate POST paths with no body parameters, and
     * Retrofit sends an empty request body for such a POST.
     */
    @POST("/v1/follow/channel/{channelSequence}")
    fun followChannel(@Header("X-TalmeLix-Ts") unixTime: Long?, @Path("channelSequence") channelSequence: Int): Observable<BaseResponse>

    @POST("/v1/unfollow/channel/{channelSequence}")
    fun unFollowChannel(@Header("X-TalmeLix-Ts") unixTime: Long?, @Path("channelSequence") channelSequence: Int): Observable<BaseResponse>

    /**
     * A null unixTime leaves the header out, while sort and page always appear in the query.
     */
    @GET("/v1/channel/{channelSequence}")
    fun getChannelDetail(@Header("X-TalmeLix-Ts") unixTime: Long?,
                         @Path("channelSequence") channelSequence: Int,
                         @Query("sort") sort: String, @Query("page") page: Int
    ): Observable<ChannelDetailResponse>

    /**
     * The page number is a path segment here. For example, channelSequence 7 and page 2 give
     * /v1/channelusers/7/2, and the header is mandatory.
     */
    @GET("/v1/channelusers/{channelSequence}/{page}")
    fun getChannelClippers(@Header("X-TalmeLix-Ts") unixTime: Long,
                           @Path("channelSequence") channelSequence: Int,
                           @Path("page") page: Int
    ): Observable<ChannelClippersResponse>

    /**
     * Shares FollowerListResponse with getFollowers, which passes the page as a query instead of a
     * path segment.
     */
    @GET("/v1/channelfollowers/{channelSequence}/{page}")
    fun getChannelFollowers(@Header("X-TalmeLix-Ts") unixTime: Long,
                            @Path("channelSequence") channelSequence: Int,
                            @Path("page") page: Int
    ): Observable<FollowerListResponse>

    /**
     * cateid is omitted when null. word is always sent, percent-encoded by Retrofit.
     */
    @GET("/v2/suggest")
    fun getSearchWords(@Query("cateid") categoryId: Int?, @Query("word") word: String): Observable<SearchWordResponse>

    /**
     * Only cateid may be left out; word, page, mode and sort are sent on every call.
     */
    @GET("/v1/search")
    fun search(@Query("word") word: String, @Query("page") page: Int,
               @Query("mode") mode: String, @Query("sort") sort: String, @Query("cateid") categoryId: Int?
    ): Observable<SearchResponse>

    /**
     * Uses an X-TalmeLix-Region header instead of the timestamp header. This overload adds userid,
     * and the next one sends the same path without it.
     */
    @GET("/v1/stat")
    fun getServiceStatus(@Header("X-TalmeLix-Region") region: String,
                         @Query("userid") userId: Int
    ): Observable<ServiceStatusResponse>

    @GET("/v1/stat")
    fun getServiceStatus(@Header("X-TalmeLix-Region") region: String): Observable<ServiceStatusResponse>

    /**
     * cateId is a String here, while other calls take category ids as Int. page is dropped from
     * the query when null, but custom and sort are always sent.
     */
    @GET("/v1/home/category/list/")
    fun getCategoryTab(@Header("X-TalmeLix-Ts") unixTime: Long,
                       @Query("categoryid") cateId: String, @Query("sort") sort: String,
                       @Query("page") page: Int?, @Query("custom") custom: String
    ): Observable<TabListResponse>

    /**
     * The follow-channel and follow-clip tabs differ only in path version and route, and each
     * omits page when it is null.
     */
    @GET("/v1/home/follow/channel/list/")
    fun getFollowChannelTab(@Header("X-TalmeLix-Ts") unixTime: Long, @Query("page") page: Int?): Observable<TabListResponse>

    @GET("/v2/home/follow/clip/list/")
    fun getFollowClipTab(@Header("X-TalmeLix-Ts") unixTime: Long, @Query("page") page: Int?): Observable<TabListResponse>

    /**
     * The web-feature, YouTube, home-all and home-category-all tabs send no header and no query,
     * and all of them decode into TabListResponse.
     */
    @GET("/v2/home/ranking/web_feature/list/")
    fun getWebFeatureTab(): Observable<TabListResponse>

    /**
     * The clipper, posted-clip and official-clip ranking tabs take only the header, which is
     * always sent.
     */
    @GET("/v1/home/ranking/clipper/list/")
    fun getRankingClipperTab(@Header("X-TalmeLix-Ts") unixTime: Long): Observable<TabListResponse>

    @GET("/v1/home/ranking/postedclip/list/")
    fun getRankingPostedClipTab(@Header("X-TalmeLix-Ts") unixTime: Long): Observable<TabListResponse>

    /**
     * getUserPostTab and getPickUpTab take the same header, sort and optional page, and differ
     * only in path.
     */
    @GET("/v1/home/userpost/list/")
    fun getUserPostTab(@Header("X-TalmeLix-Ts") unixTime: Long, @Query("sort") sort: String,
                       @Query("page") page: Int?
    ): Observable<TabListResponse>

    @GET("/v1/home/pickup")
    fun getPickUpTab(@Header("X-TalmeLix-Ts") unixTime: Long, @Query("sort") sort: String,
                     @Query("page") page: Int?
    ): Observable<TabListResponse>

    @GET("/v1/home/ranking/officialclip/list/")
    fun getRankingOfficialClipTab(@Header("X-TalmeLix-Ts") unixTime: Long): Observable<TabListResponse>

    @GET("/v1/home/ranking/youtube/list")
    fun getYouTubeTab(): Observable<TabListResponse>

    /**
     * This home feed is served under /v6, while the category-all feed below is under /v2.
     */
    @GET("/v6/home/all")
    fun getHomeAll(): Observable<TabListResponse>

    @GET("/v2/home/category/all")
    fun getHomeCategoryAll(): Observable<TabListResponse>

    /**
     * utcts is omitted when null, while the X-TalmeLix-Ts header is always present.
     */
    @GET("/v2/home/top/")
    fun getTopTab(@Header("X-TalmeLix-Ts") unixTime: Long, @Query("utcts") utcts: Long?
    ): Observable<TabListResponse>

    /**
     * The header is nullable; with null, the request goes out with no X-TalmeLix-Ts at all.
     */
    @GET("/v1/notifies")
    fun getNotifications(@Header("X-TalmeLix-Ts") unixTime: Long?): Observable<NotificationResponse>

    @GET("/v1/user/point")
    fun getMyPoint(@Header("X-TalmeLix-Ts") unixTime: Long): Observable<PointResponse>

    /**
     * Despite the get prefix, this is a POST with no body parameters, so Retrofit sends an empty
     * body. Its result type is shared with getPoint.
     */
    @POST("/v1/point/da")
    fun getDailyPoint(@Header("X-TalmeLix-Ts") unixTime: Long): Observable<PointGetResponse>

    /**
     * A POST whose id is carried in the query string rather than in a form body.
     */
    @POST("/v1/point/eventget")
    fun getPoint(@Header("X-TalmeLix-Ts") unixTime: Long, @Query("id") id: String
    ): Observable<PointGetResponse>

    @GET("/v1/point/gifts")
    fun getGifts(): Observable<GiftListResponse>

    /**
     * couponId is a path segment that Retrofit percent-encodes, so a "/" inside the id cannot
     * split the path.
     */
    @GET("/v1/coupon/{couponId}")
    fun getCoupon(@Path("couponId") couponId: String): Observable<CouponResponse>

    @GET("/v1/invitation")
    fun getInvitation(@Header("X-TalmeLix-Ts") unixTime: Long): Observable<InvitationResponse>

    /**
     * Form-encoded POST with a single invitation_code field.
     */
    @POST("/v1/invitation/register")
    @FormUrlEncoded
    fun registerInviteCode(@Header("X-TalmeLix-Ts") unixTime: Long, @Field("invitation_code") inviteCode: String
    ): Observable<BaseResponse>

    @POST("/v1/invitation/lottery")
    fun lottery(@Header("X-TalmeLix-Ts") unixTime: Long): Observable<LotteryResponse>

    @POST("/v1/invitation/lottery/address")
    @FormUrlEncoded
    fun sendAddress(@Header("X-TalmeLix-Ts") unixTime: Long, @Field("email") email: String,
                    @Field("winning_numbers") winningNumbers: List<String>
    ): Observable<SendAddressResponse>

    @GET("/v2/mypage/report/")
    fun getReport(@Header("X-TalmeLix-Ts") unixTime: Long): Observable<ReportResponse>

    @GET("/v2/clip/userrank")
    fun getUserRank(@Header("X-TalmeLix-Ts") unixTime: Long): Observable<UserRankResponse>

    @POST("/v1/uploadstatus/{clipId}")
    fun markReadUploadError(@Header("X-TalmeLix-Ts") unixTime: Long, @Path("clipId") clipId: String
    ): Observable<BaseResponse>

    /**
     * valid is a path segment, so the filter is part of the URL. For example, valid 1 and page 3
     * give /v1/clip/userclips/valid/1?page=3.
     */
    @GET("/v1/clip/userclips/valid/{valid}")
    fun getMyClips(@Header("X-TalmeLix-Ts") unixTime: Long, @Path("valid") valid: Int,
                   @Query("page") page: Int
    ): Observable<ClipListResponse>

    /**
     * publicClip and privateClip have the same shape against the showclip and hideclip paths. Both
     * take an Int sequence, whereas several other clip calls take a String clipId.
     */
    @POST("/v1/clip/showclip/{clipSequence}")
    fun publicClip(@Header("X-TalmeLix-Ts") unixTime: Long, @Path("clipSequence") clipSequence: Int
    ): Observable<BaseResponse>

    @POST("/v1/clip/hideclip/{clipSequence}")
    fun privateClip(@Header("X-TalmeLix-Ts") unixTime: Long, @Path("clipSequence") clipSequence: Int
    ): Observable<BaseResponse>

    /**
     * The content id is an Int here but a nullable String in canSeeContent and unlockContent.
     */
    @GET("/v1/point/content/list/")
    fun getPointContent(@Header("X-TalmeLix-Ts") unixTime: Long, @Query("id") contentId: Int): Observable<PointContentResponse>

    /**
     * cid and cno are each left out of the query when null, so passing both as null sends only the
     * header.
     */
    @GET("/v1/point/content/check")
    fun canSeeContent(@Header("X-TalmeLix-Ts") unixTime: Long, @Query("cid") contentId: String?, @Query("cno") contentNo: String?
    ): Observable<CanSeeContentResponse>

    /**
     * The type segment picks the path. Calling with type "cheer" therefore targets the same URL as
     * cheer below, but with cid and cno queries instead of sq and giftid.
     */
    @POST("/v1/point/use/{type}")
    fun unlockContent(@Header("X-TalmeLix-Ts") unixTime: Long, @Path("type") type: String, @Query("cid") contentId: String?,
                      @Query("cno") contentNo: String?
    ): Observable<BaseResponse>

    /**
     * Sends no header; sq and page always appear in the query.
     */
    @GET("/v1/clip/activities")
    fun getReactions(@Query("sq") clipSq: Int, @Query("page") page: Int): Observable<ReactionResponse>

    @GET("/v1/clip/supporters")
    fun getSupporters(@Header("X-TalmeLix-Ts") unixTime: Long, @Query("clipsq") clipSq: Int, @Query("page") page: Int
    ): Observable<SupporterListResponse>

    /**
     * The comment is named by an Int path segment here, while replyComment takes its comment id as
     * a String.
     */
    @POST("/v1/clip/deletecomment/{commentId}")
    fun deleteComment(@Header("X-TalmeLix-Ts") unixTime: Long, @Path("commentId") commentId: Int
    ): Observable<BaseResponse>

    /**
     * page is a path segment and offset is a query. For example, clip "abc", page 0 and offset 20
     * request /v1/clip/comments/abc/0?offset=20, with no header.
     */
    @GET("/v1/clip/comments/{clipId}/{page}")
    fun getComments(@Path("clipId") clipId: String, @Path("page") page: Int, @Query("offset") offset: Int
    ): Observable<CommentListResponse>

    /**
     * All four values are non-null and always appear in the query, and no X-TalmeLix-Ts header is
     * sent.
     */
    @GET("/v4/clip/watch")
    fun getClipDetail(@Query("clipid") clipId: String, @Query("isown") isOwn: Int,
                      @Query("recommend_algorithm") algorithm: String, @Query("first_open_dt") firstOpenDate: Int
    ): Observable<ClipDetailResponse>

    /**
     * Unlike getClipDetail, this requires the X-TalmeLix-Ts header and puts clipId in the path;
     * isown is always in the query.
     */
    @GET("/v2/clip/watchinfo/{clipId}")
    fun getClipStatusForMe(@Header("X-TalmeLix-Ts") unixTime: Long, @Path("clipId") clipId: String,
                           @Query("isown") isOwn: Int
    ): Observable<ClipStatusResponse>

    /**
     * The comment text goes in the form field body, which Retrofit URL-encodes, so characters such
     * as & or = in the text do not split it into extra fields.
     */
    @POST("/v1/clip/sendcomment/{clipId}")
    @FormUrlEncoded
    fun sendComment(@Header("X-TalmeLix-Ts") unixTime: Long, @Path("clipId") clipId: String,
                    @Field("body") text: String
    ): Observable<BaseResponse>

    /**
     * Both ids are path segments, and the reply text travels in the body field, as in sendComment.
     */
    @POST("/v1/clip/replycomment/{clipId}/{commentId}")
    @FormUrlEncoded
    fun replyComment(@Header("X-TalmeLix-Ts") unixTime: Long, @Path("clipId") clipId: String,
                     @Path("commentId") commentId: String, @Field("body") text: String
    ): Observable<BaseResponse>

    /**
     * addFavorite and removeFavorite are bodiless POSTs on the fav and unfav paths, with the clip
     * id percent-encoded into the path.
     */
    @POST("/v1/clip/fav/{clipId}")
    fun addFavorite(@Header("X-TalmeLix-Ts") unixTime: Long, @Path("clipId") clipId: String): Observable<BaseResponse>

    @POST("/v1/clip/unfav/{clipId}")
    fun removeFavorite(@Header("X-TalmeLix-Ts") unixTime: Long, @Path("clipId") clipId: String): Observable<BaseResponse>

    /**
     * sendHeart and hideHeart address the clip by its Int sq path segment and always send the
     * header.
     */
    @POST("/v1/clip/sendheart/{sq}")
    fun sendHeart(@Header("X-TalmeLix-Ts") unixTime: Long, @Path("sq") sq: Int): Observable<BaseResponse>

    /**
     * A null X-TalmeLix-Ts header is omitted, while sq and page are required path segments.
     */
    @GET("/v1/clip/cliphearts/{sq}/{page}")
    fun getHeartUsers(@Header("X-TalmeLix-Ts") unixTime: Long?, @Path("sq") sq: Int,
                      @Path("page") page: Int
    ): Observable<HeartUserListResponse>

    @POST("/v1/clip/hideheart/{sq}")
    fun hideHeart(@Header("X-TalmeLix-Ts") unixTime: Long, @Path("sq") sq: Int): Observable<BaseResponse>

    /**
     * Both ids ride in the query of a POST that has no form or serialized body.
     */
    @POST("/v1/point/use/cheer")
    fun cheer(@Header("X-TalmeLix-Ts") unixTime: Long, @Query("sq") clipSq: Int,
              @Query("giftid") giftId: Int
    ): Observable<BaseResponse>

    /**
     * muteClip and unMuteClip accept a null header and then omit X-TalmeLix-Ts, unlike deleteClip,
     * which always sends it.
     */
    @POST("/v1/user/muteclip/{clipSequence}")
    fun muteClip(@Header("X-TalmeLix-Ts") unixTime: Long?,
                 @Path("clipSequence") clipSequence: Int
    ): Observable<BaseResponse>

    /**
     * Deletion uses a fixed path and carries the clip sequence as the form field sq.
     */
    @POST("/v1/clip/delete")
    @FormUrlEncoded
    fun deleteClip(@Header("X-TalmeLix-Ts") unixTime: Long, @Field("sq") clipSequence: Int
    ): Observable<BaseResponse>

    @POST("/v1/user/unmuteclip/{clipSequence}")
    fun unMuteClip(@Header("X-TalmeLix-Ts") unixTime: Long?,
                   @Path("clipSequence") clipSequence: Int
    ): Observable<BaseResponse>

    /**
     * getFollowers and getFollows take a nullable header and always send userid and page.
     */
    @GET("/v1/follower/list")
    fun getFollowers(@Header("X-TalmeLix-Ts") unixTime: Long?, @Query("userid") userId: Int,
                     @Query("page") page: Int
    ): Observable<FollowerListResponse>

    @GET("/v1/follow/list")
    fun getFollows(@Header("X-TalmeLix-Ts") unixTime: Long?, @Query("userid") userId: Int,
                   @Query("page") page: Int
    ): Observable<FollowListResponse>

    /**
     * follow and unfollow share the followid form field and differ only in the add and del paths.
     */
    @POST("/v1/clipper/follow/add")
    @FormUrlEncoded
    fun follow(@Header("X-TalmeLix-Ts") unixTime: Long, @Field("followid") userId: Int
    ): Observable<BaseResponse>

    @POST("/v1/clipper/follow/del")
    @FormUrlEncoded
    fun unfollow(@Header("X-TalmeLix-Ts") unixTime: Long, @Field("followid") userId: Int
    ): Observable<BaseResponse>

    @Multipart
    @POST("/v1/clip/editclip")
    fun editClip(@Header("X-TalmeLix-Ts") unixTime: Long,
                 @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>
    ): Observable<BaseResponse>

    /**
     * Decodes into ClipDetailResponse like getClipDetail, but passes the clip as the id query and
     * requires the header.
     */
    @GET("/v1/clip/geteditclip")
    fun getClipDetailForEdit(@Header("X-TalmeLix-Ts") unixTime: Long, @Query("id") clipId: String
    ): Observable<ClipDetailResponse>

    /**
     * A PUT with one form field, sent as the decimal text of isOn; getPushActivityStatus reads the
     * same path with GET.
     */
    @PUT("/v1/clipper/activity_push_status")
    @FormUrlEncoded
    fun putPushActivityStatus(@Field("is_on") isOn: Int): Observable<BaseResponse>

    @GET("/v1/clipper/activity_push_status")
    fun getPushActivityStatus(): Observable<PushActivityStatusResponse>

    @GET("/v1/live_channel/categories")
    fun getLiveCategories(): Observable<LiveCategoryListResponse>

    @GET("/v1/shops")
    fun getLiveShops(): Observable<LiveShopListResponse>

    /**
     * shopId is percent-encoded into the path, and the trailing slash remains part of the URL.
     */
    @GET("/v1/shops/{shopId}/products/")
    fun getLiveShopProducts(@Path("shopId") shopId: String): Observable<LiveShopProductListResponse>

    /**
     * The rtmp-status call and getLiveChannel both decode into LiveChannelResponse and accept a
     * null header.
     */
    @GET("/v1/live_channel/{liveChannelId}/rtmp_status")
    fun getRtmpStatus(@Header("X-TalmeLix-Ts") unixTime: Long?,
                      @Path("liveChannelId") liveChannelId: Int
    ): Observable<LiveChannelResponse>

    /**
     * The only inputs are query parameters, so Retrofit fills in an empty request body for this
     * PUT.
     */
    @PUT("/v1/live_channel/status/")
    fun putLiveChannelStatus(@Header("X-TalmeLix-Ts") unixTime: Long?,
                             @Query("live_channel_id") liveChannelId: Int,
                             @Query("status") status: String
    ): Observable<LiveChannelResponse>

    @GET("/v1/live_channel/{liveChannelId}")
    fun getLiveChannel(@Header("X-TalmeLix-Ts") unixTime: Long?, @Path("liveChannelId") liveChannelId: Int): Observable<LiveChannelResponse>

    /**
     * encoded = true tells Retrofit the values are already URL-encoded, so they are not encoded
     * again. Each list element is converted to text and repeated as its own statuses parameter,
     * and an empty list leaves the parameter out.
     */
    @GET("/v1/user/live_channel/")
    fun getUserLiveList(@Header("X-TalmeLix-Ts") unixTime: Long?, @Query("user_id") userId: Int,
                        @Query(value = "statuses", encoded = true) statuses: List<LiveChannelStatus>
    ): Observable<UserLiveListResponse>

    /**
     * Because sell_product_ids is a List under a named part, Retrofit adds one such part per
     * element, each converted by the configured request body converter. The thumbnail part is
     * non-null and always sent.
     */
    @Multipart
    @POST("/v1/live_channel/")
    fun postLiveChannel(@Header("X-TalmeLix-Ts") unixTime: Long?,
                        @Part("title") title: RequestBody,
                        @Part("live_channel_type") liveChannelType: RequestBody,
                        @Part("cate_id") cateId: RequestBody,
                        @Part("shop_id") shopId: RequestBody,
                        @Part("is_display_stock") isDisplayStock: RequestBody,
                        @Part("sell_product_ids") sellProductIds: List<Int>,
                        @Part("thumbnailimgurl") thumbnailImageUrl: RequestBody,
                        @Part thumbnail: MultipartBody.Part
    ): Observable<LiveChannelResponse>

    /**
     * Both ids are form fields in a PUT body, and no X-TalmeLix-Ts header is sent.
     */
    @FormUrlEncoded
    @PUT("/v1/clipper/batch_custom_user_id")
    fun syncBatchData(@Field("anonymous_id") anonymousId: String, @Field("user_id") userId: String): Observable<BaseResponse>

    /**
     * duration is dropped when null; start is always sent.
     */
    @GET("/v1/live_archive/{clipId}/comment")
    fun getLiveArchiveComment(@Path("clipId") clipId: String, @Query("start") start: Int, @Query("duration") duration: Int?
    ): Observable<LiveArchiveCommentResponse>

    /**
     * A relative path without a leading slash, like getLocaleList; the MergeMyList body is
     * serialized by the configured converter rather than form-encoded.
     */
    @POST("v1/clip/mergemylist")
    fun mergeMyList(@Header("X-TalmeLix-Ts") unixTime: Long, @Body body: MergeMyList): Observable<BaseResponse>

    /**
     * Overload of getClips told apart by its single String parameter. ids is one query value, so
     * several ids must already be joined into that string, and the call returns MyListResponse.
     */
    @GET("v1/clip/clipsbyids")
    fun getClips(@Query("ids") ids: String): Observable<MyListResponse>

    /**
     * Another relative path; from and category are always sent, and the header is omitted when
     * null.
     */
    @GET("v2/clip/mylist")
    fun getMyList(@Header("X-TalmeLix-Ts") unixTime: Long?, @Query("from") from: Int,
                  @Query("category") category: String
    ): Observable<MyListResponse>

    /**
     * The HeartShoot object is the request body, serialized by the configured converter, alongside
     * the required header.
     */
    @POST("/v1/clip/heartshot")
    fun shootHeart(@Header("X-TalmeLix-Ts") unixTime: Long, @Body body: HeartShoot): Observable<BaseResponse>

    @GET("/v1/fortune")
    fun getFortune(@Query("birthday") birthday: String): Observable<FortuneResponse>

    /**
     * getEcItem, getEnquetes and getStock are header-free GETs keyed by Int query ids; getStock
     * adds the variation id as vid.
     */
    @GET("/v1/clip/ecitem")
    fun getEcItem(@Query("itemid") ecItemId: Int): Observable<EcItemResponse>

    @GET("/v1/clip/ecenquete")
    fun getEnquetes(@Query("enqueteid") enqueteId: Int): Observable<EnqueteResponse>

    @GET("/v1/clip/ecstock")
    fun getStock(@Query("itemid") ecItemId: Int, @Query("vid") variationId: Int): Observable<StockResponse>

    @GET("/v1/clip/postnum")
    fun getAddress(@Query("postno") zipCode: String): Observable<AddressResponse>

    /**
     * Despite the name, this is a POST whose body is the ShippingRequest, and it returns a
     * ShippingResponse.
     */
    @POST("/v1/clip/confirmorder/")
    fun getShippingFee(@Body request: ShippingRequest): Observable<ShippingResponse>

    /**
     * OrderInfo is serialized as the body, and no header is sent.
     */
    @POST("/v1/clip/order/")
    fun postOrder(@Body request: OrderInfo): Observable<OrderResponse>

    @GET("/v5/clip/all")
    fun getTop(): Observable<TopResponse>

    @GET("/v1/channeltop")
    fun getChannelTop(): Observable<ChannelTopResponse>

    /**
     * Both values are path segments; getChannelClippers uses the same layout but also sends the
     * header.
     */
    @GET("/v1/channelclips/{channelSequence}/{page}")
    fun getChannelClips(@Path("channelSequence") channelSequence: Int, @Path("page") page: Int): Observable<ClipListResponse>

    /**
     * sort is the last path segment, so its value is percent-encoded into the URL rather than sent
     * as a query.
     */
    @GET("/v1/clip/favlist/{userId}/{page}/{sort}")
    fun getFavClips(@Path("userId") userId: Int, @Path("page") page: Int, @Path("sort") sort: String): Observable<FavoriteClipListResponse>

    /**
     * The page is part of the path here, unlike most list calls, which send it as a query.
     */
    @GET("/v1/followchannels/{page}")
    fun getFollowedChannels(@Header("X-TalmeLix-Ts") unixTime: Long, @Path("page") page: Int): Observable<FollowedChannelResponse>

    @GET("/v2/clip/ranking")
    fun getRanking(@Header("X-TalmeLix-Ts") unixTime: Long): Observable<RankingResponse>

    @GET("/v1/clip/followtoplist")
    fun getFollowTop(@Header("X-TalmeLix-Ts") unixTime: Long): Observable<FollowTopResponse>

    /**
     * sort is omitted when null; page is always sent.
     */
    @GET("/v1/clip/followclip")
    fun getFollowClips(@Header("X-TalmeLix-Ts") unixTime: Long, @Query("sort") sort: String?, @Query("page") page: Int): Observable<FollowClipListResponse>

    /**
     * Hits the same endpoint as editProfile, but the text parts come from the map and the image
     * part is nullable. Retrofit skips a null part, so profile text can be updated without
     * uploading a file.
     */
    @Multipart
    @POST("/v1/clipper/update")
    fun updateProfile(@Header("X-TalmeLix-Ts") unixTime: Long,
                      @PartMap params: Map<String, @JvmSuppressWildcards RequestBody>,
                      @Part image: MultipartBody.Part?
    ): Observable<BaseResponse>

}
