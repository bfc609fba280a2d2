/*
 * Turns the app's persisted settings into injectable objects. One provider opens the default
 * SharedPreferences for the application Context, and the other 33 build typed preference wrappers,
 * or a plain String, over named keys in that single store. Every provider is singleton, so each
 * wrapper is made once per graph and all of them share one SharedPreferences instance. Consumers
 * pick a wrapper by qualifier: either @Named with a string, or one of the marker annotations
 * imported from the module package. Only the Lang and Uuid providers do more than construct a
 * value; both may write to the store the first time they run.
 */
package tv.talmelix.harajuku.di;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import dagger.Module;
import dagger.Provides;

import java.util.UUID;

import javax.inject.Named;
import javax.inject.Singleton;

import tv.talmelix.harajuku.data.pref.BooleanPreference;
import tv.talmelix.harajuku.data.pref.IntPreference;
import tv.talmelix.harajuku.data.pref.LongPreference;
import tv.talmelix.harajuku.data.pref.StringPreference;
import tv.talmelix.harajuku.module.FortuneCheckDate;
import tv.talmelix.harajuku.module.FortuneClipSequence;
import tv.talmelix.harajuku.module.FortuneClipUrl;
import tv.talmelix.harajuku.module.LatestFollowClip;
import tv.talmelix.harajuku.module.UploadData;
import tv.talmelix.harajuku.util.LocaleUtil;

/**
 * complete = false because provideSharedPreferences takes a Context this module does not provide.
 * library = true so bindings that the graph leaves unused are not reported.
 */
