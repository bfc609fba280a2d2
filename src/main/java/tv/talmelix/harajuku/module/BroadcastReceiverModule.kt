/*
 * Extends AppModule's Dagger graph so the two listed receivers can be members-injected; it stores
 * the receiver passed in but declares no provider methods.
 */
package tv.talmelix.harajuku.module

import android.content.BroadcastReceiver

import tv.talmelix.harajuku.receiver.BatchPushOpenReceiver
import tv.talmelix.harajuku.receiver.ReferrerReceiver

@dagger.Module(
    addsTo = AppModule::class,
    injects = arrayOf(
        BatchPushOpenReceiver::class,
        ReferrerReceiver::class),
    library = true
)
public class BroadcastReceiverModule(private val receiver: BroadcastReceiver) {
}
