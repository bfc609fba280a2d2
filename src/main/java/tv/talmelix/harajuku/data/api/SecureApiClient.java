/*
 * Declares Retrofit endpoints for users, clips, channels, follows, hearts, comments, favorites,
 * login and profile updates, each returning an RxJava 1 Observable that Retrofit turns into an
 * HTTP call when it is subscribed to. Many calls take a token header and a Ts header as arguments.
 * A boxed Long Ts lets the caller drop that header by passing null, while a primitive long always
 * sends it. Form posts use @FormUrlEncoded fields, the profile update sends multipart parts, and
 * two calls send @Body objects through the configured converter. Paths that start with a slash
 * resolve from the host root; those without one resolve relative to the base URL's path.
 */
package tv.talmelix.harajuku.data.api;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import tv.talmelix.harajuku.data.api.model.HeartUserListResponse;
import tv.talmelix.harajuku.data.api.request.HeartShoot;
import tv.talmelix.harajuku.data.api.request.MergeMyList;
import tv.talmelix.harajuku.data.api.response.AddressResponse;
import tv.talmelix.harajuku.data.api.response.BaseResponse;
import tv.talmelix.harajuku.data.api.response.ChannelClippersResponse;
import tv.talmelix.harajuku.data.api.response.ChannelDetailResponse;
import tv.talmelix.harajuku.data.api.response.ChannelListResponse;
import tv.talmelix.harajuku.data.api.response.ClipDetailResponse;
import tv.talmelix.harajuku.data.api.response.ClipListResponse;
import tv.talmelix.harajuku.data.api.response.CommentListResponse;
import tv.talmelix.harajuku.data.api.response.FavoriteClipListResponse;
import tv.talmelix.harajuku.data.api.response.FollowClipListResponse;
import tv.talmelix.harajuku.data.api.response.FollowListResponse;
import tv.talmelix.harajuku.data.api.response.FollowTopResponse;
import tv.talmelix.harajuku.data.api.response.FollowedChannelResponse;
import tv.talmelix.harajuku.data.api.response.FollowerListResponse;
import tv.talmelix.harajuku.data.api.response.LangResponse;
import tv.talmelix.harajuku.data.api.response.LoginResponse;
import tv.talmelix.harajuku.data.api.response.MyListResponse;
import tv.talmelix.harajuku.data.api.response.NotificationResponse;
import tv.talmelix.harajuku.data.api.response.RankingResponse;
import tv.talmelix.harajuku.data.api.response.SearchResponse;
import tv.talmelix.harajuku.data.api.response.ServiceStatusResponse;
import tv.talmelix.harajuku.data.api.response.UserRankResponse;
import tv.talmelix.harajuku.data.api.response.UserResponse;

/**
 * Retrofit generates the implementation, so each method's annotations alone decide the request it
 * sends.
 */
public interface SecureApiClient {

  /**
   * Has the same path shape as the v2 overload below but sends no ts query; Java picks between the
   * two by argument count.
   */
  @GET("/v1/clipper/{userId}")
  Observable<UserResponse> getUser(
      @Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") long apiTs,
      @Path("userId") int userId);

  /**
   * The ts query parameter is separate from the Ts header, even though the caller supplies both as
   * longs.
   */
  @GET("/v2/clipper/{userId}")
  Observable<UserResponse> getUser(
      @Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") long apiTs,
      @Path("userId") int userId,
      @Query("ts") long ts);

  // single query

  @GET("v1/clip/clipsbyids")
  Observable<MyListResponse>getClips(@Query("ids") String ids);

  // 最新クリップ

  @GET("/v1/clip/list")
  Observable<ClipListResponse> getClips(
      @Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") Long apiTs,
      @Query("page") int page,
      @Query("sort") String sort,
      @Query("category") Integer category,
      @Query("tag") Integer tag,
      @Query("userid") Integer userId);

  /**
   * Sends only the token header; no X-TalmeLix-Ts is attached.
   */
  @POST("/v1/ccauth/logout")
  Observable<BaseResponse> logout(@Header("X-TalmeLix-Token") String apiToken);

  /**
   * Because the request is form-encoded, the email travels in the request body as email=..., not
   * in the URL.
   */
  @FormUrlEncoded @POST("/v1/ccauth/sendmail/new")
  Observable<BaseResponse> registerForEmail(@Field("email") String email);

