/*
 * Turns app-level calls into requests on two clients: ApiClient for most endpoints, and
 * ClipPostApiClient for clip upload, the category list and the upload channel list. Each public
 * method first converts its arguments into wire form: enums are lowercased, booleans become 1 or
 * 0, non-positive ids become null and free text becomes text/plain multipart parts, and many calls
 * also pass the current time in seconds. Every reply except getRtmpStatus's then goes through
 * execute. execute sends the request at once on an io thread, retries transport failures, turns
 * any statusCode other than 200 or 0 into an ApiError and replays the result to subscribers. The
 * injected preferences, uuid and remote config are read on each call, so the fields must be
 * injected before any method runs.
 */
package tv.talmelix.harajuku.data.api;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.HttpException;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subjects.ReplaySubject;

import tv.talmelix.harajuku.data.api.model.AuthType;
import tv.talmelix.harajuku.data.api.model.FacebookUser;
import tv.talmelix.harajuku.data.api.model.GiftListResponse;
import tv.talmelix.harajuku.data.api.model.HeartUserListResponse;
import tv.talmelix.harajuku.data.api.model.LiveChannel;
import tv.talmelix.harajuku.data.api.model.LiveChannelStatus;
import tv.talmelix.harajuku.data.api.model.SearchMode;
import tv.talmelix.harajuku.data.api.model.TwitterUser;
import tv.talmelix.harajuku.data.api.model.UploadModel;
import tv.talmelix.harajuku.data.api.request.HeartShoot;
import tv.talmelix.harajuku.data.api.request.MergeMyList;
import tv.talmelix.harajuku.data.api.request.ShippingRequest;
import tv.talmelix.harajuku.data.api.model.OrderInfo;
import tv.talmelix.harajuku.data.api.response.AddressResponse;
import tv.talmelix.harajuku.data.api.response.EcItemResponse;
import tv.talmelix.harajuku.data.api.response.EnqueteResponse;
import tv.talmelix.harajuku.data.api.response.OrderResponse;
import tv.talmelix.harajuku.data.api.response.ShippingResponse;
import tv.talmelix.harajuku.data.api.response.StockResponse;
import tv.talmelix.harajuku.data.api.response.ChannelTopResponse;
import tv.talmelix.harajuku.data.api.response.FavoriteClipListResponse;
import tv.talmelix.harajuku.data.api.response.FollowClipListResponse;
import tv.talmelix.harajuku.data.api.response.FollowTopResponse;
import tv.talmelix.harajuku.data.api.response.FollowedChannelResponse;
import tv.talmelix.harajuku.data.api.response.RankingResponse;
import tv.talmelix.harajuku.data.api.response.TopResponse;
import tv.talmelix.harajuku.data.api.model.ContentType;
import tv.talmelix.harajuku.data.api.model.PointContentResponse;
import tv.talmelix.harajuku.data.api.response.BaseResponse;
import tv.talmelix.harajuku.data.api.response.BgmResponse;
import tv.talmelix.harajuku.data.api.response.CanSeeContentResponse;
import tv.talmelix.harajuku.data.api.response.CategoryListResponse;
import tv.talmelix.harajuku.data.api.response.ChannelClippersResponse;
import tv.talmelix.harajuku.data.api.response.ChannelDetailResponse;
import tv.talmelix.harajuku.data.api.response.ChannelListForUploadResponse;
import tv.talmelix.harajuku.data.api.response.ChannelListResponse;
import tv.talmelix.harajuku.data.api.response.ClipDetailResponse;
import tv.talmelix.harajuku.data.api.response.ClipListResponse;
import tv.talmelix.harajuku.data.api.response.ClipStatusResponse;
import tv.talmelix.harajuku.data.api.response.CommentListResponse;
import tv.talmelix.harajuku.data.api.response.CouponResponse;
import tv.talmelix.harajuku.data.api.response.InvitationResponse;
import tv.talmelix.harajuku.data.api.response.LotteryResponse;
import tv.talmelix.harajuku.data.api.response.SendAddressResponse;
import tv.talmelix.harajuku.data.api.response.FollowListResponse;
import tv.talmelix.harajuku.data.api.response.FollowerListResponse;
import tv.talmelix.harajuku.data.api.response.FortuneResponse;
import tv.talmelix.harajuku.data.api.response.LangResponse;
import tv.talmelix.harajuku.data.api.response.LiveArchiveCommentResponse;
import tv.talmelix.harajuku.data.api.response.LiveCategoryListResponse;
import tv.talmelix.harajuku.data.api.response.LiveChannelResponse;
import tv.talmelix.harajuku.data.api.response.LiveShopListResponse;
import tv.talmelix.harajuku.data.api.response.LiveShopProductListResponse;
import tv.talmelix.harajuku.data.api.response.LoginResponse;
import tv.talmelix.harajuku.data.api.response.MyListResponse;
import tv.talmelix.harajuku.data.api.response.NotificationResponse;
import tv.talmelix.harajuku.data.api.response.PointGetResponse;
import tv.talmelix.harajuku.data.api.response.PointResponse;
import tv.talmelix.harajuku.data.api.response.PushActivityStatusResponse;
import tv.talmelix.harajuku.data.api.response.ReactionResponse;
import tv.talmelix.harajuku.data.api.response.ReportResponse;
import tv.talmelix.harajuku.data.api.response.SearchResponse;
import tv.talmelix.harajuku.data.api.response.SearchWordResponse;
import tv.talmelix.harajuku.data.api.response.ServiceStatusResponse;
import tv.talmelix.harajuku.data.api.response.SupporterListResponse;
import tv.talmelix.harajuku.data.api.response.TabListResponse;
import tv.talmelix.harajuku.data.api.response.UserRankResponse;
import tv.talmelix.harajuku.data.api.response.UserResponse;
import tv.talmelix.harajuku.data.constant.SortType;
import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.data.pref.LongPreference;
import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.manager.RemoteConfigManager;
import tv.talmelix.harajuku.ui.fragment.ClipListFragment;
import tv.talmelix.harajuku.util.AppUtil;
import tv.talmelix.harajuku.util.RetryWithDelay;
import tv.talmelix.harajuku.util.StringUtil;

