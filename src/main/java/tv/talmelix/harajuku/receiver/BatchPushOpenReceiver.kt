/*
 * Handles the opening of a Batch push notification. After injection it reads the push payload and
 * picks one of four routes: a deeplink, an action on a target, a clip message, or a plain open of
 * the home screen. It launches the chosen activities through one-shot PendingIntents with random
 * request codes. Routes that go through sendPushIntent stack MainActivity beneath the target, so
 * Back returns home. Analytics parameters gathered along the way are logged as "push_open", but
 * only if no PendingIntent.CanceledException is thrown and no early return happens.
 */
package tv.talmelix.harajuku.receiver

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import com.batch.android.Batch
import java.util.Random
import javax.inject.Inject
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.DeeplinkType
import tv.talmelix.harajuku.data.constant.ReactionType
import tv.talmelix.harajuku.service.BatchFcmService
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity
import tv.talmelix.harajuku.ui.activity.MainActivity
import tv.talmelix.harajuku.ui.activity.ProfileActivity
import tv.talmelix.harajuku.util.Firebase
import tv.talmelix.harajuku.util.StringUtil

class BatchPushOpenReceiver : BaseBroadcastReceiver() {

    @Inject lateinit var firebase: Firebase

    /**
     * NEW_TASK is needed because the launch starts outside an activity; CLEAR_TOP removes anything
     * above an existing MainActivity so that home sits at the bottom.
     */
    private fun createHomeIntent(context: Context?): Intent {
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return intent
    }

    /**
     * Every extra of the incoming push intent is copied onto the home intent, so callers must pass
     * non-null extras.
     */
    private fun createIntentWithExtras(context: Context?, bundle: Bundle?): Intent {
        val intent = createHomeIntent(context)
        intent.putExtras(bundle!!)
        return intent
    }