  /**
   * The email, Twitter and Facebook logins all post to this same path. They differ only in the
   * fields they send, and authType is a caller-supplied string in each.
   */
  @FormUrlEncoded @POST("/v1/ccauth/auth")
  Observable<LoginResponse> loginForEmail(
      @Field("authid") String authId,
      @Field("authtype") String authType,
      @Field("authpassword") String password);

  /**
   * Sends both the social token and its secret; Retrofit leaves any null field value out of the
   * form body.
   */
  @FormUrlEncoded @POST("/v1/ccauth/auth")
  Observable<LoginResponse> loginForTwitter(
      @Field("authid") String authId,
      @Field("authtype") String authType,
      @Field("nickname") String nickname,
      @Field("profileimg") String profileImage,
      @Field("snstoken") String authToken,
      @Field("snstokensecret") String authTokenSecret);

  /**
   * The same form as loginForTwitter, minus snstokensecret.
   */
  @FormUrlEncoded @POST("/v1/ccauth/auth")
  Observable<LoginResponse> loginForFacebook(
      @Field("authid") String authId,
      @Field("authtype") String authType,
      @Field("nickname") String nickname,
      @Field("profileimg") String profileImage,
      @Field("snstoken") String authToken);

  /**
   * Without a leading slash this path is appended to the base URL's path; a base ending in /api/
   * gives /api/v2/lang/list.
   */
  @GET("v2/lang/list")
  Observable<LangResponse> getLocaleList();

  // Search ---

  @GET("/v1/search")
  Observable<SearchResponse> search(@Query("word") String word,
      @Query("page") int page,
      @Query("mode") String mode,
      @Query("sort") String sort,
      @Query("cateid") Integer categoryId);

  /**
   * Both getChannelList overloads hit the same path. This one filters by userid and the other
   * sorts; neither sends headers.
   */
  @GET("/v1/channels/")
  Observable<ChannelListResponse> getChannelList(@Query("userid") int userId,
      @Query("page") int page);

  /**
   * sort is a String, so passing null omits that query parameter, while page is always sent.
   */
  @GET("/v1/channels/")
  Observable<ChannelListResponse> getChannelList(@Query("page") int page,
      @Query("sort") String sort);

  /**
   * A null apiTs omits the X-TalmeLix-Ts header rather than sending an empty one.
   */
  @GET("/v1/channel/{channelSequence}")
  Observable<ChannelDetailResponse> getChannelDetail(
      @Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") Long apiTs,
      @Path("channelSequence") int channelSequence);

  /**
   * Apart from the headers, the only input is the path segment; no body parameter is declared for
   * this POST.
   */
  @POST("/v1/follow/channel/{channelSequence}")
  Observable<BaseResponse> followChannel(@Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") Long apiTs,
      @Path("channelSequence") int channelSequence);

  /**
   * Mirrors followChannel on the unfollow path, with the same header rules.
   */
  @POST("/v1/unfollow/channel/{channelSequence}")
  Observable<BaseResponse> unFollowChannel(@Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") Long apiTs,
      @Path("channelSequence") int channelSequence);

  /**
   * The page is a path segment, so channel 5, page 2 requests /v1/channelclips/5/2. No auth
   * headers are sent.
   */
  @GET("/v1/channelclips/{channelSequence}/{page}")
  Observable<ClipListResponse> getChannelClips(
      @Path("channelSequence") int channelSequence,
      @Path("page") int page);

  /**
   * Unlike getChannelFollowers, apiTs here is a primitive long, so the Ts header is always sent.
   */
  @GET("/v1/channelusers/{channelSequence}/{page}")
  Observable<ChannelClippersResponse> getChannelClippers(@Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") long apiTs,
      @Path("channelSequence") int channelSequence,
      @Path("page") int page);

  /**
   * The boxed Long Ts lets a caller that has no timestamp omit that header.
   */
  @GET("/v1/channelfollowers/{channelSequence}/{page}")
  Observable<FollowerListResponse> getChannelFollowers(
      @Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") Long apiTs,
      @Path("channelSequence") int channelSequence,
      @Path("page") int page);

  // myclip

  @GET("/v1/clip/userclips/valid/{valid}")
  Observable<ClipListResponse> getMyClips(
      @Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") long apiTs,
      @Path("valid") int isHidden,
      @Query("page") int page);

