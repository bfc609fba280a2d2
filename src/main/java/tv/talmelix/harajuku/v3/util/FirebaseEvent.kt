/*
 * Wraps Firebase Analytics for screens, events, user id and user properties, and gets the instance
 * only at the observed lifecycle's ON_CREATE. Until then every tracking call does nothing, though
 * trackScreen and logEvent still write a Timber line. Builder builds the Bundle that logEvent
 * takes as params.
 */
package tv.talmelix.harajuku.v3.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

class FirebaseEvent(private val context: Context) : LifecycleObserver {

    /**
     * Stays null until onCreate runs, and while it is null the safe calls below skip Firebase.
     */
    private var analytics: FirebaseAnalytics? = null

    fun trackScreen(activity: Activity, screenName: String) {
        analytics?.setCurrentScreen(activity, screenName, null)
        Timber.d("Firebase screen: $screenName")
    }

    fun setUserId(userId: String) {
        analytics?.setUserId(userId)
    }

    fun logEvent(
        eventName: String,
        params: Bundle?
    ) {
        analytics?.logEvent(eventName, params)
        Timber.d("Firebase event: $eventName")
    }

    fun setUserProperty(name: String, value: String) {
        analytics?.setUserProperty(name, value)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        analytics = FirebaseAnalytics.getInstance(context)
    }

    class Builder(private val bundle: Bundle = Bundle()) {

        fun addInt(key: String, integer: Int) = apply {
            bundle.putInt(key, integer)
        }

        fun addString(key: String, string: String) = apply {
            bundle.putString(key, string)
        }

        /**
         * Returns a copy, so later add calls leave bundles that were already built unchanged.
         */
        fun build() = Bundle(bundle)
    }

    companion object
}
