/*
 * Declares a Dagger module that extends the AppModule graph so that BatchPushOpenReceiver and
 * ReferrerReceiver can have their members injected; it is constructed around a receiver instance.
 */
package tv.talmelix.harajuku.di

import android.content.BroadcastReceiver
import dagger.Module
import tv.talmelix.harajuku.receiver.BatchPushOpenReceiver
import tv.talmelix.harajuku.receiver.ReferrerReceiver

@Module(
        library = true,
        injects = [
            BatchPushOpenReceiver::class,
            ReferrerReceiver::class
        ],
        addsTo = AppModule::class
)
class BroadcastReceiverModule(private val receiver: BroadcastReceiver)
