/*
 * Supplies application-wide objects to a Dagger 1 graph, all built from the Application passed to
 * the constructor, and most of them scoped @Singleton. provideFirebase takes its SharedPreferences
 * and AuthPreferences from the graph rather than building them. provideModuleAnalyticsManager
 * receives the Firebase instance made by provideFirebase, so both share one instance.
 */
package tv.talmelix.harajuku.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.facebook.appevents.AppEventsLogger;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import tv.talmelix.harajuku.data.db.OrmaHolder;
import tv.talmelix.harajuku.data.pref.AuthPreferences;
import tv.talmelix.harajuku.manager.AppRateManager;
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager;
import tv.talmelix.harajuku.manager.TopClipAnalyticsManager;
import tv.talmelix.harajuku.manager.UploadManager;
import tv.talmelix.harajuku.ui.view.FiveAdView;
import tv.talmelix.harajuku.ui.view.FortuneModuleView;
import tv.talmelix.harajuku.ui.view.ProfileCacheImageView;
import tv.talmelix.harajuku.ui.view.UserRankArrowView;
import tv.talmelix.harajuku.util.Firebase;
import tv.talmelix.harajuku.module.ForApplication;
import tv.talmelix.harajuku.module.NakedOkHttpClient;

/**
 * Module which provides all required dependencies about application
 */
@Module(library = true, injects = {
            ProfileCacheImageView.class,
            UserRankArrowView.class,
            FiveAdView.class,
            FortuneModuleView.class,
            UploadManager.class // linked here, so the activity graphs share the one @Singleton
    },
        includes = {DataModule.class, ApiModule.class})
public class AppModule {
    // This field is the module's only state, and every provider reads it, so the module must be
    // built with a non-null Application before the graph uses it.
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @ForApplication
    Context provideContext() {
        // Returns the application context, not an Activity, so long-lived singletons holding it do
        // not keep an Activity alive.
        return application.getApplicationContext();
    }

    // Unqualified Context requests (PushReminderManager, list item decorations) get the
    // application context as well.
    @Provides
    Context provideDefaultContext() {
        return application.getApplicationContext();
    }

    @Provides
    @Singleton
    Handler provideHandler() {
        // A no-argument Handler binds to the Looper of the calling thread. Because this is
        // @Singleton, that is whichever thread first asks the graph for a Handler, and the call
        // throws on a thread without a Looper.
        return new Handler();
    }

    @Provides
    @Singleton
    OrmaHolder provideOrmaHolder() {
        // OrmaHolder receives the Application itself, not the context from getApplicationContext.
        return new OrmaHolder(application);
    }

    @Provides
    @Singleton
    AppRateManager provideAppRateManager() {
        AppRateManager appRateManager = new AppRateManager(application);
        appRateManager.setSuppressed(false);
        return appRateManager;
    }

    @Provides
    @Singleton
    @NakedOkHttpClient
    OkHttpClient provideOkHttpClient() {
        // Level NONE makes the interceptor pass requests and responses through without logging
        // anything.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.NONE);
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .build();
    }

    @Provides
    @Singleton
    AppEventsLogger provideAppEventsLogger() {
        // The cast only selects the Context overload, since Application is already a Context.
        return AppEventsLogger.newLogger((Context) application);
    }

    @Provides
    @Singleton
    public Firebase provideFirebase(
            @ForApplication Context context,
            SharedPreferences prefs,
            @NakedOkHttpClient OkHttpClient client,
            AuthPreferences authPreferences
    ) {
        // Built once and shared, so ModuleAnalyticsManager and every other injector of Firebase
        // see the same instance.
        return new Firebase(context, prefs, client, authPreferences);
    }

    @Provides
    @Singleton
    ModuleAnalyticsManager provideModuleAnalyticsManager(Firebase firebase) {
        return new ModuleAnalyticsManager(application, firebase);
    }

    @Provides
    @Singleton
    TopClipAnalyticsManager provideTopClipAnalyticsManager() {
        return new TopClipAnalyticsManager(application);
    }
}