  // mylist

  @GET("v2/clip/mylist")
  Observable<MyListResponse> getMyList(@Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") Long apiTs,
      @Query("from") int from,
      @Query("category") String categories);

  /**
   * Without a leading slash this path resolves relative to the base URL. mergeData is serialized
   * into the body by the converter Retrofit was built with.
   */
  @POST("v1/clip/mergemylist")
  Observable<BaseResponse> mergeMyList(@Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") long apiTs,
      @Body MergeMyList mergeData);

  /**
   * The clip id goes in a query parameter here, whereas getClipDetail in NeoCachedApiClient puts
   * it in the path.
   */
  @GET("/v1/clip/geteditclip")
  Observable<ClipDetailResponse> getClipDetailForEdit(
      @Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") long apiTs,
      @Query("id") String clipId);

  /**
   * Identifies the caller by the X-TalmeLix-Uuid header instead of a token.
   */
  @GET("/v2/clip/postnum")
  Observable<AddressResponse> zipToAddress(
      @Header("X-TalmeLix-Uuid") String deviceId,
      @Query("postno") String postCode);

  // Editor delete

  @FormUrlEncoded @POST("/v1/clip/delete")
  Observable<BaseResponse>deleteClip(@Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") long apiTs,
      @Field("sq") int sq);

  // Editor edit

  @FormUrlEncoded @POST("/v1/clip/editclip")
  Observable<BaseResponse>editClip(@Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") long apiTs,
      @Field("sq") int sq,
      @Field("title") String title,
      @Field("category") String category,
      @Field("maintext") String mainText,
      @Field("shopname") String shopName,
      @Field("shopaddress") String shopAddress,
      @Field("shopurl") String shopUrl,
      @Field("shoptel") String shopTel,
      @Field("channelid") Integer channelId,
      @Field("locale") String locale);

  /**
   * Two overloads share /v1/stat; this one adds a userid query. Neither sends a Ts header.
   */
  @GET("/v1/stat")
  Observable<ServiceStatusResponse> getServiceStatus(@Header("X-TalmeLix-Token") String apiToken,
      @Query("userid") int userId);

  /**
   * Sends the token header only; a null token leaves the request with no header at all.
   */
  @GET("/v1/stat")
  Observable<ServiceStatusResponse> getServiceStatus(@Header("X-TalmeLix-Token") String apiToken);

  // Editor edit profile

  @Multipart
  @POST("/v1/clipper/update")
  Observable<BaseResponse> editProfile(
      @Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") Long apiTs,
      @PartMap Map<String, RequestBody> partials);

  /**
   * Takes no headers and no parameters.
   */
  @GET("/v1/clip/tutorialclips")
  Observable<ClipListResponse> getTutorialClips();

  /**
   * clipId is a String path segment, and Retrofit URL-encodes it when substituting it into the
   * path.
   */
  @POST("/v1/clip/fav/{clipId}")
  Observable<BaseResponse> addFavorite(
      @Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") long apiTs,
      @Path("clipId") String clipId);

  /**
   * Mirrors addFavorite on the unfav path.
   */
  @POST("/v1/clip/unfav/{clipId}")
  Observable<BaseResponse> removeFavorite(
      @Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") long apiTs,
      @Path("clipId") String clipId);

  /**
   * userId and page are primitive ints, so both queries are always sent; only the Ts header can be
   * dropped.
   */
  @GET("/v1/follower/list")
  Observable<FollowerListResponse> getFollowers(
      @Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") Long apiTs,
      @Query("userid") int userId,
      @Query("page") int page);

  /**
   * Same shape as getFollowers, but on the follow-list path.
   */
  @GET("/v1/follow/list")
  Observable<FollowListResponse> getFollows(
      @Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") Long apiTs,
      @Query("userid") int userId,
      @Query("page") int page);

  /**
   * The page is a path segment here, and the Ts header is always sent because apiTs is primitive.
   */
  @GET("/v1/followchannels/{page}")
  Observable<FollowedChannelResponse> getFollowedChannels(
      @Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") long apiTs,
      @Path("page") int page);

