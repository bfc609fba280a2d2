/*
 * Sends app analytics to Google Analytics through GAUtil and to Treasure Data through
 * TreasureDataUtil, adding the user id, device uuid, public IP and the current and previous screen
 * names to each Treasure Data log. Construction sets up both utilities and starts an asynchronous
 * IP lookup that fills ipAddress later, so logs sent before it finishes carry a null IP. authPref
 * is injected after the constructor, so no tracking method may run before injection. Screen
 * context comes from setCurrentScreen, and every Treasure Data call reads it.
 */
package tv.talmelix.harajuku.manager

import android.content.Context
import android.preference.PreferenceManager
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import rx.Observable
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject
import tv.talmelix.harajuku.data.pref.AuthPreferences
import tv.talmelix.harajuku.module.ForApplication
import tv.talmelix.harajuku.util.ErrorUtil
import tv.talmelix.harajuku.util.GAUtil
import tv.talmelix.harajuku.util.TreasureDataUtil

@Singleton
class TrackerManager @Inject constructor(@ForApplication private val context: Context) {
    /**
     * Set by TrackerManagerInjectAdapter.injectMembers after the constructor returns.
     */
    @Inject lateinit var authPref: AuthPreferences

    private var ipAddress: String? = null
    private var currentScreen: String? = null
    private var previousScreen: String? = null
    /**
     * Read again from default shared preferences on each access, with an empty string when nothing
     * is stored.
     */
    private val uuid: String
        get() = PreferenceManager.getDefaultSharedPreferences(context).getString("uuid", "")

    init {
        GAUtil.setup(context)
        TreasureDataUtil.init(context)

        // Runs once per instance; on error, ErrorUtil.handle is called and ipAddress stays null.
        getIpAddress()
            .subscribe({ ipAddress = it }, ErrorUtil::handle)
    }

    /** Looks up the device's public IP address. */
    private fun getIpAddress(): Observable<String> {
        // A BehaviorSubject keeps its latest value, so a subscriber that arrives after the
        // response still receives it.
        val subject = BehaviorSubject.create<String>()

        val request = Request.Builder()
            .url("http://icanhazip.com")
            .get()
            .build()

        OkHttpClient().newCall(request)
            .enqueue(object : Callback {
                override fun onResponse(call: Call, response: Response?) {
                    // Emits the body text, then closes the response to release the connection.
                    subject.onNext(response?.body()?.string())
                    response?.close()
                }

                override fun onFailure(call: Call, e: IOException) {
                    subject.onError(e)
                }
            })
        // Results are delivered on the io scheduler, so ipAddress is written off the calling
        // thread.
        return subject.observeOn(Schedulers.io())
    }

    fun trackAppear() {
        // currentScreen is force-unwrapped, so setCurrentScreen must have been called first or
        // this throws.
        TreasureDataUtil.sendActionLog(authPref.getUserId(),
            uuid, ipAddress, currentScreen!!, previousScreen, "appear", null, null)
    }

    fun setCurrentScreen(screenName: String) {
        // 画面遷移前画面の名称をセットする
        if (!currentScreen.equals(screenName)) {
            previousScreen = currentScreen
            currentScreen = screenName
        }
    }

    fun trackAction(action: String, label: String?) {
        // Goes to Treasure Data only, with the literal extra "Null" rather than a null extras
        // array.
        trackEventWithLabel(action, label, "Null")
    }

    fun trackGaEvent(category: String, name: String, value: Long, label: String?) {
        // Sends a timing hit, not an event.
        GAUtil.sendTiming(category, name, value, label)
    }

    fun trackEvent(category: String, action: String, label: String?) {
        trackEventWithValue(category, action, label, 0)
    }

    fun trackEventWithValue(category: String, action: String, label: String?, value: Long) {
        GAUtil.sendEventWithValue(category, action, label, value)

        // The same event is also logged to Treasure Data without extras; category is not passed
        // on.
        TreasureDataUtil.sendActionLog(authPref.getUserId(),
            uuid, ipAddress, currentScreen, previousScreen, action, label, null)
    }

    fun trackTreasureEvent(action: String, label: String?, extras: Array<String>?) {
        TreasureDataUtil.sendActionLog(authPref.getUserId(),
            uuid, ipAddress, currentScreen, previousScreen, action, label, extras)
    }

    fun trackDimensionEvent(dimension: GAUtil.CustomDimension, category: String, action: String?, label: String?, value: String?) {
        GAUtil.sendEventWithDimension(dimension, category, action, label, value)
        // With a label, value becomes the single extra; without one, value takes the label slot
        // and no extras are sent.
        if (label != null) {
            TreasureDataUtil.sendActionLog(authPref.getUserId(),
                uuid, ipAddress, currentScreen, previousScreen, action, label, if (value != null) arrayOf<String>(value) else null)
        } else {
            TreasureDataUtil.sendActionLog(authPref.getUserId(),
                uuid, ipAddress, currentScreen, previousScreen, action, value, null)
        }
    }

    fun trackScreenView(screen: String) {
        GAUtil.sendScreenView(screen)
    }

    fun trackEventWithLabel(action: String, label: String?, extra: String?) {
        // Wraps a non-null extra into a one-element array.
        trackTreasureEvent(action, label, if (extra != null) arrayOf<String>(extra) else null)
    }

    /**
     * Google Analytics only, with no Treasure Data log.
     */
    fun trackGaEventWithValue(category: String, action: String, label: String?, value: Long) {
        GAUtil.sendEventWithValue(category, action, label, value)
    }

    fun trackGaDimension(dimension: GAUtil.CustomDimension, category: String, action: String?, label: String?, value: String?) {
        GAUtil.sendEventWithDimension(dimension, category, action, label, value)
    }

    fun setUserId(userId: String) {
        GAUtil.setUserId(userId)
    }

    fun trackAppEvent(action: String?, label: String?, value: String?) {
        // Uses the same branching as trackDimensionEvent but sends no Google Analytics hit.
        if (label != null) {
            TreasureDataUtil.sendActionLog(authPref.getUserId(),
                uuid, ipAddress, currentScreen, previousScreen, action, label, if (value != null) arrayOf<String>(value) else null)
        } else {
            TreasureDataUtil.sendActionLog(authPref.getUserId(), uuid, ipAddress, currentScreen, previousScreen, action, value, null)
        }
    }
}
