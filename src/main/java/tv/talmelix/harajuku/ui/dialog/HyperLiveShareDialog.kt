/*
 * Presents a full-screen share sheet for a LiveChannel. Handler-bound buttons share the channel's
 * title and a base URL through Facebook, Twitter, LINE, mail or the clipboard, or they start a
 * report mail about playback or inappropriate content. newInstance packs the user ID and the
 * channel into the arguments bundle, and onActivityCreated unwraps the channel. shareText,
 * logEvent and the report handlers all read that channel, so no click may be handled before
 * onActivityCreated has run. Each share path logs a "share" analytics event before it acts, while
 * the report paths log nothing.
 */
package tv.talmelix.harajuku.ui.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.parceler.Parcels
import rx.functions.Action0
import timber.log.Timber
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.LiveChannel
import tv.talmelix.harajuku.databinding.ViewLiveShareBinding
import tv.talmelix.harajuku.manager.FacebookManager
import tv.talmelix.harajuku.manager.TwitterManager
import tv.talmelix.harajuku.ui.util.CustomSnackbarManager
import tv.talmelix.harajuku.util.AppObservable
import tv.talmelix.harajuku.util.ClipboardUtil
import tv.talmelix.harajuku.util.Firebase
import tv.talmelix.harajuku.util.IntentUtil
import tv.talmelix.harajuku.util.LineComposer

class HyperLiveShareDialog : BaseBlurDialog(), HyperLiveShareDialogHandler {

    private lateinit var binding: ViewLiveShareBinding
    /**
     * This is assigned in onActivityCreated. Any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var liveChannel: LiveChannel

    private var dismissCallback: Action0? = null

    @Inject
    lateinit var facebookManager: FacebookManager
    @Inject
    lateinit var twitterManager: TwitterManager

    /**
     * Replaces the injected manager and returns this, so calls can be chained after construction.
     */
    fun withFacebookManager(facebookManager: FacebookManager): HyperLiveShareDialog {
        this.facebookManager = facebookManager
        return this
    }

    /**
     * Works like withFacebookManager: it overwrites the injected manager and returns this.
     */
    fun withTwitterManager(twitterManager: TwitterManager): HyperLiveShareDialog {
        this.twitterManager = twitterManager
        return this
    }

    /**
     * Being lazy, this is computed on first use, after liveChannel is set. It is then cached, so a
     * later change to the channel's title is not picked up.
     */
    private val shareText: String by lazy {
        getString(R.string.live_share_text, this.liveChannel.title)
    }

    private val shareUrl: String  by lazy {
        getString(R.string.base_url)
    }

    override fun getTheme(): Int {
        return R.style.Dialog_FullScreen
    }

    /**
     * Only param_account_id is added conditionally, when both the user and the user's ID are
     * non-null. The other parameters are passed even when their values are null.
     */
    private fun logEvent(label: String) {
        this.getFirebase()
                .logEvent("share", Firebase.Builder()
                        .addParam("param_event_label", label)
                        .addParam("param_id", this.liveChannel.id)
                        .addParam("param_title", this.liveChannel.title)
                        .addParam("param_category", this.liveChannel.liveCategory?.name)
                        .addParam("param_account", this.liveChannel.user?.name)
                        .apply { liveChannel.user?.id?.let { addParam("param_account_id", it) } }
                        .build())
    }

    private fun sendReport(subject: String, channel: LiveChannel) {
        val inquiryNumber = buildInquiryNumber()

        // The format arguments are the subject, the channel title, the channel ID as text, a fixed
        // literal string, the OS release, the device model and the inquiry number.
        val text = getString(R.string.live_report_text, subject, channel.title, channel.id.toString(),
                "3.27.0", Build.VERSION.RELEASE, Build.MODEL, inquiryNumber)

        // The recipient comes from the inquiry_mail_to resource.
        IntentUtil.shareIntent(activity, getString(R.string.inquiry_mail_to), subject, text)
    }

