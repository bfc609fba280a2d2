/*
 * Checks data and ad classes one at a time, each with input built by hand, under a plain
 * Application so the app's own start-up does not run. Wire JSON is read with the same Gson and
 * Moshi set-ups the app uses. Parceler models make a real Parcel round trip through parcelled().
 * Members of SDK classes that are not public are reached by reflection, in sentUrl() and for
 * setAspectRatio. The AD string is a minimal in-feed ad that two of the tests parse.
 */
package tv.talmelix.harajuku.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.sdk.AppLovinSdk;
import com.dorvatix.sdklib.O8Request;
import com.dorvatix.sdklib.ad.Campaign;
import com.dorvatix.sdklib.ad.dao.VideoViewConfig;
import com.dorvatix.sdklib.ad.infeed.InFeedAd;
import com.dorvatix.sdklib.ad.vo.O8VideoView;
import com.dorvatix.sdklib.log.VideoEvent;
import com.dorvatix.sdklib.log.VideoEventBuilder;
import com.dorvatix.sdklib.log.VideoViewDimension;
import com.dorvatix.sdklib.media.O8MediaPlayer;
import com.google.gson.GsonBuilder;
import com.mopub.nativeads.AppLovinCustomEventNative;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.CustomEventNative;
import com.mopub.nativeads.NativeErrorCode;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Calendar;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.ParcelWrapper;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.AuthType;
import tv.talmelix.harajuku.data.api.model.Category;
import tv.talmelix.harajuku.data.api.model.Category$$Parcelable;
import tv.talmelix.harajuku.data.api.model.Clip;
import tv.talmelix.harajuku.data.api.model.DatasetType;
import tv.talmelix.harajuku.data.api.model.LiveChannel;
import tv.talmelix.harajuku.data.api.model.LiveChannel$$Parcelable;
import tv.talmelix.harajuku.data.api.model.ModuleItem;
import tv.talmelix.harajuku.data.api.model.ModuleItem$$Parcelable;
import tv.talmelix.harajuku.data.api.model.Pickup;
import tv.talmelix.harajuku.data.api.model.Pickup$$Parcelable;
import tv.talmelix.harajuku.data.api.model.PointContent;
import tv.talmelix.harajuku.data.api.model.Tab;
import tv.talmelix.harajuku.data.api.model.Tab$$Parcelable;
import tv.talmelix.harajuku.data.api.model.UploadStatus;
import tv.talmelix.harajuku.data.api.model.UploadStatus$$Parcelable;
import tv.talmelix.harajuku.data.api.response.ClipDetailResponse;
import tv.talmelix.harajuku.data.constant.Constellation;
import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.data.pref.IntPreference;
import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.v3.data.network.model.User;
import tv.talmelix.harajuku.v3.data.network.response.FavoriteUserListResponse;
import tv.talmelix.harajuku.v3.di.NetworkModuleKtKt;

