/*
 * Turns user interactions with items inside page modules into Firebase analytics events.
 * trackModule needs all four position values, packs the item's details into a Bundle through
 * createBundle and passes every status except SHOW on to sendEvent. sendEvent names the event by
 * its Status label and adds a label built from the container and the module position.
 */
package tv.talmelix.harajuku.manager

import android.content.Context
import android.os.Bundle
import timber.log.Timber
import tv.talmelix.harajuku.data.api.model.ModuleItem
import tv.talmelix.harajuku.data.api.model.ModuleType
import tv.talmelix.harajuku.util.Firebase

class ModuleAnalyticsManager(
    private val context: Context,
    private val firebase: Firebase
) {

    /**
     * Describes one tracked interaction: the container, module type and positions, the kind of
     * event, and the item parameters to send.
     */
    data class ModuleAnalyticsInfo(
        val containerTrackerId: String,
        val moduleType: ModuleType,
        val moduleIndex: Int,
        val moduleItemIndex: Int,
        var status: Status,
        val bundle: Bundle
    ) {
        // The bundle is left out of equality
        override fun equals(other: Any?): Boolean =
            other is ModuleAnalyticsInfo &&
                containerTrackerId == other.containerTrackerId &&
                moduleType == other.moduleType &&
                moduleIndex == other.moduleIndex &&
                moduleItemIndex == other.moduleItemIndex &&
                status == other.status

        /**
         * Combines the same five fields that equals compares, so objects that differ only in their
         * bundle get the same hash.
         */
        override fun hashCode(): Int =
            (((containerTrackerId.hashCode() * 31 + moduleType.hashCode()) * 31 + moduleIndex) * 31 + moduleItemIndex) * 31 + status.hashCode()
    }

    /**
     * Each label is the Firebase event name logged for that status.
     */
    enum class Status(val label: String) {
        SHOW("imp_from"),
        CLICK("click_from"),
        COMP("play_complete_from"),
        ADD_MY_LIST("favorite_from")
    }

    /**
     * Only one source fills the bundle: a clip wins, then user, channel, live channel and link in
     * that order. A null item, or one with none of these, gives an empty bundle. Clip ids are
     * stored as strings, while live channel ids are stored as ints under the same keys.
     */
    fun createBundle(item: ModuleItem?) = Bundle().apply {
        if (item?.clip != null) {
            val clip = item.clip!!
            putString("param_id", clip.id)
            putString("param_other", clip.id)
            putString("param_title", clip.title)
            putString("param_category", clip.category?.name)
            putString("param_account", clip.uploader?.name)
            clip.uploader?.id?.let { putInt("param_account_id", it) }
        } else {
            if (item?.user != null) {
                val user = item.user!!
                putString("param_account", user.name)
            } else if (item?.channel != null) {
                val channel = item.channel!!
                putString("param_title", channel.title)
            } else if (item?.liveChannel != null) {
                val live = item.liveChannel!!
                putInt("param_id", live.id)
                putInt("param_other", live.id)
                putString("param_title", live.title)
                // A live channel must have a category and a user here, or the non-null assertions
                // throw.
                putString("param_category", live.liveCategory!!.name)
                putString("param_account", live.user!!.name)
            } else if (item?.link != null) {
                val link = item.link!!
                putString("param_other", link.url)
            }
        }
    }

    fun trackModule(containerTrackerId: String?, moduleType: ModuleType?, item: ModuleItem?, moduleIndex: Int?, moduleItemIndex: Int?, status: Status) {
        if (containerTrackerId != null && moduleType != null && moduleIndex != null && moduleItemIndex != null) {
            val bundle = createBundle(item)
            val info = ModuleAnalyticsInfo(containerTrackerId, moduleType, moduleIndex, moduleItemIndex, status, bundle)
            // SHOW events are built and then dropped before sending, so impressions are never
            // logged from here; if any of the four ids is null, nothing is built at all.
            if (status == Status.SHOW) return
            sendEvent(info)
        }
    }

    fun sendEvent(info: ModuleAnalyticsInfo) {
        val event = info.status.label
        // Example: container "home", module index 2 and item index 5 give "home_<moduleType>_2_5",
        // using moduleType's string form.
        val label = "${info.containerTrackerId}_${info.moduleType}_${info.moduleIndex}_${info.moduleItemIndex}"
        Timber.d("Firebase event: %s", event)
        firebase.logEvent(event, Firebase.Builder(info.bundle).putString("param_event_label", label).build())
    }
}