    // 反転した日付にユーザID (-1 以外) を付加した問い合わせ番号
    private fun buildInquiryNumber(): String {
        // Example: if the formatted date were "12345678", reversing it gives "87654321". With a
        // userId of 42 the result is "87654321_42".
        val dateFormat = SimpleDateFormat("yyyyMMdd", Locale.getDefault())
        val inquiryNumber = StringBuilder(dateFormat.format(Date())).reverse().toString()
        // The user ID is stored as a Parcels-wrapped Int under the "userId" key that newInstance
        // writes.
        val userId = Parcels.unwrap<Int?>(arguments!!.getParcelable("userId"))

        // Only a userId of exactly -1 drops the suffix. Every other value, null included, goes
        // through the formatted branch.
        return if (userId == null || userId != -1) {
            String.format(Locale.getDefault(), "%s_%d", inquiryNumber, userId)
        } else {
            inquiryNumber
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The screen is tracked before the channel is unwrapped, so it is recorded even if
        // unwrapping fails afterwards.
        this.getFirebase().trackScreen(activity!!, "live_share")
        this.liveChannel = Parcels.unwrap<LiveChannel>(arguments!!.getParcelable("liveChannel"))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#CCFFFFFF")))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature is removed here, on the dialog before it is returned.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val view = inflater.inflate(R.layout.view_live_share, container, false)
        // The handler is set to this object so that the layout's click bindings call the overrides
        // below.
        this.binding = ViewLiveShareBinding.bind(view)
        this.binding.handler = this

        return view
    }

    override fun onFacebookClick(v: View) {
        this.logEvent("fb")
        // bindLifecycle ties the share call to this fragment. The success result and any error are
        // both ignored.
        AppObservable.bindLifecycle(this,
                this.facebookManager.share(shareUrl, shareText)).subscribe({ result ->
        }, { throwable ->
        })
    }

    fun setDismissCallback(dismissCallback: Action0) {
        this.dismissCallback = dismissCallback
    }

    override fun onTwitterClick(v: View) {
        this.logEvent("tw")
        AppObservable.bindLifecycle(this,
                this.twitterManager.tweet(shareUrl, shareText)).subscribe({ result ->
        }, { throwable ->
            // サイレントに失敗
        })
    }

    override fun onLineClick(v: View) {
        this.logEvent("line")
        try {
            val builder = LineComposer.Builder(activity)
            // The text is the share text, a newline, then the URL. The mail and link paths build
            // the same string.
            val text = String.format("%s\n%s", shareText, shareUrl)
            builder
                    .setText(text)
                    .build()
                    .launch()
        } catch (e: ActivityNotFoundException) {
            // ActivityNotFoundException is thrown when no activity can handle the LINE launch. The
            // dialog is dismissed first, and the alert is then shown on the parent fragment's
            // view, which is null if there is no parent fragment.
            Timber.d(e)

            // LINE がインストールされていない場合のエラー表示
            this.dismiss()

            CustomSnackbarManager
                    .make(this.parentFragment?.view, CustomSnackbarManager.Type.ALERT)
                    .setText(R.string.error_line_cannot_be_shared)
                    .show()
        }

    }

    override fun onMailClick(v: View) {
        this.logEvent("mail")
        val text = String.format("%s\n%s", shareText, shareUrl)
        // The mail has no recipient and no subject, only the body text.
        IntentUtil.shareIntent(activity, null, null, text)
    }

    override fun onLinkClick(v: View) {
        this.logEvent("link")
        val text = String.format("%s\n%s", shareText, shareUrl)
        // The text is copied with no feedback shown and without dismissing the dialog.
        ClipboardUtil.copyToClipboard(context, text)
    }

    override fun onReportPlayProblemClick(v: View) {
        // Unlike the share paths, the report paths log no analytics event.
        val subject = getString(R.string.label_report_play_problem)
        this.sendReport(subject, this.liveChannel)
    }

    override fun onReportInappropriateClick(v: View) {
        val subject = getString(R.string.label_report_inappropriate)
        this.sendReport(subject, this.liveChannel)
    }

    override fun onCloseClick(v: View) {
        this.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after the base class has handled dismissal, for every kind of dismissal.
        if (dismissCallback != null) {
            dismissCallback!!.call()
        }
    }

    companion object {
        /**
         * The keys must match the ones read in buildInquiryNumber and onActivityCreated. Both
         * values are wrapped with Parcels so they can be stored as Parcelables.
         */
        fun newInstance(userId: Int, channel: LiveChannel): HyperLiveShareDialog {
            return with(HyperLiveShareDialog()) {
                arguments = Bundle().apply {
                    putParcelable("userId", Parcels.wrap(userId))
                    putParcelable("liveChannel", Parcels.wrap(channel))
                }
                this
            }
        }
    }
}
