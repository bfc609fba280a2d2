/*
 * Collects top-screen module and clip events in insertion-ordered sets and reports them in batches
 * to Google Analytics under the "TOP" category, also forwarding each one to the TrackerManager
 * when one is set. There are two separate paths: trackItem fills analyticsInfos, which
 * flushAnalytics drains, and trackClip and track fill clipEvents, which flush drains. Nothing is
 * sent until a flush method is called. Each flush clears its set, so an event repeated between
 * flushes is reported only once.
 */
package tv.talmelix.harajuku.manager

import android.content.Context
import android.os.Bundle
import android.preference.PreferenceManager
import com.annimon.stream.Stream
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import tv.talmelix.harajuku.data.api.model.ModuleItem
import tv.talmelix.harajuku.data.api.model.ModuleType
import tv.talmelix.harajuku.data.pref.StringPreference
import tv.talmelix.harajuku.util.GAUtil

class TopClipAnalyticsManager(val context: Context) {
    /**
     * One module item event, identified by its container, module type, positions and status;
     * analyticsInfos deduplicates these through equals and hashCode.
     */
    class TopClipAnalyticsInfo(
        val containerTrackerId: String,
        val moduleType: ModuleType,
        val moduleIndex: Int,
        val moduleItemIndex: Int,
        var status: Status,
        val customData: String?
    ) {
        // customData is not compared
        override fun equals(other: Any?): Boolean {
            // Two events at the same position and status but for different items count as equal,
            // so the set keeps only the first one added.
            return other is TopClipAnalyticsInfo &&
                    containerTrackerId == other.containerTrackerId &&
                    moduleType == other.moduleType &&
                    moduleIndex == other.moduleIndex &&
                    moduleItemIndex == other.moduleItemIndex &&
                    status == other.status
        }

        override fun hashCode(): Int {
            // Combines the same five fields that equals compares, so equal infos always hash
            // alike, as HashSet lookup requires.
            var result = containerTrackerId.hashCode()
            result = 31 * result + moduleType.hashCode()
            result = 31 * result + moduleIndex
            result = 31 * result + moduleItemIndex
            result = 31 * result + status.hashCode()
            return result
        }

        override fun toString(): String {
            return "TopClipAnalyticsInfo(containerTrackerId=$containerTrackerId, moduleType=$moduleType, moduleIndex=$moduleIndex, moduleItemIndex=$moduleItemIndex, status=$status, customData=$customData)"
        }
    }

    /**
     * label is the text sent as the event label.
     */
    enum class Status(val label: String) {
        SHOW("表示v2"),
        CLICK("クリックv2"),
        COMP("再生完了v2"),
        ADD_MY_LIST("マイリスト追加v2"),
    }

    /**
     * When this is null, events go only to Google Analytics.
     */
    private var trackerManager: TrackerManager? = null

    /**
     * Keeps insertion order, so flushAnalytics reports events in the order they were first
     * tracked.
     */
    private val analyticsInfos: LinkedHashSet<TopClipAnalyticsInfo> = LinkedHashSet()

    fun setTrackerManager(trackerManager: TrackerManager?) {
        this.trackerManager = trackerManager
    }

    /**
     * Drops the event silently if any positional argument is null; a null item is accepted and
     * gives a null customData.
     */
    fun trackItem(containerTrackerId: String?, moduleType: ModuleType?, item: ModuleItem?, moduleIndex: Int?, moduleItemIndex: Int?, status: Status) {
        if (containerTrackerId == null || moduleType == null || moduleIndex == null || moduleItemIndex == null) {
            return
        }
        val customData = buildItemKey(containerTrackerId, moduleType, item)
        analyticsInfos.add(TopClipAnalyticsInfo(containerTrackerId, moduleType, moduleIndex, moduleItemIndex, status, customData))
    }

    /** Section each clip was last shown in (trackClip); a tap (track) is reported under it. */
    private val clipSections = HashMap<String, String>()
    /**
     * Holds (section, status label, clip id) triples; a repeated triple before flush is kept once.
     */
    private val clipEvents = LinkedHashSet<Triple<String, String, String>>()

    fun trackClip(clipId: String?, section: String) {
        if (clipId == null) return
        // Overwrites any earlier entry, so a later tap is credited to the section the clip was
        // most recently shown in.
        clipSections[clipId] = section
        clipEvents.add(Triple(section, Status.SHOW.label, clipId))
    }

    fun track(clipId: String?) {
        // Ignores taps with a null id and taps on clips never passed to trackClip.
        val section = clipSections[clipId ?: return] ?: return
        clipEvents.add(Triple(section, Status.CLICK.label, clipId))
    }

    fun flush() {
        // Each triple is sent as action, label and the clip id dimension.
        clipEvents.forEach { sendTrackingEvent(it.first, it.second, it.third) }
        clipEvents.clear()
    }

    fun flushAnalytics() {
        Stream.of(analyticsInfos).forEach { info ->
            val category = "${info.containerTrackerId}_${info.moduleType}_${info.moduleIndex}_${info.moduleItemIndex}"
            sendTrackingEvent(category, info.status.label, info.customData)

            // Carousel events are also logged to Facebook App Events, with the category as status
            // and customData as clipid.
            if ("carousel".equals(info.containerTrackerId, ignoreCase = true)) {
                val params = Bundle().apply {
                    putString("status", category)
                    putString("clipid", info.customData)
                }
                AppEventsLogger.newLogger(context).logEvent("carousel_analysis", params)
            }

        }
        // Cleared after sending so the next flush reports only new events.
        analyticsInfos.clear()
    }

    private fun buildItemKey(containerTrackerId: String?, moduleType: ModuleType?, item: ModuleItem?): String? {
        // Checks the item's fields in a fixed order and uses the first non-null one, so an item
        // carrying both ad and clip gives "ad_..."; a null item, or one with none of these set,
        // gives null. containerTrackerId and moduleType are not used.
        val customData: String? = when {
            item?.ad != null -> "ad_${item.ad?.adType}"
            item?.clip != null -> "clip_${item.clip?.id}"
            item?.link != null -> "link_${item.link?.url}"
            item?.user != null -> "user_${item.user?.id}"
            item?.channel != null -> "channel_${item.channel?.channelSequence}"
            item?.point != null -> "pointcontent_${item.point?.id}"
            item?.tag != null -> "tag_${item.tag?.id}"
            else -> null
        }
        return customData
    }

    private fun sendTrackingEvent(action: String, label: String, clipId: String?) {
        // The tracking id is read again from default shared preferences under "trackerId" on every
        // send.
        val preference = StringPreference(PreferenceManager.getDefaultSharedPreferences(context), "trackerId")

        // A tracker is built for each event, with automatic activity tracking off, advertising id
        // collection on and a 300-second session timeout.
        val tracker: Tracker = GoogleAnalytics.getInstance(context).newTracker(preference.get())
        tracker.enableAutoActivityTracking(false)
        tracker.enableAdvertisingIdCollection(true)
        tracker.setSessionTimeout(300L)

        // The value is always 0, and clipId goes into the CLIP_ID custom dimension.
        tracker.send(HitBuilders.EventBuilder()
            .setCategory("TOP")
            .setAction(action)
            .setLabel(label)
            .setValue(0)
            .setCustomDimension(GAUtil.CustomDimension.CLIP_ID.id, clipId)
            .build())
        // label is never null here, so trackAppEvent passes clipId on as a one-element extras
        // array.
        trackerManager?.trackAppEvent(action, label, clipId)
    }
}
