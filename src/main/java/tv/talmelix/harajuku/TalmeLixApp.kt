package tv.talmelix.harajuku

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Handler

import androidx.multidex.MultiDexApplication

import com.crashlytics.android.Crashlytics
import com.facebook.ads.AudienceNetworkAds
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.gms.security.ProviderInstaller
import com.chibatching.kotpref.Kotpref
import com.gu.toolargetool.TooLargeTool
import com.jakewharton.threetenabp.AndroidThreeTen
import com.joanzapata.iconify.Iconify
import com.twitter.sdk.android.core.Twitter

import dagger.ObjectGraph

import io.fabric.sdk.android.Fabric

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

import timber.log.Timber

import tv.talmelix.harajuku.di.AppModule
import tv.talmelix.harajuku.di.Injector
import tv.talmelix.harajuku.ui.activity.BaseActivity
import tv.talmelix.harajuku.ui.util.IcochanModule
import tv.talmelix.harajuku.util.AppLovinUtil
import tv.talmelix.harajuku.util.BatchUtil
import tv.talmelix.harajuku.util.CrashReportingTree
import tv.talmelix.harajuku.util.PushUtil
import tv.talmelix.harajuku.util.SizeUtil
import tv.talmelix.harajuku.util.WindowUtil
import tv.talmelix.harajuku.v3.di.appModule
import tv.talmelix.harajuku.v3.di.dbModule
import tv.talmelix.harajuku.v3.di.networkModule
import tv.talmelix.harajuku.v3.di.repositoryModule
import tv.talmelix.harajuku.v3.di.useCaseModule
import tv.talmelix.harajuku.v3.di.viewModelModule

import uk.co.chrisjenx.calligraphy.CalligraphyConfig

class TalmeLixApp : MultiDexApplication(),
    Application.ActivityLifecycleCallbacks,
    Injector,
    tv.talmelix.harajuku.module.Injector {
    private lateinit var objectGraph: ObjectGraph

    override fun getObjectGraph(): ObjectGraph = objectGraph

    /**
     * Started minus stopped activities, so 0 means none is visible. Callbacks are registered in
     * onCreate, before any activity starts, so the count begins at 0.
     */
    private var startedActivityCount = 0
    // Keep track of whether or not the app was previously backgrounded
    private var wasBackgrounded = false
    private var appStatus =
        AppStatus.FOREGROUND

    private fun setupNotifications() {
        // Create the NotificationChannels for notifications on 8.0+.
       if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT) {
            createNotificationChannel()
        }
    }

    private fun plantLogging() {
        Timber.plant(CrashReportingTree())
    }

    private fun initAds() {
        AudienceNetworkAds.initialize(this)

        // Initializing Facebook Event (the SDK's init provider may not have run yet)
        FacebookSdk.sdkInitialize(this)
        AppEventsLogger.activateApp(this)

        // Log an app event
        AppEventsLogger.newLogger(this).logEvent("Android")
    }

    private fun initTwitterAndFabric() {
        Twitter.initialize(this)
        Fabric.with(
            Fabric.Builder(this)
                .kits(Crashlytics())
                .debuggable(false) // NOTE DEBUG => false
                .build()
        )
    }

    private fun initFontsAndIcons() {
        // Calligraphy
        CalligraphyConfig.initDefault(
            CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/roboto.ttf")
                .build()
        )
        // Iconify
        Iconify.with(IcochanModule(this))
    }

    private fun setupKoin() {
        startKoin {
            androidContext(this@TalmeLixApp)
            modules(appModule + networkModule + viewModelModule + dbModule + repositoryModule + useCaseModule)
        }
    }

    /**
     * NotificationChannel needs API 26, so this must stay behind the version check in
     * setupNotifications.
     */
    private fun createNotificationChannel() {
        // on Android O (8.0) and above.
        (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .createNotificationChannel(NotificationChannel("news", getString(R.string.chan_news), NotificationManager.IMPORTANCE_HIGH))
    }

    /**
     * True only from a start that lifts the count off 0 until the next start or the next drop to
     * 0. This includes right after launch.
     */
    val isReturnedToForeground: Boolean
        get() = appStatus === AppStatus.RETURNED_TO_FOREGROUND

    /**
     * Stays set from each drop to 0 until clearBackgroundedFlag is called.
     */
    val isBackgrounded: Boolean
        get() = wasBackgrounded

    fun clearBackgroundedFlag() {
        wasBackgrounded = false
    }

    /** Whether screens check the service status when the app returns from the background. */
    fun isStatusCheckEnabled() = true

    /** Thumbnail that a list hands to the clip detail screen it opens. */
    var transitionBitmap: Bitmap? = null

    fun setTransitionImage(bitmap: Bitmap?) {
        transitionBitmap = bitmap
    }

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {}

    override fun onActivityDestroyed(activity: Activity?) {}

    override fun onActivityPaused(activity: Activity?) {}

    override fun onActivityResumed(activity: Activity?) {}

    override fun onActivitySaveInstanceState(activity: Activity?, outState: Bundle?) {}

    override fun onActivityStarted(activity: Activity?) {
        startedActivityCount++

        // depending on the activity count, we can determine whether the app is returning to the foreground
        // or is actually in the background
        // 1 means that we are now visible = true
        // > 1 means that we are already visible
        when {
            // The count rose from 0, so no activity was visible before this one, which is also the
            // case at launch. Only this activity is notified, and only if it is a BaseActivity.
            startedActivityCount == 1 -> {
                appStatus =
                    AppStatus.RETURNED_TO_FOREGROUND
                (activity as? BaseActivity)?.onAppReturnedToForeground()
            }
            // A second visible activity ends the returned-to-foreground state.
            startedActivityCount > 1 -> {
                appStatus =
                    AppStatus.FOREGROUND
            }
        }
    }

    override fun onActivityStopped(activity: Activity?) {
        startedActivityCount--

        if (startedActivityCount == 0) {
            // The last visible activity has stopped. Only the stopping activity gets
            // onAppBackgrounded.
            appStatus =
                AppStatus.BACKGROUND
            wasBackgrounded = true
            (activity as? BaseActivity)?.onAppBackgrounded()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first because objectGraph is lateinit, and reading it earlier throws
        // UninitializedPropertyAccessException.
        objectGraph = ObjectGraph.create(AppModule(this))
        registerActivityLifecycleCallbacks(this)
        setupNotifications()
        plantLogging()
        initAds()
        initTwitterAndFabric()
        initFontsAndIcons()
        Kotpref.init(this)
        setupKoin()
        // utils
        SizeUtil.init(this)
        WindowUtil.init(this)
        BatchUtil.configure(this)
        // Handler() binds to the calling thread's looper, which is the main thread because
        // onCreate runs there.
        PushUtil.initPushSettings(this, Handler())
        AppLovinUtil.initSdk(this)
        AndroidThreeTen.init(this)
        TooLargeTool.startLogging(this)
        ProviderInstaller.installIfNeeded(this)
        Fresco.initialize(this)
    }

    companion object {
        @JvmField
        var reproEnabled = true

        /**
         * Throws ClassCastException if the application context is not a TalmeLixApp.
         */
        fun from(context: Context): TalmeLixApp {
            return context.applicationContext as TalmeLixApp
        }
    }

    enum class AppStatus {
        BACKGROUND,
        // used to indicate that the app has just returned to foreground. Will be set to
        // FOREGROUND when a further activity starts
        RETURNED_TO_FOREGROUND,
        FOREGROUND
    }
}