    @Throws(PendingIntent.CanceledException::class)
    private fun sendPushIntent(context: Context?, intent: Intent) {
        intent.putExtra("isLaunchByPush", true)
        Batch.Push.appendBatchData(intent, intent)
        // The stack is home first, then the target, so the target is shown with home behind it.
        // The random request code keeps each PendingIntent distinct from earlier ones, and
        // FLAG_ONE_SHOT allows it to be sent once.
        PendingIntent.getActivities(
                context, Random().nextInt(Integer.MAX_VALUE), arrayOf(createHomeIntent(context), intent), PendingIntent.FLAG_ONE_SHOT).send()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // Runs first so the firebase field is injected before it is used at the end of this
        // method.
        super.onReceive(context, intent)

        try {
            val pushData = BatchFcmService.PushData(intent!!)
            val bundle = Bundle()

            // The deeplink route takes priority over every other payload field.
            if (StringUtil.isNotBlank(pushData.deeplink)) {
                val uri = Uri.parse(pushData.deeplink)
                val deeplinkType = DeeplinkType.valueOf(uri)

                // The full deeplink is recorded as the event label; parameters from the matched
                // DeeplinkType are added only when a type is found and it returns a Bundle.
                bundle.putString("param_event_label", pushData.deeplink)
                deeplinkType?.createPushOpenEvent(uri)?.let {
                    bundle.putAll(it)
                }

                val pending: PendingIntent
                // URIs whose host equals the scheme_favolive string resource open in a Custom Tab
                // above the home screen; all other URIs go to whatever app handles ACTION_VIEW,
                // with no home screen beneath.
                if (uri.host == context?.getString(R.string.scheme_favolive)) {
                    val homeIntent = MainActivity.createIntent(context)
                    // Paths beginning with "/mag" get webview=1 appended; for example a URI whose
                    // path is /mag/12 gains the query ?webview=1, while other paths pass through
                    // unchanged.
                    val tab = if (uri?.path?.startsWith("/mag") == true) {
                        uri.buildUpon().appendQueryParameter("webview", "1").build()
                    } else {
                        uri
                    }
                    val customTabIntent = CustomTabsIntent.Builder().build().intent
                    customTabIntent.data = tab

                    val requestCode = Random().nextInt(Integer.MAX_VALUE)
                    // Intents are added in back-stack order, so the Custom Tab is on top and home
                    // lies underneath.
                    val intents = TaskStackBuilder.create(context)
                        .addNextIntent(homeIntent)
                        .addNextIntent(customTabIntent)
                    pending = PendingIntent.getActivities(context, requestCode, intents.intents, PendingIntent.FLAG_ONE_SHOT)
                } else {
                    val launchIntent = Intent(Intent.ACTION_VIEW, uri)
                    val requestCode = Random().nextInt(Integer.MAX_VALUE)
                    pending = PendingIntent.getActivity(context, requestCode, launchIntent, PendingIntent.FLAG_ONE_SHOT)
                }

                pending.send()
            } else if (StringUtil.isNotEmpty(pushData.action) && StringUtil.isNotEmpty(pushData.targetId) && StringUtil.isEmpty(pushData.clipId)) {
                // This route needs both an action and a targetId and no clipId. An unrecognised
                // action name returns at once, so no activity is started and no event is logged.
                val pushAction = BatchFcmService.PushAction.fromActionName(pushData.action) ?: return
                when (pushAction) {
                    BatchFcmService.PushAction.GIFT -> {
                        // Each action opens its own screen and then tags the event with the kind
                        // of target and its id.
                        sendPushIntent(context, ClipDetailActivity.createIntent(context!!, pushData.targetId!!, ReactionType.GIFT))
                        bundle.putAll(Bundle().apply {
                            putString("param_other", "clip")
                            putString("param_id", pushData.targetId)
                        })
                    }

                    BatchFcmService.PushAction.FOLLOW -> {
                        // targetId is parsed as an Int profile id, with null replaced by "0".
                        sendPushIntent(context, ProfileActivity.createIntent(context, (pushData.targetId ?: "0").toInt()))
                        bundle.putAll(Bundle().apply {
                            putString("param_other", "user")
                            putString("param_id", pushData.targetId)
                        })
                    }

                    BatchFcmService.PushAction.COMMENT -> {
                        sendPushIntent(context, ClipDetailActivity.createIntent(context!!, pushData.targetId!!, ReactionType.COMMENT))
                        bundle.putAll(Bundle().apply {
                            putString("param_other", "clip")
                            putString("param_id", pushData.targetId)
                        })
                    }

                    BatchFcmService.PushAction.LIKE -> {
                        sendPushIntent(context, ClipDetailActivity.createIntent(context!!, pushData.targetId!!, ReactionType.LIKE))
                        bundle.putAll(Bundle().apply {
                            putString("param_other", "clip")
                            putString("param_id", pushData.targetId)
                        })
                    }
                }
            } else if (StringUtil.isNotEmpty(pushData.message) && StringUtil.isNotEmpty(pushData.clipId)) {
                // Reached only when there is no deeplink and the action route's conditions fail;
                // it needs both a message and a clipId.
                sendPushIntent(context, ClipDetailActivity.createIntent(context!!, pushData.clipId!!))
                bundle.putAll(Bundle().apply {
                    putString("param_other", "clip")
                    putString("param_id", pushData.clipId)
                })
            } else {
                // The fallback opens home with all push extras attached, and Batch data from the
                // incoming intent is appended to it; the analytics bundle stays empty on this
                // route.
                val openIntent = createIntentWithExtras(context, intent.extras)
                openIntent.putExtra("isLaunchByPush", true)
                Batch.Push.appendBatchData(intent, openIntent)

                val requestCode = Random().nextInt(Integer.MAX_VALUE)
                val pending = PendingIntent.getActivity(context, requestCode, openIntent, PendingIntent.FLAG_ONE_SHOT)
                pending.send()
            }

            // The bundle holds whatever parameters the chosen route added, which may be none.
            firebase.logEvent("push_open", bundle)
        } catch (ignored: PendingIntent.CanceledException) {
            // do nothing
        }
    }
}