  /**
   * Takes headers only, so the path alone selects what is returned.
   */
  @GET("/v2/clip/ranking")
  Observable<RankingResponse> getRanking(
      @Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") Long apiTs);

  /**
   * Same shape as getRanking, except that the Ts header cannot be omitted.
   */
  @GET("/v1/clip/userrank")
  Observable<UserRankResponse> getUserRank(
      @Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") long apiTs);

  /**
   * Uses a boxed Long Ts, as getRanking does.
   */
  @GET("/v1/clip/followtoplist")
  Observable<FollowTopResponse> getFollowTop(
      @Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") Long apiTs);

  /**
   * sort is a nullable String query, while page is always sent.
   */
  @GET("/v1/clip/followclip")
  Observable<FollowClipListResponse> getFollowClips(
      @Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") Long apiTs,
      @Query("sort") String sort,
      @Query("page") int page);

  /**
   * The clip sequence goes in the path; no body is declared.
   */
  @POST("/v1/clip/sendheart/{sq}")
  Observable<BaseResponse> sendHeart(
      @Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") long apiTs,
      @Path("sq") int clipSequence);

  /**
   * Sends a HeartShoot object serialized as the body rather than as form fields.
   */
  @POST("/v1/clip/heartshot")
  Observable<BaseResponse> shootHeart(
      @Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") long apiTs,
      @Body HeartShoot shootText);

  /**
   * Same shape as sendHeart, on the hideheart path.
   */
  @POST("/v1/clip/hideheart/{sq}")
  Observable<BaseResponse> hideHeart(
      @Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") long apiTs,
      @Path("sq") int clipSequence);

  @POST("/v1/clipper/follow/add")
  @FormUrlEncoded
  Observable<BaseResponse> follow(@Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") long apiTs,
      @Field("followid") int userId);

  /**
   * Mirrors follow on the del path.
   */
  @POST("/v1/clipper/follow/del")
  @FormUrlEncoded
  Observable<BaseResponse> unfollow(@Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") long apiTs,
      @Field("followid") int userId);

  /**
   * Takes headers only, and the boxed Ts may be null.
   */
  @GET("/v1/notifies")
  Observable<NotificationResponse>getNotifications(@Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") Long apiTs);

  /**
   * The offset argument fills the {page} segment, so getHeartUsers(t, ts, 7, 3) requests
   * /v1/clip/cliphearts/7/3.
   */
  @GET("/v1/clip/cliphearts/{sq}/{page}")
  Observable<HeartUserListResponse> getHeartUsers(@Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") Long apiTs,
      @Path("sq") int sq,
      @Path("page") int offset);

  /**
   * Puts page in the path and offset in a query, and sends no auth headers.
   */
  @GET("/v1/clip/comments/{clipId}/{page}")
  Observable<CommentListResponse> getComments(@Path("clipId") String id,
      @Path("page") int page,
      @Query("offset") int offset);

  /**
   * Both ids are path segments, and the reply text is the only form field.
   */
  @POST("/v1/clip/replycomment/{clipId}/{commentId}")
  @FormUrlEncoded
  Observable<BaseResponse> replyComment(@Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") long apiTs,
      @Path("clipId") String clipId,
      @Path("commentId") String commentId,
      @Field("body") String body);

  /**
   * Same as replyComment without a comment id.
   */
  @POST("/v1/clip/sendcomment/{clipId}")
  @FormUrlEncoded
  Observable<BaseResponse> sendComment(@Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") long apiTs,
      @Path("clipId") String clipId,
      @Field("body") String body);

  /**
   * A GET whose token and Ts headers are always sent; publicClip below has the same shape.
   */
  @GET("/v1/clip/hideclip/{clipSequence}")
  Observable<BaseResponse> privateClip(@Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") long apiTs,
      @Path("clipSequence") int clipSequence);

  @GET("/v1/clip/showclip/{clipSequence}")
  Observable<BaseResponse> publicClip(@Header("X-TalmeLix-Token") String apiToken,
      @Header("X-TalmeLix-Ts") long apiTs,
      @Path("clipSequence") int clipSequence);

  /**
   * All three inputs are path segments. Retrofit rejects a null path value, so a null sort throws
   * IllegalArgumentException instead of sending a request.
   */
  @GET("/v1/clip/favlist/{userId}/{page}/{sort}")
  Observable<FavoriteClipListResponse> getFavClips(@Path("userId") int userId,
      @Path("page") int page,
      @Path("sort") String sort);
}