@Singleton
public class Api {
    /**
     * Filled by Api$$InjectAdapter through field injection. The preferences are read again on
     * every call, so a login, logout or region change takes effect on the next request without
     * rebuilding this singleton.
     */
    @Inject ApiClient apiClient;
    @Inject ClipPostApiClient clipPostApiClient;
    @Inject AuthPreferences authPreferences;
    @Inject @Named("Region") StringPreference region;
    @Inject @Named("FirstLaunchDate") LongPreference firstLaunchDate;
    @Inject @Named("Uuid") String uuid;
    @Inject RemoteConfigManager remoteConfigManager;

    /**
     * Shared path for the endpoints. The client observable is subscribed inside this method, so
     * the request is sent when the public method is called, not when the caller subscribes.
     * Subscribing twice to the returned observable does not send the request twice.
     */
    private <T> Observable<T> execute(Observable<? extends BaseResponse> baseObservable, Class<T> clazz) {
        // The request starts here; a ReplaySubject also hands the response to a subscriber that
        // comes after it has arrived (a completed BehaviorSubject would give only the end).
        ReplaySubject<T> subject = ReplaySubject.create();
        // The retry sees only errors raised by the client observable, such as network or HTTP
        // failures. A reply that arrives with a non-success statusCode is a normal item, so it is
        // not retried and goes straight to the ApiError branch below.
        baseObservable.subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 1000)::applyRetry)
                .subscribe(response -> {
                    // status 200 and 0 are both treated as success
                    switch (response.statusCode) {
                        case 200:
                        case 0:
                            // The reply is cast to the caller's class, so the client call's
                            // response type must be clazz or a subtype. onCompleted follows the
                            // single item so subscribers finish.
                            subject.onNext(clazz.cast(response));
                            subject.onCompleted();
                            break;
                        // Any other statusCode in the body, for example 401 or 500, becomes an
                        // ApiError built from the response and carrying that code, so callers
                        // handle a single error type for server-side failures.
                        default:
                            ApiError apiError = new ApiError(response);
                            apiError.setStatusCode(response.statusCode);
                            subject.onError(apiError);
                            break;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // An HTTP failure keeps its HTTP status code and wraps the exception's
                        // cause. Any other throwable, such as an I/O failure, is wrapped without a
                        // status code being set, so callers must not expect a code on every
                        // ApiError.
                        if(throwable instanceof HttpException){
                            HttpException httpException = (HttpException)throwable;
                            ApiError apiError = new ApiError(httpException.getCause());
                            apiError.setStatusCode(httpException.code());
                            subject.onError(apiError);
                        }else{
                            subject.onError(new ApiError(throwable));
                        }
                    }
                });
        // Items and errors are delivered on an io thread, so callers that touch views must switch
        // threads themselves.
        return subject.observeOn(Schedulers.io());
    }

    /**
     * Every scalar multipart field in this class is built through here as a text/plain part.
     */
    private static RequestBody textBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Unix time in whole seconds, sent as the first argument of many endpoints; for example
     * 1,700,000,123,456 ms gives 1,700,000,123.
     */
    private static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    public Observable<ServiceStatusResponse> getServiceStatus() {
        String r = this.region.get();
        Observable<ServiceStatusResponse> o;
        // The user-specific variant is used only when both a non-empty access token and a non-zero
        // user id are stored. A token without a user id, or a user id without a token, falls back
        // to the region-only call.
        if (StringUtil.isNotEmpty(authPreferences.getAccessToken()) && authPreferences.getUserId() != 0) {
            o = apiClient.getServiceStatus(r, authPreferences.getUserId());
        } else {
            o = apiClient.getServiceStatus(r);
        }
        return execute(o, ServiceStatusResponse.class);
    }

    public Observable<BaseResponse> deleteComment(final int id) {
        return execute(apiClient.deleteComment(currentTimeSeconds(), id),
                BaseResponse.class);
    }

    public Observable<ClipListResponse> getAppearanceClips(final int userId, final int page) {
        return execute(apiClient.getAppearanceClips(userId, page), ClipListResponse.class);
    }

    public Observable<ChannelListResponse> getChannelList(int page, int limit, SortType sortType) {
        // A null sortType is sent as null; otherwise its toString is lowercased with the default
        // locale.
        String s = sortType != null ? sortType.toString().toLowerCase() : null;
        return execute(apiClient.getChannelList(page, limit, s), ChannelListResponse.class);
    }

    public Observable<ChannelListResponse> getUserChannels(int userId, int page) {
        // Reuses the three-argument client call with userId in its first slot, page in its second
        // and no sort.
        return execute(apiClient.getChannelList(userId, page, null), ChannelListResponse.class);
    }

    public Observable<UserResponse> getUserWithTime(final int userId,
                                                    long lastUserInfoReceiveTime) {
        // lastUserInfoReceiveTime is passed through unchanged after the timestamp and the user id.
        return execute(apiClient.getUser(currentTimeSeconds(), userId, lastUserInfoReceiveTime),
                UserResponse.class);
    }

    public Observable<MyListResponse> getMyList(final int page, String mylistTitle) {
        // A null or empty title passes through unchanged; any other title is lowercased with the
        // device locale.
        String title = StringUtil.isNotEmpty(mylistTitle) ? mylistTitle.toLowerCase(Locale.getDefault()) : mylistTitle;
        return execute(apiClient.getMyList(currentTimeSeconds(), page, title),
                MyListResponse.class);
    }

    public Observable<LiveChannelResponse> putLiveChannelStatus(int channelId,
                                                                LiveChannelStatus status) {
        // status must be non-null, since its toString is what gets sent.
        String s = status.toString();
        return execute(apiClient.putLiveChannelStatus(currentTimeSeconds(), channelId, s),
                LiveChannelResponse.class);
    }

    /**
     * Sends the edit as a map of named parts. Unlike postClip, values go as plain text without URL
     * encoding, the category is sent by name under "category" rather than by id, and the locale
     * travels as a part rather than as a separate argument.
     */
    public Observable<BaseResponse> editClip(int id, UploadModel model) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("sq", textBody(String.valueOf(id)));
        map.put("title", textBody(model.title));
        map.put("category", textBody(String.valueOf(model.category.name)));
        map.put("maintext", textBody(model.description));
        map.put("channelid", textBody(String.valueOf(model.channel.id)));
        map.put("locale", textBody(model.lang.getLocale()));
        // overlayUrl and overlayText must both be non-null, since trim is called on them. The pair
        // is sent only when both are non-blank, so filling just one of them drops both.
        if ((!model.overlayUrl.trim().isEmpty()) && (!model.overlayText.trim().isEmpty())) {
            map.put("ec", textBody(model.overlayUrl));
            map.put("ectext", textBody(model.overlayText));
        }

        // Each shop field is sent only when it is non-null; an empty string is still sent as an
        // empty part.
        if (model.shopInfo != null) {
            if (model.shopInfo.getUrl() != null) {
                map.put("shopurl", textBody(model.shopInfo.getUrl()));
            }
            if (model.shopInfo.getName() != null) {
                map.put("shopname", textBody(model.shopInfo.getName()));
            }
            if (model.shopInfo.getAddress() != null) {
                map.put("shopaddress", textBody(model.shopInfo.getAddress()));
            }
            if (model.shopInfo.getTel() != null) {
                map.put("shoptel", textBody(model.shopInfo.getTel()));
            }
        }

        if (StringUtil.isNotBlank(model.thumbnailPath)) {
            File thumb = new File(model.thumbnailPath);
            // The key closes the name with a quote and adds a filename attribute. When the key is
            // placed inside name="..." in the part header, the header therefore carries the
            // thumbnail's absolute path as its filename.
            map.put(String.format(Locale.getDefault(), "clipthumbnail\"; filename=\"%s", thumb.getAbsolutePath()), RequestBody.create(MediaType.parse("image/*"), thumb));
        }
        // The removal flag is independent of a new thumbnail, so both can go in the same request.
        if (model.isRemovedThumbnail) {
            map.put("clipthumbnailremove", textBody("1"));
        }

        Observable<BaseResponse> observable = apiClient.editClip(currentTimeSeconds(), map);
        return execute(observable, BaseResponse.class);
    }

    public Observable<ChannelListResponse> getChannelsSorted(final int page, SortType sortType) {
        // Two-argument client variant: the page and an optional lowercased sort, with no limit.
        String s = sortType != null ? sortType.toString().toLowerCase() : null;
        return execute(apiClient.getChannelList(page, s), ChannelListResponse.class);
    }

    public Observable<ClipListResponse> getClipsSorted(final int userId,
                                                       SortType requestType,
                                                       int page) {
        // A null requestType is sent as null, and the last argument is the fixed literal
        // "appearance".
        String r = requestType != null ? requestType.toString().toLowerCase() : null;
        // Keep the argument positions aligned with ApiClient.getClips: the page goes in its page
        // slot (second) and the user id in its userid slot (sixth), while getClipsFiltered puts
        // its limit in the fifth.
        return execute(apiClient.getClips(currentTimeSeconds(), page, r,
                null, null, userId, "appearance"), ClipListResponse.class);
    }

    public Observable<ClipListResponse> getClipsFiltered(final int page,
                                                         ClipListFragment.SortType requestType,
                                                         Integer category,
                                                         int limit) {
        String r = requestType != null ? requestType.toString().toLowerCase() : null;
        // A null or non-positive category and a non-positive limit both become null. For example,
        // category 0 with limit 20 sends (null, 20).
        Integer c = category != null && category > 0 ? category : null;
        Integer s = limit > 0 ? limit : null;
        return execute(apiClient.getClips(currentTimeSeconds(), page, r, c, s, null, null),
                ClipListResponse.class);
    }

    public Observable<FortuneResponse> getFortune(long date) {
        Date d = new Date(date);
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        // Builds a year-month-day string in the device's time zone. Calendar.MONTH counts from 0,
        // hence the +1, so month index 2 with day 5 ends in -03-05.
        String s = String.format(Locale.getDefault(), "%d-%02d-%02d", c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        return execute(apiClient.getFortune(s), FortuneResponse.class);
    }

    /** Today's fortune. */
    public Observable<FortuneResponse> getFortune() {
        return getFortune(System.currentTimeMillis());
    }

    public Observable<SearchWordResponse> searchWords(final Integer topicId, final String freeword) {
        // Either argument may be null and is passed through as is.
        return execute(apiClient.getSearchWords(topicId, freeword), SearchWordResponse.class);
    }

    public Observable<ClipDetailResponse> getClipDetailById(String clipId) {
        // Always asks for a fresh detail, not a cached one.
        return getClipDetail(clipId, false);
    }

    public Observable<CommentListResponse> getComments(String clipId, int clipmaxval) {
        return execute(apiClient.getComments(clipId, clipmaxval, 100),
                CommentListResponse.class);
    }

    public Observable<SearchResponse> search(String freeword,
                                             int currentClips,
                                             SearchMode search,
                                             ClipListFragment.SortType requestType,
                                             Integer category) {
        String t = requestType != null ? requestType.toString().toLowerCase() : null;
        // search must be non-null because its toString is lowercased; requestType and category may
        // be null.
        return execute(apiClient.search(freeword, currentClips, search.toString().toLowerCase(), t, category), SearchResponse.class);
    }

    public Observable<LoginResponse> loginForEmail(String email, String pass) {
        // The auth type's short name is sent alongside the credentials, and the Facebook and
        // Twitter logins below do the same with their own types.
        return execute(apiClient.loginForEmail(email, AuthType.EMAIL.getShortName(), pass),
                LoginResponse.class);
    }

    public Observable<BaseResponse> replyComment(String clipId,
                                                 String replyMessage,
                                                 String commentId) {
        return execute(apiClient.replyComment(currentTimeSeconds(), clipId, replyMessage, commentId), BaseResponse.class);
    }

    public Observable<LoginResponse> registerForEmail(String name,
                                                      String email,
                                                      String pass,
                                                      String passConfirm) {
        // Both passwords are sent as given, and this method does not compare them.
        return execute(apiClient.registerForEmail(name, email, pass, passConfirm),
                LoginResponse.class);
    }

    /**
     * gender and birthday (the two image urls) are sent when non-null. nickname and description
     * are sent only when not blank. The social, website, location and occupation fields are sent
     * whenever they are non-null, even if empty.
     */
    public Observable<BaseResponse> editProfile(String gender, String birthday, String nickname,
                                                String description, File fileIcon,
                                                File fileCoverImage,
                                                String twitterId,
                                                String facebookId,
                                                String website,
                                                String location,
                                                String occupation) {

        // These parts stay null when their file is absent.
        MultipartBody.Part uploadIcon = null;
        MultipartBody.Part uploadCover = null;

        RequestBody genderBody = gender != null ? textBody(gender) : null;
        RequestBody birthdayBody = birthday != null ? textBody(birthday) : null;
        RequestBody nicknameBody = StringUtil.isNotBlank(nickname) ? textBody(nickname) : null;
        RequestBody descriptionBody = StringUtil.isNotBlank(description) ? textBody(description) : null;
        RequestBody twitBody = twitterId != null ? textBody(twitterId) : null;
        RequestBody faceBody = facebookId != null ? textBody(facebookId) : null;
        RequestBody siteBody = website != null ? textBody(website) : null;
        RequestBody locateBody = location != null ? textBody(location) : null;
        RequestBody occupationBody = occupation != null ? textBody(occupation) : null;

        if (fileIcon != null) {
            RequestBody fileInfo = RequestBody.create(MediaType.parse("image/*"), fileIcon);
            uploadIcon = MultipartBody.Part.createFormData("profile", fileIcon.getAbsolutePath(), fileInfo);
        }
        if (fileCoverImage != null) {
            RequestBody fileInfo = RequestBody.create(MediaType.parse("image/*"), fileCoverImage);
            uploadCover = MultipartBody.Part.createFormData("cover", fileCoverImage.getAbsolutePath(), fileInfo);
        }

        // The client's parts run nickname, bio, then the two image urls sent in gender and birthday.
        return execute(apiClient.editProfile(currentTimeSeconds(), nicknameBody, descriptionBody,
                genderBody, birthdayBody, uploadIcon, uploadCover,
                twitBody, faceBody, siteBody, locateBody, occupationBody),
                BaseResponse.class);
    }

    public Observable<TabListResponse> getCategoryTab(String categoryId,
                                                      SortType sortType,
                                                      int page,
                                                      boolean fromCache) {
        // sortType must be non-null. fromCache true sends "on" and false sends "off".
        String s = fromCache ? "on" : "off";
        return execute(apiClient.getCategoryTab(currentTimeSeconds(), categoryId,
                sortType.toString().toLowerCase(), page, s),
                TabListResponse.class);
    }

    public Observable<ClipDetailResponse> getClipDetail(String vid, boolean isFromCache) {
        // firstLaunchDate holds milliseconds, and dividing by 1000 before the int cast gives
        // seconds. For example, 1,700,000,000,000 becomes 1,700,000,000, which fits in an int.
        int t = (int)(firstLaunchDate.get() / 1000);
        // All slashes are removed from vid, so "ab/c/" is sent as "abc". isFromCache maps to 1 or
        // 0, and the recommend algorithm is read from remote config on each call.
        return execute(apiClient.getClipDetail(vid.replace("/", ""), isFromCache ? 1 : 0,
                remoteConfigManager.getRecommendAlgorithm(), t),
                ClipDetailResponse.class);
    }

    public Observable<LoginResponse> loginForFacebook(FacebookUser user) {
        // The Facebook fields are sent as they stand, with the first name in the name slot.
        return execute(apiClient.loginForFacebook(user.id, AuthType.FACEBOOK.getShortName(),
                user.firstName, user.imageUrl, user.token),
                LoginResponse.class);
    }

    public Observable<LiveChannelResponse> postLiveChannel(LiveChannel liveChannel, File file) {

        MultipartBody.Part uploadFile = null;

        // Each scalar goes through String.valueOf before wrapping. cateId carries the type's code
        // and genre carries getCateId, while displayStock becomes "1" or "0".
        RequestBody title = textBody(String.valueOf(liveChannel.getTitle()));
        RequestBody cateId = textBody(String.valueOf(liveChannel.getType().getCode()));
        RequestBody genre = textBody(String.valueOf(liveChannel.getCateId()));
        RequestBody shopId = textBody(String.valueOf(liveChannel.getShopId()));
        RequestBody displayStock = textBody(liveChannel.isDisplayStock() ? "1" : "0");
        // The product ids are passed to the client as a list, not as a text part.
        List<Integer> prodId = liveChannel.getSellProductIds();
        // The thumbnail url is sent only when it is not blank.
        RequestBody thumbnailUrl = StringUtil.isNotBlank(liveChannel.getThumbnail()) ? textBody(liveChannel.getThumbnail()) : null;

        // An uploaded file goes as a separate thumbnail part, in addition to any thumbnail url.
        if (file != null) {
            RequestBody fileInfo = RequestBody.create(MediaType.parse("image/*"), file);
            uploadFile = MultipartBody.Part.createFormData("thumbnail", file.getAbsolutePath(), fileInfo);
        }

        return execute(apiClient.postLiveChannel(currentTimeSeconds(), title, cateId,
                genre, shopId, displayStock, prodId, thumbnailUrl, uploadFile),
                LiveChannelResponse.class);
    }

    public Observable<LoginResponse> loginForTwitter(TwitterUser user) {
        // The numeric Twitter id is sent as a string, together with the token and the token
        // secret.
        return execute(apiClient.loginForTwitter(String.valueOf(user.id),
                AuthType.TWITTER.getShortName(), user.name, user.imageUrl,
                user.token, user.tokenSecret), LoginResponse.class);
    }

    /**
     * The upload goes through clipPostApiClient rather than apiClient, with the access token and
     * locale as explicit arguments instead of parts.
     */
    public Observable<BaseResponse> postClip(UploadModel model) {
        Map<String, RequestBody> map = new HashMap<>();
        map.put("movid", textBody("123"));
        // Free-text values pass through AppUtil.urlEncode before wrapping, unlike in editClip, and
        // the category goes by id under "cateid".
        map.put("title", textBody(AppUtil.urlEncode(model.title)));
        map.put("cateid", textBody(String.valueOf(model.category.id)));
        map.put("maintext", textBody(AppUtil.urlEncode(model.description)));
        map.put("channelid", textBody(String.valueOf(model.channel.id)));
        // Same rule as in editClip: both overlay fields must be non-null, and both must be
        // non-blank for either to be sent.
        if ((!model.overlayUrl.trim().isEmpty()) && (!model.overlayText.trim().isEmpty())) {
            map.put("ec", textBody(AppUtil.urlEncode(model.overlayUrl)));
            map.put("ectext", textBody(AppUtil.urlEncode(model.overlayText)));
        }
        if (model.shopInfo != null) {
            if (model.shopInfo.getUrl() != null) {
                map.put("shopurl", textBody(AppUtil.urlEncode(model.shopInfo.getUrl())));
            }
            if (model.shopInfo.getName() != null) {
                map.put("shopname", textBody(AppUtil.urlEncode(model.shopInfo.getName())));
            }
            if (model.shopInfo.getAddress() != null) {
                map.put("shopaddress", textBody(AppUtil.urlEncode(model.shopInfo.getAddress())));
            }
            if (model.shopInfo.getTel() != null) {
                map.put("shoptel", textBody(AppUtil.urlEncode(model.shopInfo.getTel())));
            }
        }
        // videoPath must be set, because the video is always attached as video/mp4, using the same
        // filename-in-key form as the thumbnail.
        File clipfile = new File(model.videoPath);
        map.put(String.format(Locale.getDefault(), "clipfile\"; filename=\"%s", clipfile.getAbsolutePath()), RequestBody.create(MediaType.parse("video/mp4"), clipfile));
        if (StringUtil.isNotBlank(model.thumbnailPath)) {
            File thumb = new File(model.thumbnailPath);
            map.put(String.format(Locale.getDefault(), "clipthumbnail\"; filename=\"%s", thumb.getAbsolutePath()), RequestBody.create(MediaType.parse("image/*"), thumb));
        }

        // The token is read when this method is called and passed straight to the upload client.
        String token = authPreferences.getAccessToken();
        Observable<BaseResponse> observable = clipPostApiClient.postClip(token, currentTimeSeconds(), model.lang.getLocale(), map);
        return execute(observable, BaseResponse.class);
    }

    public Observable<BaseResponse> shootHeart(HeartShoot profile) {
        // The request object is handed to the client whole, with only the timestamp added.
        return execute(apiClient.shootHeart(currentTimeSeconds(), profile), BaseResponse.class);
    }

    public Observable<BaseResponse> mergeMyList(MergeMyList profile) {
        return execute(apiClient.mergeMyList(currentTimeSeconds(), profile), BaseResponse.class);
    }

    public Observable<ChannelListResponse> getChannelListFirstPage(SortType sortType) {
        // Same as getChannelsSorted with page 1.
        return getChannelsSorted(1, sortType);
    }

    public Observable<TabListResponse> getPickUpTab(SortType sortType, int page) {
        // sortType must be non-null, since it is lowercased into the request.
        return execute(apiClient.getPickUpTab(currentTimeSeconds(), sortType.toString().toLowerCase(), page), TabListResponse.class);
    }

    public Observable<BaseResponse> putPushActivityStatus(boolean isApproved) {
        // true becomes 1 and false becomes 0.
        int p = isApproved ? 1 : 0;
        return execute(apiClient.putPushActivityStatus(p), BaseResponse.class);
    }

    public Observable<ClipListResponse> getMyClips(boolean isOnMyClipTab, int page) {
        // isOnMyClipTab becomes 1 or 0 and goes before the page.
        return execute(apiClient.getMyClips(currentTimeSeconds(), isOnMyClipTab ? 1 : 0, page),
                ClipListResponse.class);
    }

    public Observable<BaseResponse> logout() {
        return execute(apiClient.logout(), BaseResponse.class);
    }

    public Observable<BaseResponse> follow(final int followId) {
        return execute(apiClient.follow(currentTimeSeconds(), followId), BaseResponse.class);
    }

    public Observable<FollowListResponse> getFollows(final int followId, final int page) {
        return execute(apiClient.getFollows(currentTimeSeconds(), followId, page),
                FollowListResponse.class);
    }

    public Observable<ChannelDetailResponse> getChannelDetail(int currentChannelId,
                                                              SortType requestType,
                                                              int page) {
        // requestType must be non-null. It uses name() rather than toString() before lowercasing,
        // so a toString override on the enum does not change what this call sends.
        return execute(apiClient.getChannelDetail(currentTimeSeconds(), currentChannelId,
                requestType.name().toLowerCase(), page),
                ChannelDetailResponse.class);
    }

    public Observable<ClipDetailResponse> getClipDetailForEdit(String vid) {
        return execute(apiClient.getClipDetailForEdit(currentTimeSeconds(), vid),
                ClipDetailResponse.class);
    }

    public Observable<BaseResponse> sendComment(String id, String comment) {
        return execute(apiClient.sendComment(currentTimeSeconds(), id, comment),
                BaseResponse.class);
    }

    public Observable<ClipStatusResponse> getClipStatusForMe(String vid, boolean isFromCache) {
        // isFromCache becomes 1 or 0.
        return execute(apiClient.getClipStatusForMe(currentTimeSeconds(), vid, isFromCache ? 1 : 0),
                ClipStatusResponse.class);
    }

    public Observable<TabListResponse> getUserPostTab(SortType sortType, int page) {
        // sortType must be non-null here, unlike in the clip list methods that map null to null.
        return execute(apiClient.getUserPostTab(currentTimeSeconds(), sortType.toString().toLowerCase(), page), TabListResponse.class);
    }

    public Observable<CategoryListResponse> getCategories() {
        // Categories come from the upload client, the same one used by postClip and
        // getChannelsForUpload.
        return execute(clipPostApiClient.getCategories(), CategoryListResponse.class);
    }

    public Observable<BaseResponse> unfollow(final int unfollowId) {
        return execute(apiClient.unfollow(currentTimeSeconds(), unfollowId), BaseResponse.class);
    }

    public Observable<FollowerListResponse> getFollowers(final int followId, final int page) {
        return execute(apiClient.getFollowers(currentTimeSeconds(), followId, page),
                FollowerListResponse.class);
    }

    public Observable<BaseResponse> addFavorite(String id) {
        return execute(apiClient.addFavorite(currentTimeSeconds(), id), BaseResponse.class);
    }

    public Observable<ChannelListForUploadResponse> getChannelsForUpload() {
        // The token is passed explicitly because the upload client takes it as an argument.
        String s = authPreferences.getAccessToken();
        Observable<ChannelListForUploadResponse> observable = clipPostApiClient.getChannels(s, currentTimeSeconds());
        return execute(observable, ChannelListForUploadResponse.class);
    }

    public Observable<UserResponse> getUser(final int userId) {
        // Two-argument client overload, without the last-receive time that getUserWithTime adds.
        return execute(apiClient.getUser(currentTimeSeconds(), userId), UserResponse.class);
    }

    public Observable<HeartUserListResponse> getHeartUsers(int noticeType, int clipmx) {
        return execute(apiClient.getHeartUsers(currentTimeSeconds(), noticeType, clipmx),
                HeartUserListResponse.class);
    }

    public Observable<BaseResponse> removeFavorite(final String clipId) {
        return execute(apiClient.removeFavorite(currentTimeSeconds(), clipId), BaseResponse.class);
    }

    public Observable<NotificationResponse> getNotifications() {
        return execute(apiClient.getNotifications(currentTimeSeconds()), NotificationResponse.class);
    }

    public Observable<BaseResponse> sendHeart(final int clipId) {
        return execute(apiClient.sendHeart(currentTimeSeconds(), clipId), BaseResponse.class);
    }

    public Observable<ChannelClippersResponse> getChannelClippers(int currentChannelId, int page) {
        return execute(apiClient.getChannelClippers(currentTimeSeconds(), currentChannelId, page),
                ChannelClippersResponse.class);
    }

    public Observable<FollowerListResponse> getChannelFollowers(int currentChannelId, int page) {
        return execute(apiClient.getChannelFollowers(currentTimeSeconds(), currentChannelId, page),
                FollowerListResponse.class);
    }

    public Observable<MyListResponse> getClipsByKey(String keyword) {
        // A keyword-only overload of the client's getClips, answered as a MyListResponse rather
        // than as a clip list.
        return execute(apiClient.getClips(keyword), MyListResponse.class);
    }

    public Observable<LangResponse> getLocaleList() {
        return execute(apiClient.getLocaleList(), LangResponse.class);
    }

    public Observable<BgmResponse> getBgmList() {
        return execute(apiClient.getBgmList(), BgmResponse.class);
    }

    public Observable<BaseResponse> followChannel(final int channelId) {
        return execute(apiClient.followChannel(currentTimeSeconds(), channelId), BaseResponse.class);
    }

    public Observable<BaseResponse> cheer(final int cheerHeart, final int clid) {
        return execute(apiClient.cheer(currentTimeSeconds(), cheerHeart, clid), BaseResponse.class);
    }

    public Observable<ClipStatusResponse> getClipStatus(String vid) {
        // Same as getClipStatusForMe(vid, false).
        return getClipStatusForMe(vid, false);
    }

    public Observable<UserRankResponse> getUserRank() {
        return execute(apiClient.getUserRank(currentTimeSeconds()), UserRankResponse.class);
    }

    public Observable<BaseResponse> unFollowChannel(final int channelId) {
        return execute(apiClient.unFollowChannel(currentTimeSeconds(), channelId), BaseResponse.class);
    }

    public Observable<PointContentResponse> getPointContent(int contentId) {
        return execute(apiClient.getPointContent(currentTimeSeconds(), contentId), PointContentResponse.class);
    }

    public Observable<CanSeeContentResponse> canSeeContent(String contentId, String contentNo) {
        return execute(apiClient.canSeeContent(currentTimeSeconds(), contentId, contentNo), CanSeeContentResponse.class);
    }

    /** Spends points on one item of a point content; the path names the content type. */
    public Observable<BaseResponse> unlockPointContent(ContentType type, String contentId, String contentNo) {
        return execute(apiClient.unlockContent(currentTimeSeconds(), type.name().toLowerCase(Locale.US), contentId, contentNo),
                BaseResponse.class);
    }

    public Observable<ReactionResponse> getReactions(int clipSq, int page) {
        // No timestamp is sent for reactions, only the clip and the page.
        return execute(apiClient.getReactions(clipSq, page), ReactionResponse.class);
    }

    public Observable<SupporterListResponse> getSupporters(int clipId, int page) {
        return execute(apiClient.getSupporters(currentTimeSeconds(), clipId, page),
                SupporterListResponse.class);
    }

    public Observable<PointGetResponse> getPoint(String country) {
        // country is passed through unchanged.
        Observable<PointGetResponse> observable = apiClient.getPoint(currentTimeSeconds(), country);
        return execute(observable, PointGetResponse.class);
    }

    public Observable<PointResponse> getMyPoint() {
        Observable<PointResponse> observable = apiClient.getMyPoint(currentTimeSeconds());
        return execute(observable, PointResponse.class);
    }

    public Observable<BaseResponse> privateClip(int clipId) {
        return execute(apiClient.privateClip(currentTimeSeconds(), clipId), BaseResponse.class);
    }

    public Observable<CouponResponse> getCoupon(String coupon) {
        Observable<CouponResponse> observable = apiClient.getCoupon(coupon);
        return execute(observable, CouponResponse.class);
    }

    public Observable<GiftListResponse> getGifts() {
        Observable<GiftListResponse> observable = apiClient.getGifts();
        return execute(observable, GiftListResponse.class);
    }

    public Observable<InvitationResponse> getInvitation() {
        return execute(apiClient.getInvitation(currentTimeSeconds()), InvitationResponse.class);
    }

    public Observable<BaseResponse> registerInviteCode(String inviteCode) {
        return execute(apiClient.registerInviteCode(currentTimeSeconds(), inviteCode), BaseResponse.class);
    }

    public Observable<LotteryResponse> lottery() {
        return execute(apiClient.lottery(currentTimeSeconds()), LotteryResponse.class);
    }

    public Observable<SendAddressResponse> sendAddress(String email, List<String> winningNumbers) {
        // The winning numbers are handed to the client as a list, together with the email.
        return execute(apiClient.sendAddress(currentTimeSeconds(), email, winningNumbers), SendAddressResponse.class);
    }

    public Observable<BaseResponse> publicClip(int clipId) {
        Observable<BaseResponse> observable = apiClient.publicClip(currentTimeSeconds(), clipId);
        return execute(observable, BaseResponse.class);
    }

    public Observable<BaseResponse> markReadUploadError(String clipId) {
        Observable<BaseResponse> observable = apiClient.markReadUploadError(currentTimeSeconds(), clipId);
        return execute(observable, BaseResponse.class);
    }

    public Observable<ReportResponse> getReport() {
        Observable<ReportResponse> observable = apiClient.getReport(currentTimeSeconds());
        return execute(observable, ReportResponse.class);
    }

    public Observable<BaseResponse> deleteClip(int clipId) {
        Observable<BaseResponse> observable = apiClient.deleteClip(currentTimeSeconds(), clipId);
        return execute(observable, BaseResponse.class);
    }

    public Observable<LiveShopProductListResponse> getLiveShopProducts(String shopId) {
        Observable<LiveShopProductListResponse> observable = apiClient.getLiveShopProducts(shopId);
        return execute(observable, LiveShopProductListResponse.class);
    }

    public Observable<PointGetResponse> getDailyPoint() {
        Observable<PointGetResponse> observable = apiClient.getDailyPoint(currentTimeSeconds());
        return execute(observable, PointGetResponse.class);
    }

    public Observable<TabListResponse> getFollowClipTab(int page) {
        Observable<TabListResponse> observable = apiClient.getFollowClipTab(currentTimeSeconds(), page);
        return execute(observable, TabListResponse.class);
    }

    public Observable<LiveArchiveCommentResponse> getLiveArchiveComment(String arcvid) {
        // Requests the archive comments with 0 and null in the last two slots.
        return execute(apiClient.getLiveArchiveComment(arcvid, 0, null), LiveArchiveCommentResponse.class);
    }

    public Observable<TabListResponse> getHomeAll() {
        Observable<TabListResponse> observable = apiClient.getHomeAll();
        return execute(observable, TabListResponse.class);
    }

    public Observable<TabListResponse> getFollowChannelTab(int page) {
        Observable<TabListResponse> observable = apiClient.getFollowChannelTab(currentTimeSeconds(), page);
        return execute(observable, TabListResponse.class);
    }

    public Observable<TabListResponse> getHomeCategoryAll() {
        Observable<TabListResponse> observable = apiClient.getHomeCategoryAll();
        return execute(observable, TabListResponse.class);
    }

    public Observable<LiveChannelResponse> getLiveChannel(int user_id) {
        return execute(apiClient.getLiveChannel(currentTimeSeconds(), user_id),
                LiveChannelResponse.class);
    }

    public Observable<TabListResponse> getTopTab() {
        // The second argument is always null here.
        Observable<TabListResponse> observable = apiClient.getTopTab(currentTimeSeconds(), null);
        return execute(observable, TabListResponse.class);
    }

    public Observable<LiveChannelResponse> getRtmpStatus(int channelId) {
        // Does not go through execute. There is no retry, a non-success statusCode arrives as an
        // ordinary item instead of an ApiError, and errors are not wrapped. The request starts
        // only when the caller subscribes, and each subscription sends it again.
        return apiClient.getRtmpStatus(currentTimeSeconds(), channelId).subscribeOn(Schedulers.io());
    }

    public Observable<TabListResponse> getRankingOfficialClipTab() {
        return execute(apiClient.getRankingOfficialClipTab(currentTimeSeconds()), TabListResponse.class);
    }

    public Observable<BaseResponse> muteClip(final int clipId) {
        return execute(apiClient.muteClip(currentTimeSeconds(), clipId), BaseResponse.class);
    }

    public Observable<TabListResponse> getRankingPostedClipTab() {
        return execute(apiClient.getRankingPostedClipTab(currentTimeSeconds()), TabListResponse.class);
    }

    public Observable<BaseResponse> unMuteClip(final int clipId) {
        return execute(apiClient.unMuteClip(currentTimeSeconds(), clipId), BaseResponse.class);
    }

    public Observable<TabListResponse> getRankingClipperTab() {
        return execute(apiClient.getRankingClipperTab(currentTimeSeconds()), TabListResponse.class);
    }

    public Observable<TabListResponse> getWebFeatureTab() {
        return execute(apiClient.getWebFeatureTab(), TabListResponse.class);
    }

    public Observable<LiveCategoryListResponse> getLiveCategories() {
        return execute(apiClient.getLiveCategories(), LiveCategoryListResponse.class);
    }

    public Observable<LiveShopListResponse> getLiveShops() {
        return execute(apiClient.getLiveShops(), LiveShopListResponse.class);
    }

    public Observable<BaseResponse> syncBatchData() {
        String userId = null;
        // Only a positive stored user id is sent. A zero or negative id sends null, leaving the
        // device uuid alone to identify the caller.
        int id = authPreferences.getUserId();
        if (id > 0) {
            userId = String.valueOf(id);
        }
        return execute(apiClient.syncBatchData(uuid, userId), BaseResponse.class);
    }

    public Observable<PushActivityStatusResponse> getPushActivityStatus() {
        return execute(apiClient.getPushActivityStatus(), PushActivityStatusResponse.class);
    }

    public Observable<ClipDetailResponse> getClipDetail(String vid) {
        // Single-argument overload that never uses the cache.
        return getClipDetail(vid, false);
    }

    public Observable<ClipStatusResponse> getClipStatus(String vid, boolean isOwn) {
        // isOwn is passed as the cache flag of getClipStatusForMe, so true sends 1.
        return getClipStatusForMe(vid, isOwn);
    }

    public Observable<ClipListResponse> getUserClips(int page, ClipListFragment.SortType sortType, int userId) {
        String r = sortType != null ? sortType.toString().toLowerCase() : null;
        // userId goes in the sixth slot, with no category, limit or list kind.
        return execute(apiClient.getClips(currentTimeSeconds(), page, r, null, null, userId, null),
                ClipListResponse.class);
    }

    public Observable<EcItemResponse> getEcItem(int ecItemId) {
        // These shop calls take no timestamp and pass their arguments unchanged.
        return execute(apiClient.getEcItem(ecItemId), EcItemResponse.class);
    }

    /** The reply carries the order token along with the item's questionnaire. */
    public Observable<EnqueteResponse> getTokenAndEnquetesByEc(int enqueteId) {
        return execute(apiClient.getEnquetes(enqueteId), EnqueteResponse.class);
    }

    public Observable<AddressResponse> getAddressByZipCode(String zipCode) {
        return execute(apiClient.getAddress(zipCode), AddressResponse.class);
    }

    /** Checks the variation is in stock. */
    public Observable<StockResponse> validateVariation(int ecItemId, int variationId) {
        return execute(apiClient.getStock(ecItemId, variationId), StockResponse.class);
    }

    public Observable<ShippingResponse> getShippingFee(ShippingRequest request) {
        // The shipping request object is passed whole, like the order in postOrder.
        return execute(apiClient.getShippingFee(request), ShippingResponse.class);
    }

    public Observable<OrderResponse> postOrder(OrderInfo orderInfo) {
        return execute(apiClient.postOrder(orderInfo), OrderResponse.class);
    }

    public Observable<TopResponse> getTop() {
        return execute(apiClient.getTop(), TopResponse.class);
    }

    public Observable<ChannelTopResponse> getChannelTop() {
        return execute(apiClient.getChannelTop(), ChannelTopResponse.class);
    }

    public Observable<ClipListResponse> getChannelClips(int channelSequence, int page) {
        // No timestamp is sent here, only the channel and the page.
        return execute(apiClient.getChannelClips(channelSequence, page), ClipListResponse.class);
    }

    /** sortType must be non-null: it is a path segment. */
    public Observable<FavoriteClipListResponse> getFavoriteClips(int userId, int page, ClipListFragment.SortType sortType) {
        return execute(apiClient.getFavClips(userId, page, sortType.toString().toLowerCase()),
                FavoriteClipListResponse.class);
    }

    /** A non-positive category or tag is sent as null. */
    public Observable<ClipListResponse> getClipList(int page, ClipListFragment.SortType sortType, int categoryId, int tagId) {
        String r = sortType != null ? sortType.toString().toLowerCase() : null;
        // For example, categoryId 0 with tagId 7 sends (null, 7), with the tag in the fifth slot.
        return execute(apiClient.getClips(currentTimeSeconds(), page, r, categoryId > 0 ? categoryId : null,
                tagId > 0 ? tagId : null, null, null), ClipListResponse.class);
    }

    public Observable<FollowedChannelResponse> getFollowedChannels(int page) {
        return execute(apiClient.getFollowedChannels(currentTimeSeconds(), page), FollowedChannelResponse.class);
    }

    public Observable<RankingResponse> getRanking() {
        return execute(apiClient.getRanking(currentTimeSeconds()), RankingResponse.class);
    }

    public Observable<FollowTopResponse> getFollowTop() {
        return execute(apiClient.getFollowTop(currentTimeSeconds()), FollowTopResponse.class);
    }

    public Observable<FollowClipListResponse> getFollowClips(ClipListFragment.SortType sortType, int page) {
        // A null sort becomes null; otherwise it is lowercased with the default locale.
        String r = sortType != null ? sortType.toString().toLowerCase() : null;
        return execute(apiClient.getFollowClips(currentTimeSeconds(), r, page), FollowClipListResponse.class);
    }

    /** Name and bio, keeping the icon at imageUrl (sent only when non-null). */
    public Observable<BaseResponse> updateProfile(String imageUrl, String name, String profile) {
        // A null name or bio is simply left out of the map. No image part is sent, only the url
        // part when imageUrl is non-null.
        Map<String, RequestBody> map = profileParts(name, profile);
        if (imageUrl != null) map.put("profileimgurl", textBody(imageUrl));
        return execute(apiClient.updateProfile(currentTimeSeconds(), map, null), BaseResponse.class);
    }

    /** Name and bio, with the file uploaded as the new icon. */
    public Observable<BaseResponse> updateProfileWithImage(File file, String name, String profile) {
        MultipartBody.Part image = MultipartBody.Part.createFormData("profile", file.getAbsolutePath(),
                RequestBody.create(MediaType.parse("image/*"), file));
        return execute(apiClient.updateProfile(currentTimeSeconds(), profileParts(name, profile), image),
                BaseResponse.class);
    }

    /**
     * Builds the text parts shared by both updateProfile variants. A null name or profile is
     * omitted, while an empty string is still sent.
     */
    private static Map<String, RequestBody> profileParts(String name, String profile) {
        Map<String, RequestBody> map = new HashMap<>();
        if (name != null) map.put("nickname", textBody(name));
        if (profile != null) map.put("bio", textBody(profile));
        return map;
    }
}
