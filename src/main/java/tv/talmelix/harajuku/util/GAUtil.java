/*
 * Sets up one Google Analytics tracker per process and sends screen views, timings and events
 * through it. setup picks the tracker id by region: a saved id is reused, a Japanese device
 * language means Japan, and in other cases a network region lookup decides, with Japan as the
 * fallback when the lookup fails. The chosen id and region are stored in default shared
 * preferences so later launches can skip the lookup. Until createTracker runs, every send method
 * finds tracker null and drops the hit silently.
 */
package tv.talmelix.harajuku.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import rx.Observable;
import rx.schedulers.Schedulers;
import rx.subjects.BehaviorSubject;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.SupportRegion;
import tv.talmelix.harajuku.data.pref.StringPreference;

public class GAUtil {
    /**
     * Null until createTracker runs, and replaced each time createTracker is called.
     */
    private static Tracker tracker;

    /**
     * Maps a region to its tracker id resource; null, or any region without its own case, gets the
     * world tracker id.
     */
    private static String getRegionName(Context context, SupportRegion region) {
        if (region == null) {
            return context.getString(R.string.google_analytics_tracker_id_world);
        } else {
            switch (region) {
                case JP:
                    return context.getString(R.string.google_analytics_tracker_id_jp);
                case KR:
                    return context.getString(R.string.google_analytics_tracker_id_kr);
                case CN:
                    return context.getString(R.string.google_analytics_tracker_id_cn);
                case TW:
                    return context.getString(R.string.google_analytics_tracker_id_tw);
                case TH:
                    return context.getString(R.string.google_analytics_tracker_id_th);
                case ID:
                    return context.getString(R.string.google_analytics_tracker_id_id);
                default:
                    return context.getString(R.string.google_analytics_tracker_id_world);
            }
        }
    }

    // Looks up the user's region from the locale service
    private static Observable<SupportRegion> fetchRegion() {
        // A BehaviorSubject keeps the latest value or error, so a result that arrives before
        // anyone subscribes still reaches the later subscriber.
        BehaviorSubject<SupportRegion> subject = BehaviorSubject.create();

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        // Level NONE means the interceptor logs nothing.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        Request request = new Request.Builder()
                .url("https://region-lookup.example/")
                .get()
                .build();

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(logging)
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                subject.onError(e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // An empty body makes Gson return null, so reading data.country throws and is
                    // routed to onError; a missing country field gives null, which setup maps to
                    // the world tracker.
                    String json = response.body().string();
                    RegionModel data = new Gson().fromJson(json, RegionModel.class);
                    subject.onNext(data.country);
                } catch (Exception e) {
                    subject.onError(e);
                }
            }
        });

        // Subscriber callbacks, including the preference writes in setup, run on an IO scheduler
        // thread instead of the OkHttp callback thread.
        return subject.observeOn(Schedulers.io());
    }

    public static void setup(final Context context) {

        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        final StringPreference trackerIdPreference = new StringPreference(preferences, "trackerId");
        final StringPreference regionPreference = new StringPreference(preferences, "region");

        // Both stored values must be present and non-empty; the error path below saves only the
        // tracker id, so after a failed lookup the next launch repeats it.
        if (trackerIdPreference.isSet() && StringUtil.isNotEmpty(trackerIdPreference.get())
                && regionPreference.isSet() && StringUtil.isNotEmpty(regionPreference.get())) {
            createTracker(context, trackerIdPreference.get());
        } else {
            // Only language codes are compared, so any ja locale, whatever its country, takes the
            // Japan tracker without a network call.
            if (Locale.JAPAN.getLanguage().equals(Locale.getDefault().getLanguage())) {
                String trackerId = getRegionName(context, SupportRegion.JP);
                trackerIdPreference.set(trackerId);
                regionPreference.set("jp");
                createTracker(context, trackerId);
            } else {
                fetchRegion().subscribe(r -> {
                    String trackerId = getRegionName(context, r);
                    trackerIdPreference.set(trackerId);
                    // A null region still saves the world tracker id but leaves region unset, so
                    // the lookup runs again on the next launch; for example, country JP is stored
                    // as "jp".
                    if (r != null) {
                        regionPreference.set(r.name().toLowerCase(Locale.getDefault()));
                    }
                    createTracker(context, trackerId);
                }, e -> {
                    // On any lookup error the Japan tracker is used.
                    String trackerId = getRegionName(context, SupportRegion.JP);
                    trackerIdPreference.set(trackerId);
                    createTracker(context, trackerId);
                });
            }
        }
    }

    private static void createTracker(Context context, String trackerId) {
        tracker = GoogleAnalytics.getInstance(context).newTracker(trackerId);
        // Automatic activity tracking is off, so screens are recorded only through sendScreenView.
        tracker.enableAutoActivityTracking(false);
        tracker.enableAdvertisingIdCollection(true);
        // The timeout is in seconds, so 300 means five minutes of inactivity ends a session.
        tracker.setSessionTimeout(300);
    }

    public static void sendScreenView(String screenName) {
        if (tracker != null) {
            // The screen name is set on the tracker itself, so it stays on later hits until it is
            // changed.
            tracker.setScreenName(screenName);
            tracker.send(new HitBuilders.ScreenViewBuilder().build());
        }
    }

    public static void sendTiming(String category, String name, long millis, String label) {
        if (tracker != null) {
            HitBuilders.TimingBuilder builder = new HitBuilders.TimingBuilder()
                    .setCategory(category)
                    .setValue(millis)
                    .setVariable(name);
            // A null or empty label is left off the timing hit instead of being sent blank.
            if (StringUtil.isNotEmpty(label)) {
                builder.setLabel(label);
            }
            tracker.send(builder.build());
        }
    }

    public static void sendEvent(String category, String action, String label) {
        // Plain events always carry the value 0.
        sendEventWithValue(category, action, label, 0);
    }

    public static void sendEventWithValue(String category, String action, String label, long value) {
        if (tracker != null) {
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .setValue(value)
                    .build());
        }
    }

    public static void sendEventWithDimension(CustomDimension dimension, String category, String action, String label, String dimensionValue) {
        if (tracker != null) {
            tracker.send(new HitBuilders.EventBuilder()
                    .setCategory(category)
                    .setAction(action)
                    .setLabel(label)
                    .setValue(0)
                    .setCustomDimension(dimension.getId(), dimensionValue)
                    .build());
        }
    }

    public static void setUserId(String userId) {
        if (tracker != null) {
            // "&uid" is the user id field, and it stays on every later hit from this tracker.
            tracker.set("&uid", userId);
        }
    }

    /**
     * Gson target for the lookup response; only the country key is read, and Gson maps it to a
     * SupportRegion.
     */
    private class RegionModel {
        SupportRegion country;
    }

    public enum CustomDimension {
        SEARCH_WORD(1),
        TAG_IN_CLIP(2),
        BANNER_NAME(3),
        INSTALL_APP(4),
        CLIP_ID(5),
        FAVORITE_CATEGORY(6),;

        private final int id;

        CustomDimension(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }
    }
}
