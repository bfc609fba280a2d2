/*
 * Sends user action events to Treasure Data. init must run first: it builds the shared
 * TreasureData client and, unless ad tracking is limited, fetches the advertising ID
 * asynchronously and caches it. sendActionLog merges the caller's optional fields into the base
 * parameters (time, date, ids, language, app version, model, ad ID when known). It then adds the
 * event to the action_logs table and asks for an upload right away. Because adId arrives later,
 * events sent before the lookup finishes have no ad_id.
 */
package tv.talmelix.harajuku.util

import android.content.Context
import android.os.Build
import android.text.format.DateFormat
import com.treasuredata.android.TDCallback
import com.treasuredata.android.TreasureData
import java.util.Calendar
import java.util.Locale

class TreasureDataUtil {
  companion object {

    /**
     * Set only by init; calling sendActionLog before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var treasureData: TreasureData
    private var adId: String? = null

    private val dateFormat = "yyyy-MM-dd HH:mm:ss"

    fun init(context: Context) {
      initTreasureData(context)
      AdUtil.observeAdTrackingLimited(context)
          .subscribe({ isUnavailable ->
            if (!isUnavailable) {
              // Runs only when tracking is not limited; the ID stored here is read by
              // buildBaseParams for every later event.
              AdUtil.observeAdvertisingId(context)?.subscribe({ adId -> this.adId = adId }, {
                // Errors are ignored
              })
            }
          }, {
            // Errors are ignored
          })

    }

    fun sendActionLog(
        userId: Int,
        uuid: String,
        ip: String?,
        screen: String?,
        via: String?,
        action: String?,
        option: String?,
        detail: Array<String>?) {
      // A userId of 0 is treated as no user, so user_id is left out.
      val userIdStr = if (userId != 0) userId.toString() else null
      val params = buildBaseParams(userId = userIdStr, uuid = uuid, ip = ip)
      // Unlike the other optional fields, an empty screen value is dropped as well as a null one.
      if (screen != null && screen.isNotEmpty()) {
        params["screen"] = screen
      }
      if (via != null) {
        params["via"] = via
      }
      if (action != null) {
        params["action"] = action
      }
      if (option != null) {
        params["option"] = option
      }
      if (detail != null) {
        params["detail"] = detail
      }
      treasureData.addEvent("action_logs", params)
      treasureData.uploadEvents()
    }

    private fun initTreasureData(context: Context) {
      TreasureData.initializeApiEndpoint("https://in.treasuredata.com")
      TreasureData.enableLogging()

      treasureData = TreasureData(context, "YOUR_TREASURE_DATA_API_KEY");
      treasureData.setDefaultDatabase("app")
      treasureData.enableAutoAppendUniqId()
      treasureData.enableAutoAppendModelInformation()
      treasureData.enableAutoAppendAppInformation()
      treasureData.enableAutoAppendLocaleInformation()
      treasureData.enableAutoAppendRecordUUID()

      // Both handlers of this callback are empty, so the success or failure of adding an event is
      // not reported.
      treasureData.setAddEventCallBack(TreasureDataPostCallback())
    }

    private fun buildBaseParams(userId: String?, uuid: String, ip: String?): HashMap<String, Any> {
      val params = HashMap<String, Any>()
      // Unix time in whole seconds; for example, 1700000000123 ms becomes 1700000000.
      params["time"] = System.currentTimeMillis() / 1000
      params["date"] = DateFormat.format(dateFormat, Calendar.getInstance()).toString()
      if (userId != null) {
        params["user_id"] = userId
      }
      params["uuid"] = uuid
      params["language_code"] = Locale.getDefault().language
      params["app_version"] = "3.27.0"
      params["model"] = android.os.Build.MODEL

      if (ip != null) {
        params["ip"] = ip
      }

      adId?.also { params["ad_id"] = it }

      return params
    }
  }

  class TreasureDataPostCallback() : TDCallback {
    override fun onSuccess() {
    }

    override fun onError(s: String?, e: Exception?) {
    }
  }
}