/**
 * Rules the v1 jobs rest on: reading the API's wire shapes, the login state, the fortune sign.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataRulesTest {

    /** One in-feed ad as the ad server sends it, with only the keys the SDK requires. */
    private static final String AD = "{\"campaign\":{\"cid\":1,\"fid\":2,\"faid\":3,\"media\":\"media\",\"area\":\"area\","
            + "\"valid_period\":30,\"advid\":4,\"frequency_cap\":{\"campaign\":[],\"flight\":[],\"flight_ad\":[]}},"
            + "\"trackings\":{\"endpoints\":{\"url\":\"http://127.0.0.1:8089/track\"}},\"infeed_wf\":{\"content\":{\"video\":"
            + "{\"vid\":7,\"url\":\"http://127.0.0.1:8089/video.mp4\",\"duration\":30}},"
            + "\"play_screen\":{\"video_view\":{\"aspect\":\"16:9\"},\"end_action\":\"stop\"}}}";

    @Test
    public void clipDetailReadsFlagsNumbersAndUnixDates() {
        // Shaped as the API sends it: flags as 0/1 or "1", counts as strings, the date as unix seconds.
        String json = "{\"status\":200,\"clip\":{\"sq\":2,\"id\":\"c2\",\"utcunixts\":1585785600,\"isgood\":\"1\","
                + "\"isfavorite\":0,\"isvalid\":1,\"goodcnt\":\"2\",\"cmtcnt\":\"1\",\"channelsq\":null}}";
        // The Gson set-up of di/ApiModule.
        ClipDetailResponse response = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create()
                .fromJson(json, ClipDetailResponse.class);
        // A "1" string and a 1 number must both read as true, and a 0 as false.
        Clip clip = response.clip;
        assertEquals(200, response.statusCode);
        assertTrue(clip.isLike);
        assertFalse(clip.isFav);
        assertTrue(clip.isValid);
        // The count arrives as the string "2" and must read as the int 2.
        assertEquals(2, clip.rawLikeCount);
        assertEquals(1, clip.rawCommentCount);
        // A null channelsq must read as 0 rather than fail.
        assertEquals(0, clip.channelSequence);
        // The date arrives as unix seconds while Date holds milliseconds: 1585785600 × 1000 =
        // 1585785600000. Reading the number as milliseconds would fail this assert.
        assertEquals(1585785600000L, clip.openedAt.getTime());
    }

    @Test
    public void favoriteUserListReadsUsers() throws Exception {
        // The list arrives under favlist and the name under nickname; the asserts tie these keys
        // to getUsers() and getName() with the Moshi of the v3 network module.
        FavoriteUserListResponse response = NetworkModuleKtKt.provideMoshi().adapter(FavoriteUserListResponse.class)
                .fromJson("{\"status\":200,\"favlist\":[{\"id\":7,\"nickname\":\"Aki\"}]}");
        Object first = response.getUsers().get(0);
        // The element is taken as Object and checked, so a list holding anything other than User
        // fails here instead of at a cast.
        assertTrue(first instanceof User);
        assertEquals("Aki", ((User) first).getName());
    }

    @Test
    public void liveChannelWithoutCategoryOrShopComesBackFromAParcel() {
        // Only the title is set, so the category and shop stay null; the round trip must write and
        // read those nulls rather than throw.
        LiveChannel channel = new LiveChannel();
        channel.setTitle("Live");
        LiveChannel copy = parcelled(new LiveChannel$$Parcelable(channel), LiveChannel$$Parcelable.CREATOR);
        assertEquals("Live", copy.getTitle());
        assertNull(copy.getLiveCategory());
        assertNull(copy.getLiveShop());
    }

    @Test
    public void modelsKeepTheirFieldsThroughAParcel() {
        PointContent point = new PointContent();
        point.setTitle("Points");
        ModuleItem item = new ModuleItem();
        item.setPoint(point);
        // The nested PointContent must come back inside the ModuleItem, not only the outer object.
        assertEquals("Points", parcelled(new ModuleItem$$Parcelable(item), ModuleItem$$Parcelable.CREATOR).getPoint().getTitle());

        Pickup pickup = new Pickup();
        pickup.label2 = "Second";
        // label2 is a plain field, checked to show that fields without accessors are carried too.
        assertEquals("Second", parcelled(new Pickup$$Parcelable(pickup), Pickup$$Parcelable.CREATOR).label2);

        Tab tab = new Tab();
        // A list holding a nested Tab checks that lists of the same type survive, and that the
        // enum and string fields beside them keep their values.
        tab.subTabs = Collections.singletonList(new Tab());
        tab.datasetType = DatasetType.CATEGORY;
        tab.datasetId = "3";
        tab.screenName = "home_category";
        Tab tabCopy = parcelled(new Tab$$Parcelable(tab), Tab$$Parcelable.CREATOR);
        assertEquals(1, tabCopy.subTabs.size());
        assertEquals(DatasetType.CATEGORY, tabCopy.datasetType);
        assertEquals("3", tabCopy.datasetId);
        assertEquals("home_category", tabCopy.screenName);

        UploadStatus status = parcelled(new UploadStatus$$Parcelable(new UploadStatus("u1", 9, "Upload failed")),
                UploadStatus$$Parcelable.CREATOR);
        // The copy must equal a newly built UploadStatus with the same values, and the status
        // derived from them must match as well.
        assertEquals(new UploadStatus("u1", 9, "Upload failed"), status);
        assertEquals(UploadStatus.Status.FAILED, status.getStatus());

        Category category = new Category();
        // A list of strings must come back with equal contents.
        category.templateComments = Collections.singletonList("Nice!");
        assertEquals(category.templateComments,
                parcelled(new Category$$Parcelable(category), Category$$Parcelable.CREATOR).templateComments);
    }

    /**
     * Writes the wrapper into a new Parcel and reads it back through the creator, then unwraps the
     * model with getParcel().
     */
    private static <T> T parcelled(Parcelable wrapper, Parcelable.Creator<? extends ParcelWrapper<T>> creator) {
        Parcel parcel = Parcel.obtain();
        wrapper.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so without this rewind the creator would read
        // past the data.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel).getParcel();
    }

    @Test
    public void loginStateFollowsSaveAndClear() {
        // The same default preferences file backs all three preferences, under the keys
        // accessToken, myUserId and authType.
        SharedPreferences shared = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        AuthPreferences auth = new AuthPreferences(new StringPreference(shared, "accessToken"),
                new IntPreference(shared, "myUserId"), new StringPreference(shared, "authType"));
        // Nothing has been saved yet, so the state starts logged out.
        assertFalse(auth.isLoggedIn());
        // save stores the token, the user id and the auth type together; being logged in follows
        // from that.
        auth.save("token", 1, AuthType.TWITTER);
        assertTrue(auth.isLoggedIn());
        assertEquals(AuthType.TWITTER, auth.getAuthType());
        // clear must undo all three: afterwards the state is logged out and getAuthType() returns
        // null.
        auth.clear();
        assertFalse(auth.isLoggedIn());
        assertNull(auth.getAuthType());
    }

    @Test
    public void constellationFromBirthdayAtSignEdges() {
        // Each pair is the last day of one sign and the first day of the next. The December pair
        // checks the step from Sagittarius into Capricorn, which then carries over the year end to
        // January 19.
        assertEquals(Constellation.CAPRICORN, sign(Calendar.JANUARY, 19));
        assertEquals(Constellation.AQUARIUS, sign(Calendar.JANUARY, 20));
        assertEquals(Constellation.PISCES, sign(Calendar.MARCH, 20));
        assertEquals(Constellation.ARIES, sign(Calendar.MARCH, 21));
        assertEquals(Constellation.SAGITTARIUS, sign(Calendar.DECEMBER, 21));
        assertEquals(Constellation.CAPRICORN, sign(Calendar.DECEMBER, 22));
    }

    @Test
    public void videoAdViewMeasuresToTheGivenWidthAndItsAspectHeight() throws Exception {
        O8VideoView view = new O8VideoView(RuntimeEnvironment.getApplication());
        // The aspect setter is not public, so it is made accessible and called by reflection with
        // 16:9.
        Method setAspect = O8VideoView.class.getDeclaredMethod("setAspectRatio", VideoViewConfig.AspectRatio.class);
        setAspect.setAccessible(true);
        setAspect.invoke(view, VideoViewConfig.AspectRatio.SIXTEEN_NINE);
        // As in the player's layout: the row's full width, any height.
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Plain sizes, with no measure mode left in them for the parent to pick up.
        assertEquals(320, view.getMeasuredWidthAndState());
        // At a width of 320, a 16:9 aspect gives 320 × 9 / 16 = 180. A value still carrying
        // MeasureSpec mode bits, such as EXACTLY (1 << 30), would not equal 180.
        assertEquals(180, view.getMeasuredHeightAndState());
    }

    @Test
    public void videoEventSendsTheScreenSizeAsWindowSize() throws Exception {
        // The event records the screen size through setScreenSize(), and the URL built from it
        // must report that size as window_width and window_height.
        VideoEvent event = new VideoEventBuilder().setSessionId("start").setTimeOffset(1500)
                .setViewDimension(new VideoViewDimension()).setScreenSize().setTimestampNow().setEventType(7).build();
        // These setters fill the remaining fields that the request puts into its URL.
        event.setDuration(30000);
        event.setCampaignName("media");
        event.setCampaignLink("area");
        event.setSourceUrl("http://127.0.0.1:8089/video.mp4");
        Uri sent = sentUrl(event);
        // The expected values are the system display metrics in pixels, the same source for both
        // width and height.
        DisplayMetrics screen = Resources.getSystem().getDisplayMetrics();
        assertEquals(String.valueOf(screen.widthPixels), sent.getQueryParameter("window_width"));
        assertEquals(String.valueOf(screen.heightPixels), sent.getQueryParameter("window_height"));
    }

    @Test
    public void videoEventKeepsThePlayerTimeAndSendsTheFlightAdId() throws Exception {
        // As VideoEventBroadcaster sends it at 1.5 s ...
        VideoEvent played = new VideoEventBuilder().setSessionId("start").setTimeOffset(1500)
                .setViewDimension(new VideoViewDimension()).setScreenSize().setTimestampNow().build();
        // ... and as VideoEventLogger fills it in before sending.
        VideoEvent event = new VideoEventBuilder(played).setCampaign(new Campaign(new JSONObject(AD).getJSONObject("campaign")))
                .setEventType(7).setSourceUrl("http://127.0.0.1:8089/video.mp4").build();
        Uri sent = sentUrl(event);
        // 1500 ms is sent as seconds with two decimals: 1500 / 1000 = 1.5, written as "1.50".
        assertEquals("1.50", sent.getQueryParameter("currenttime"));
        // AD's campaign has cid 1, fid 2 and faid 3. The id sent is 3, so it comes from faid.
        assertEquals("3", sent.getQueryParameter("id"));
    }

    @Test
    public void inFeedAdReleaseLeavesItsPlayerStopped() throws Exception {
        // Every source gets a 30000 ms duration and no preparation delay, so the player can start
        // without real media.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(30000, 0));
        InFeedAd ad = new InFeedAd(new JSONObject(AD));
        // The player is taken from the ad's own video content, so release() acts on this same
        // object.
        O8MediaPlayer player = ad.getPlayerConfig().getVideoContent().getMediaPlayer();
        player.play();
        ad.release(); // as AdPresenter discards an expired ad
        // After release the player must not report that it is still playing.
        assertFalse(player.isPlaying());
    }

    @Test
    public void appLovinAdCountsAnImpressionOnlyOnceShown() {
        Context context = RuntimeEnvironment.getApplication();
        // AppLovinNativeAd is an inner class, so it needs an instance of AppLovinCustomEventNative
        // to be created. The load listeners do nothing here.
        AppLovinCustomEventNative.AppLovinNativeAd ad = new AppLovinCustomEventNative().new AppLovinNativeAd(context,
                AppLovinSdk.getInstance(context), new CustomEventNative.CustomEventNativeListener() {
                    @Override public void onNativeAdLoaded(BaseNativeAd nativeAd) { }
                    @Override public void onNativeAdFailed(NativeErrorCode errorCode) { }
                });
        // The counter lives in an array so the anonymous listener can increase it.
        int[] impressions = {0};
        ad.setNativeEventListener(new BaseNativeAd.NativeEventListener() {
            @Override public void onAdImpressed() { impressions[0]++; }
            @Override public void onAdClicked() { }
        });
        // The proxy implements the native-ad interface and returns null from every call. That is
        // enough for void methods, but a method returning a primitive would throw on unboxing.
        ad.onNativeAdsLoaded(Collections.singletonList(Proxy.newProxyInstance(AppLovinNativeAd.class.getClassLoader(),
                new Class<?>[]{AppLovinNativeAd.class}, (proxy, method, args) -> null)));
        // Loading alone must not count an impression.
        assertEquals(0, impressions[0]);
        FrameLayout adView = new FrameLayout(context);
        // The ad view is given children with the ids that prepare() looks up, for the image, video
        // and call-to-action views.
        for (int id : new int[]{R.id.imageView, R.id.video, R.id.ctaView}) {
            View child = new View(context);
            child.setId(id);
            adView.addView(child);
        }
        ad.prepare(adView);
        // prepare() on the filled view counts exactly one impression.
        assertEquals(1, impressions[0]);
    }

    /** The URL VideoEventRequest (package-private) builds for the event. */
    private static Uri sentUrl(VideoEvent event) throws Exception {
        // The request class is package-private, so its three-argument constructor is found and
        // opened by reflection. The URL is then read through the public O8Request type.
        Constructor<?> request = Class.forName("com.dorvatix.sdklib.log.VideoEventRequest")
                .getDeclaredConstructor(String.class, VideoEvent.class, String.class);
        request.setAccessible(true);
        return Uri.parse(((O8Request) request.newInstance("http://127.0.0.1:8089/track", event, "u1")).getUrl());
    }

    private static Constellation sign(int month, int day) {
        // set() leaves the milliseconds from the current time. Those are under one second, so they
        // cannot move the date across a sign edge. Months use Calendar's zero-based constants.
        Calendar cal = Calendar.getInstance();
        cal.set(1995, month, day, 0, 0, 0);
        return Constellation.Companion.fromBirthday(cal.getTimeInMillis());
    }
}
