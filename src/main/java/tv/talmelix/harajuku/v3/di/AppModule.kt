/*
 * Koin singletons: FirebaseEvent and the Facebook AppEventsLogger, both built from the Application
 * that Koin holds, plus one RemoteConfigManager.
 */
package tv.talmelix.harajuku.v3.di

import android.app.Application
import com.facebook.appevents.AppEventsLogger
import org.koin.dsl.module
import tv.talmelix.harajuku.v3.manager.RemoteConfigManager
import tv.talmelix.harajuku.v3.util.FirebaseEvent

val appModule = module {
    single { FirebaseEvent(get<Application>()) }
    single { AppEventsLogger.newLogger(get<Application>()) }
    single { RemoteConfigManager() }
}