@Module(
        complete = false,
        library = true
)
public class DataModule {
    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Context context) {
        // Returns the default preferences for the Context, so any other code that opens the
        // default preferences sees the same keys as these wrappers.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @Singleton
    @Named("AccessToken")
    StringPreference provideAccessTokenPreference(SharedPreferences sharedPreferences) {
        return new StringPreference(sharedPreferences, "accessToken");
    }

    @Provides
    @Singleton
    @Named("IsFirstBoot")
    BooleanPreference provideIsFirstBootPreference(SharedPreferences sharedPreferences) {
        // Defaults to true, so an unset flag reads as a first boot.
        return new BooleanPreference(sharedPreferences, "isFirstBoot", true);
    }

    @Provides
    @Singleton
    @Named("MyUserId")
    IntPreference provideMyUserIdPreference(SharedPreferences sharedPreferences) {
        return new IntPreference(sharedPreferences, "myUserId");
    }

    @Provides
    @Singleton
    @Named("AuthType")
    StringPreference provideAuthTypePreference(SharedPreferences sharedPreferences) {
        return new StringPreference(sharedPreferences, "authType");
    }

    @Provides
    @Singleton
    @Named("WatchFiveSecondsPlayCount")
    IntPreference provideWatchFiveSecondsPlayCountPreference(SharedPreferences sharedPreferences) {
        return new IntPreference(sharedPreferences, "watchFiveSecondsPlayCount");
    }

    @Provides
    @Singleton
    @Named("NotyCount")
    IntPreference provideNotyCount(SharedPreferences sharedPreferences) {
        return new IntPreference(sharedPreferences, "notyCount");
    }

    @Provides
    @Singleton
    @Named("IsFirstClipDetail")
    BooleanPreference provideIsFirstClipDetailPreference(SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, "isFirstClipDetail", true);
    }

    @Provides
    @Singleton
    @Named("Lang")
    StringPreference provideLangPreference(SharedPreferences sharedPreferences) {
        StringPreference lang = new StringPreference(sharedPreferences, "lang");
        // This check runs once per graph because of @Singleton. After the first write, later
        // launches find the entry set and keep the stored code.
        if (!lang.isSet()) {
            // First start: the device's language, until the language picker sets one.
            lang.set(LocaleUtil.getLanguageCode());
        }
        return lang;
    }

    @Provides
    @Singleton
    @Named("NotyReadTime")
    LongPreference provideNotyReadTimePreference(SharedPreferences sharedPreferences) {
        return new LongPreference(sharedPreferences, "notyReadTime");
    }

    @Provides
    @Singleton
    @Named("MyProfile")
    StringPreference provideMyProfile(SharedPreferences sharedPreferences) {
        return new StringPreference(sharedPreferences, "myProfile");
    }

    @Provides
    @Singleton
    @Named("UserRank")
    IntPreference provideUserRank(SharedPreferences sharedPreferences) {
        // An unset rank reads as -1, which lies outside any non-negative rank value.
        return new IntPreference(sharedPreferences, "userRank", -1);
    }

    @Provides
    @Singleton
    @Named("UserRankGetDate")
    LongPreference provideUserRankGetDate(SharedPreferences sharedPreferences) {
        return new LongPreference(sharedPreferences, "userRankGetDate", -1L);
    }

    @Provides
    @Singleton
    @Named("Uuid")
    String provideUuid(SharedPreferences sharedPreferences) {
        // contains is tested rather than reading for null, so a stored identifier is never
        // regenerated; a new random UUID is written only when the key is absent.
        if (!sharedPreferences.contains("uuid")) {
            // apply updates the in-memory map at once and writes to disk in the background, so the
            // getString that follows already sees the new value.
            sharedPreferences.edit().putString("uuid", UUID.randomUUID().toString()).apply();
        }

        // Once the key exists, the null fallback is not reached. For example, a value stored on
        // first launch is returned unchanged on every later launch.
        return sharedPreferences.getString("uuid", null);
    }

    @Provides
    @Singleton
    @Named("AlreadyGetFirstPoint")
    BooleanPreference provideAlreadyGetFirstPoint(SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, "alreadyGetFirstPoint", false);
    }

    @Provides
    @Singleton
    @Named("DailyPointCheckDate")
    StringPreference provideDailyPointCheckDate(SharedPreferences sharedPreferences) {
        return new StringPreference(sharedPreferences, "dailyPointCheckDate");
    }

    @Provides
    @Singleton
    @Named("NeedRefreshMain")
    BooleanPreference provideNeedRefreshMain(SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, "needRefreshMain", false);
    }

    @Provides
    @Singleton
    @Named("Region")
    StringPreference provideRegion(SharedPreferences sharedPreferences) {
        // The explicit null default, unlike the two-argument StringPreference calls, makes an
        // unset region read as null.
        return new StringPreference(sharedPreferences, "region", null);
    }

    @Provides
    @Singleton
    @Named("FirstLaunchDate")
    LongPreference provideFirstLaunchDate(SharedPreferences sharedPreferences) {
        return new LongPreference(sharedPreferences, "firstLaunchDate");
    }

    @Provides
    @Singleton
    @Named("Birthday")
    LongPreference provideBirthday(SharedPreferences sharedPreferences) {
        return new LongPreference(sharedPreferences, "birthday");
    }

    @Provides
    @Singleton
    @Named("IsSevenDaysSent")
    BooleanPreference provideIsSevenDaysSent(SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, "isSevenDaysSent", false);
    }

    @Provides
    @Singleton
    @Named("FavoriteCategory")
    StringPreference provideFavoriteCategory(SharedPreferences sharedPreferences) {
        return new StringPreference(sharedPreferences, "favoriteCategory");
    }

    @Provides
    @Singleton
    @Named("EnteredBackgroundTime")
    LongPreference provideEnteredBackgroundTime(SharedPreferences sharedPreferences) {
        return new LongPreference(sharedPreferences, "enteredBackgroundTime");
    }

    @Provides
    @Singleton
    @Named("IsDisplayedFortuneCoach")
    BooleanPreference provideIsDisplayedFortuneCoach(SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, "isDisplayedFortuneCoach", false);
    }

    @Provides
    @Singleton
    @Named("IsEnabledLive")
    BooleanPreference provideIsEnabledLive(SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, "isEnabledLive", false);
    }

    @Provides
    @Singleton
    @Named("IsEnabledLiveShopping")
    BooleanPreference provideIsEnabledLiveShopping(SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, "isEnabledLiveShopping", false);
    }

    @Provides
    @Singleton
    @Named("IsEnableUserPush")
    BooleanPreference provideIsEnableUserPush(SharedPreferences sharedPreferences) {
        // The key starts with a capital I, unlike the lower-camel keys elsewhere, and no default
        // is passed. Renaming the key would leave values already stored under the old name unread.
        return new BooleanPreference(sharedPreferences, "IsEnableUserPush");
    }

    @Provides
    @Singleton
    @Named("IsCheckedInviteCode")
    BooleanPreference provideIsCheckedInviteCodePreference(SharedPreferences sharedPreferences) {
        return new BooleanPreference(sharedPreferences, "isCheckedInviteCode", false);
    }

    @Provides
    @Singleton
    @Named("TrackerId")
    StringPreference provideTrackerIdPreference(SharedPreferences sharedPreferences) {
        return new StringPreference(sharedPreferences, "trackerId");
    }

    @Provides
    @Singleton
    @UploadData
    StringPreference provideUploadDataPreference(SharedPreferences sharedPreferences) {
        return new StringPreference(sharedPreferences, "uploadData");
    }

    @Provides
    @Singleton
    @FortuneCheckDate
    StringPreference provideFortuneCheckDatePreference(SharedPreferences sharedPreferences) {
        return new StringPreference(sharedPreferences, "fortuneCheckDate");
    }

    @Provides
    @Singleton
    @FortuneClipUrl
    StringPreference provideFortuneClipUrlPreference(SharedPreferences sharedPreferences) {
        return new StringPreference(sharedPreferences, "fortuneClipUrl");
    }

    @Provides
    @Singleton
    @FortuneClipSequence
    IntPreference provideFortuneClipSequencePreference(SharedPreferences sharedPreferences) {
        return new IntPreference(sharedPreferences, "fortuneClipSequence");
    }

    @Provides
    @Singleton
    @LatestFollowClip
    IntPreference provideLatestFollowClipPreference(SharedPreferences sharedPreferences) {
        return new IntPreference(sharedPreferences, "latestFollowClip");
    }
}
