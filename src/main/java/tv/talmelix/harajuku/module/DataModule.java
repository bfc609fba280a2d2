/*
 * Exposes the app's persisted settings as injectable objects, all backed by the default
 * SharedPreferences store. getSharedPreferences opens that store from the application Context.
 * Every other provider wraps one key of it in a typed preference object, except the uuid provider,
 * which reads its key directly. Each provider is @Singleton, so all consumers of a given @Named
 * binding share one object.
 */
package tv.talmelix.harajuku.module;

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

@Module(
        library = true,
        complete = false
)
public class DataModule {

    @Provides
    @Singleton
    SharedPreferences getSharedPreferences(@ForApplication Context context) {
        // Opens the default preferences file for the context's package, so every key below lives
        // in that one file alongside anything else that uses the default store.
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    @Provides
    @Named("AccessToken")
    @Singleton
    StringPreference getAccessTokenPreference(SharedPreferences pref) {
        // The key string is the name stored on disk; renaming it leaves previously saved values
        // under the old name, unread.
        return new StringPreference(pref, "accessToken");
    }

    @Provides
    @Named("IsCheckedInviteCode")
    @Singleton
    BooleanPreference getIsCheckedInviteCodePreference(SharedPreferences pref) {
        return new BooleanPreference(pref, "isCheckedInviteCode", false);
    }

    @Provides
    @Named("IsFirstBoot")
    @Singleton
    BooleanPreference getIsFirstBootPreference(SharedPreferences pref) {
        // Passes true as the third argument, where isCheckedInviteCode passes false.
        return new BooleanPreference(pref, "isFirstBoot", true);
    }

    @Provides
    @Named("MyUserId")
    @Singleton
    IntPreference getMyUserIdPreference(SharedPreferences pref) {
        return new IntPreference(pref, "myUserId");
    }

    @Provides
    @Named("AuthType")
    @Singleton
    StringPreference getAuthTypePreference(SharedPreferences pref) {
        return new StringPreference(pref, "authType");
    }

    @Provides
    @Named("WatchFiveSecondsPlayCount")
    @Singleton
    IntPreference getWatchFiveSecondsPlayCountPreference(SharedPreferences pref) {
        return new IntPreference(pref, "watchFiveSecondsPlayCount");
    }

    @Provides
    @Named("NotyCount")
    @Singleton
    IntPreference getNotyCountPreference(SharedPreferences pref) {
        return new IntPreference(pref, "notyCount");
    }

    @Provides
    @Named("IsFirstClipDetail")
    @Singleton
    BooleanPreference getIsFirstClipDetailPreference(SharedPreferences pref) {
        return new BooleanPreference(pref, "isFirstClipDetail", true);
    }

    @Provides
    @Named("Lang")
    @Singleton
    StringPreference getLangPreference(SharedPreferences pref) {
        return new StringPreference(pref, "lang");
    }

    @Provides
    @Named("NotyReadTime")
    @Singleton
    LongPreference getNotyReadTimePreference(SharedPreferences pref) {
        return new LongPreference(pref, "notyReadTime");
    }

    @Provides
    @Named("MyProfile")
    @Singleton
    StringPreference getMyProfilePreference(SharedPreferences pref) {
        return new StringPreference(pref, "myProfile");
    }

    @Provides
    @Named("UserRank")
    @Singleton
    IntPreference getUserRankPreference(SharedPreferences pref) {
        // Takes -1 as a third argument, unlike the two-argument IntPreference providers above.
        return new IntPreference(pref, "userRank", -1);
    }

    @Provides
    @Named("UserRankGetDate")
    @Singleton
    LongPreference getUserRankGetDatePreference(SharedPreferences pref) {
        return new LongPreference(pref, "userRankGetDate", -1L);
    }

    @Provides
    @Named("Uuid")
    @Singleton
    String getUuid(SharedPreferences pref) {
        // Creates the id only when the key is absent, so a stored uuid survives restarts. For
        // example, the first launch writes a random UUID, and later launches skip this branch and
        // return the saved one.
        if (!pref.contains("uuid")) {
            // apply() writes to disk asynchronously but updates the in-memory values at once, so
            // the getString call below already sees the new id.
            pref.edit().putString("uuid", UUID.randomUUID().toString()).apply();
        }
        return pref.getString("uuid", null);
    }

    @Provides
    @Named("AlreadyGetFirstPoint")
    @Singleton
    BooleanPreference getAlreadyGetFirstPointPreference(SharedPreferences pref) {
        return new BooleanPreference(pref, "alreadyGetFirstPoint", false);
    }

    @Provides
    @Named("DailyPointCheckDate")
    @Singleton
    StringPreference getDailyPointCheckDatePreference(SharedPreferences pref) {
        return new StringPreference(pref, "dailyPointCheckDate");
    }

    @Provides
    @Named("NeedRefreshMain")
    @Singleton
    BooleanPreference getNeedRefreshMainPreference(SharedPreferences pref) {
        return new BooleanPreference(pref, "needRefreshMain", false);
    }

    @Provides
    @Named("Region")
    @Singleton
    StringPreference getRegionPreference(SharedPreferences pref) {
        // Passes an explicit null as the third argument, while the other StringPreference
        // providers use the two-argument constructor.
        return new StringPreference(pref, "region", null);
    }

    @Provides
    @Named("TrackerId")
    @Singleton
    StringPreference getTrackerIdPreference(SharedPreferences pref) {
        return new StringPreference(pref, "trackerId");
    }

    @Provides
    @Named("FirstLaunchDate")
    @Singleton
    LongPreference getFirstLaunchDatePreference(SharedPreferences pref) {
        return new LongPreference(pref, "firstLaunchDate");
    }

    @Provides
    @Named("Birthday")
    @Singleton
    LongPreference getBirthdayPreference(SharedPreferences pref) {
        return new LongPreference(pref, "birthday");
    }

    @Provides
    @Named("IsSevenDaysSent")
    @Singleton
    BooleanPreference getIsSevenDaysSentPreference(SharedPreferences pref) {
        return new BooleanPreference(pref, "isSevenDaysSent", false);
    }

    @Provides
    @Named("FavoriteCategory")
    @Singleton
    StringPreference getFavoriteCategoryPreference(SharedPreferences pref) {
        return new StringPreference(pref, "favoriteCategory");
    }
}
