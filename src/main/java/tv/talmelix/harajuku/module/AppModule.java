/*
 * Builds the app-wide dependencies as a Dagger 1 module. Constructing it with the app object first
 * starts the third-party SDKs; the @Provides methods then hand out the context, thread pools,
 * handlers, database holder, HTTP client and analytics objects. Every provider except
 * provideContext is @Singleton, so the graph calls each one at most once per graph and reuses the
 * result. The module includes DataModule and ApiModule and is marked library, so providers nobody
 * injects are allowed.
 */
package tv.talmelix.harajuku.module;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.crashlytics.android.Crashlytics;
import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.ads.internal.util.AdInternalSettings;
import com.facebook.appevents.AppEventsLogger;
import com.joanzapata.iconify.Iconify;
import com.twitter.sdk.android.core.Twitter;

import dagger.Module;
import dagger.Provides;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import timber.log.Timber;

import tv.talmelix.harajuku.TalmeLixApp;
import tv.talmelix.harajuku.data.db.OrmaHolder;
import tv.talmelix.harajuku.manager.AppRateManager;
import tv.talmelix.harajuku.manager.TopClipAnalyticsManager;
import tv.talmelix.harajuku.ui.util.IcochanModule;
import tv.talmelix.harajuku.ui.view.FiveAdView;
import tv.talmelix.harajuku.ui.view.FortuneModuleView;
import tv.talmelix.harajuku.ui.view.ProfileCacheImageView;
import tv.talmelix.harajuku.ui.view.UserRankArrowView;
import tv.talmelix.harajuku.util.AdjustUtil;
import tv.talmelix.harajuku.util.AppLovinUtil;
import tv.talmelix.harajuku.util.BatchUtil;
import tv.talmelix.harajuku.util.CrashReportingTree;
import tv.talmelix.harajuku.util.FiveUtil;
import tv.talmelix.harajuku.util.PushUtil;
import tv.talmelix.harajuku.util.ReproUtil;
import tv.talmelix.harajuku.util.SizeUtil;
import tv.talmelix.harajuku.util.WindowUtil;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

@Module(injects = {
            ProfileCacheImageView.class,
            UserRankArrowView.class,
            FiveAdView.class,
            FortuneModuleView.class
        },
        includes = {
            DataModule.class,
            ApiModule.class
        },
        library = true)
public class AppModule {
    // The application object, which several providers use as their Context.
    private final TalmeLixApp app;

    public AppModule(TalmeLixApp app) {
        this.app = app;
        // This runs inside the constructor, so SDKs start before any provider can be called.
        // Building a second AppModule would run every initialisation again.
        initSdks();
    }

    private void initSdks() {
        Twitter.initialize(app);

        // Crashlytics is registered through Fabric before the CrashReportingTree is planted into
        // Timber just below.
        Fabric.with(new Fabric.Builder(app)
                .kits(new Kit[]{
                    new Crashlytics()
                })
                .debuggable(false)
                .build()
        );

        Timber.plant(new CrashReportingTree());

        // FacebookSdk is initialised here, before the AppEventsLogger is created at the end of
        // this method.
        FacebookSdk.sdkInitialize(app);

        SizeUtil.init(app);
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/GenShinGothic-Regular.ttf")
                .setFontAttrId(2130968807)
                .build());
        WindowUtil.init(app);

        AdjustUtil.initialize(app);
        BatchUtil.configure(app);
        ReproUtil.setup(app);
        // new Handler() binds to the calling thread's Looper, so the module must be constructed on
        // a thread that has one, such as the main thread.
        PushUtil.initPushSettings(app, new Handler());
        FiveUtil.initialize(app);

        Iconify.with(new IcochanModule(app));

        AppLovinUtil.initSdk(app);
        AdInternalSettings.setDebugBuild(false);
        // Logs one "Android" event through a new logger each time the module is built; this logger
        // is separate from the injected one.
        AppEventsLogger.newLogger((Context) app).logEvent("Android");
    }

    @Provides
    @ForApplication
    Context provideContext() {
        // Returns the application context rather than the app object. Because it is not singleton,
        // each request calls this method again.
        return app.getApplicationContext();
    }

    @Provides
    @Singleton
    Executor provideExecutor() {
        Timber.d("Creating Executor");
        // This pool has no thread limit: idle threads are reused, and new ones are created
        // whenever all threads are busy.
        return Executors.newCachedThreadPool();
    }

    @Provides
    @Singleton
    ScheduledExecutorService provideScheduledExecutorService() {
        // With a single core thread, scheduled tasks run one at a time, so a long task delays the
        // tasks after it.
        return Executors.newScheduledThreadPool(1);
    }

    @Provides
    @Singleton
    Handler provideHandler() {
        // Bound to the Looper of whichever thread first requests a Handler; unlike the main-loop
        // executor below, it is not pinned to the main thread.
        return new Handler();
    }

    @Provides
    @Singleton
    @MainLoop
    Executor provideMainLoopExecutor() {
        return new Executor() {
            // Fixed to the main Looper, so every command given to this executor runs on the main
            // thread in the order it was posted, whatever thread called execute.
            Handler handler = new Handler(Looper.getMainLooper());
            @Override
            public void execute(Runnable command) {
                handler.post(command);
            }
        };
    }

    @Provides
    @Singleton
    SizeUtil provideSizeUtil() {
        return new SizeUtil();
    }

    @Provides
    @Singleton
    CallbackManager provideCallbackManager() {
        return CallbackManager.Factory.create();
    }

    @Provides
    @Singleton
    OrmaHolder provideOrmaHolder() {
        return new OrmaHolder(app);
    }


    @Provides
    @Singleton
    AppRateManager provideAppRateManager() {
        AppRateManager appRateManager = new AppRateManager(app);
        // The manager is set to not suppressed before the graph hands it to any injectee.
        appRateManager.setSuppressed(false);
        return appRateManager;
    }

    @Provides
    @Singleton
    @NakedOkHttpClient
    OkHttpClient provideOkHttpClient() {
        // At Level.NONE the interceptor logs nothing; raising the level here turns on request
        // logging for every user of this client.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build();
    }

    @Provides
    @Singleton
    AppEventsLogger provideAppEventsLogger() {
        // As a singleton, every injectee shares this logger, which is distinct from the one
        // created in initSdks.
        return AppEventsLogger.newLogger((Context) app);
    }

    @Provides
    @Singleton
    TopClipAnalyticsManager proviceTopClipAnalyticsManager() {
        return new TopClipAnalyticsManager(app);
    }

}
