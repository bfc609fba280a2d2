package tv.talmelix.harajuku.receiver

import android.content.Context
import android.content.Intent

import timber.log.Timber

/**
 * Receives the install referrer broadcast; the receiver graph is built by the base class.
 */
class ReferrerReceiver : BaseBroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        Timber.d("install referrer: %s", intent?.getStringExtra("referrer"))
    }
}
