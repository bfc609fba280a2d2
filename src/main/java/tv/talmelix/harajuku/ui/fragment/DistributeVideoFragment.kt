/*
 * Runs a camera live-broadcast screen. It previews the camera and creates a live channel through
 * the api, or restores an existing one. It then waits for the channel's RTMP endpoint to report
 * RUNNING, pushes the stream to the returned URL, and listens on a socket for hearts, comments,
 * shop items and channel updates. A main-thread Handler drives a once-per-second elapsed-time
 * label, which also offers to reconnect while the camera is flagged disabled. The start, restore,
 * camera-switch and end paths share liveChannelId, rtmpUrl, live, the preview size and
 * binding.liveMode; pause, surface loss and view destruction stop the preview and stream, and
 * destroying the view also disconnects the socket and finishes the activity.
 */
package tv.talmelix.harajuku.ui.fragment

import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.util.Random
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.Pair
import net.ossrs.rtmp.ConnectCheckerRtmp
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.parceler.Parcels
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Func1
import rx.subjects.PublishSubject
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.AwsRtmpStatus
import tv.talmelix.harajuku.data.api.model.LiveChannel
import tv.talmelix.harajuku.data.api.model.LiveChannelStatus
import tv.talmelix.harajuku.data.api.model.LiveChannelType
import tv.talmelix.harajuku.data.api.model.LiveEcItem
import tv.talmelix.harajuku.data.api.model.PlayHeartLevel
import tv.talmelix.harajuku.data.api.response.LiveChannelResponse
import tv.talmelix.harajuku.data.api.response.LiveCommentResponse
import tv.talmelix.harajuku.data.api.response.LiveEcItemResponse
import tv.talmelix.harajuku.data.api.response.LiveHeartResponse
import tv.talmelix.harajuku.databinding.FragmentDistributeVideoBinding
import tv.talmelix.harajuku.extension.RtmpCamera1Extension
import tv.talmelix.harajuku.manager.FacebookManager
import tv.talmelix.harajuku.manager.LiveSocketManager
import tv.talmelix.harajuku.manager.TwitterManager
import tv.talmelix.harajuku.ui.activity.LiveInfoEditActivity
import tv.talmelix.harajuku.ui.activity.LoginActivity
import tv.talmelix.harajuku.ui.dialog.ConfirmDialogWithAction
import tv.talmelix.harajuku.ui.dialog.HyperLiveShareDialog
import tv.talmelix.harajuku.ui.util.LiveCommentItemDecoration
import tv.talmelix.harajuku.ui.util.LiveEcItemDecoration
import tv.talmelix.harajuku.ui.util.SmoothScrollerLinearLayoutManager
import tv.talmelix.harajuku.ui.view.adapter.LiveCommentItemAdapter
import tv.talmelix.harajuku.ui.view.adapter.LiveEcItemAdapter
import tv.talmelix.harajuku.util.AppExecutors
import tv.talmelix.harajuku.util.AppObservable
import tv.talmelix.harajuku.util.IntentUtil
import tv.talmelix.harajuku.util.KeyboardUtil
import tv.talmelix.harajuku.util.WindowUtil

class DistributeVideoFragment : BaseFragment(),
        SurfaceHolder.Callback,
        ConnectCheckerRtmp,
        KeyboardVisibilityEventListener,
        DistributeVideoHandlers {

    /**
     * Filled by the generated inject adapter, which assigns these four fields before
     * BaseFragment's own fields are injected.
     */
    @Inject lateinit var twitterManager: TwitterManager
    @Inject lateinit var facebookManager: FacebookManager
    @Inject lateinit var appExecutors: AppExecutors
    @Inject lateinit var socketManager: LiveSocketManager

    private lateinit var binding: FragmentDistributeVideoBinding
    private lateinit var rtmpCamera: RtmpCamera1Extension
    private lateinit var ecItemAdapter: LiveEcItemAdapter
    private lateinit var commentItemAdapter: LiveCommentItemAdapter
    private lateinit var unregistrar: Unregistrar

    /**
     * Preview size chosen by updatePreviewSize; the height is taken from a supported size's width,
     * and both values feed prepareVideo, setCameraConfig and the surface layout.
     */
    private var previewHeight: Int = 0
    private var previewWidth: Int = 0
    /**
     * True once the stream has been started or restored; it decides whether back and camera
     * switching stop and restart the stream or leave the screen.
     */
    private var live: Boolean = false

    /**
     * Created in onCreateView and posted by onConnectionSuccessRtmp only while elapsedSeconds is
     * 0; after the first tick the count stays above 0, so later reconnects do not post a second
     * copy.
     */
    private var timerTask: Runnable? = null
    private var elapsedSeconds: Int = 0

    /**
     * A value of 0, together with an empty rtmpUrl, means no channel has been created yet;
     * postLiveChannelIfNeeded relies on this to choose between reusing and posting.
     */
    private var liveChannelId: Int = 0
    private var rtmpUrl: String = ""

    val handler = Handler(Looper.getMainLooper())

    /**
     * The pending start-distribution chain, kept so that onPause and onCancelClick can unsubscribe
     * it.
     */
    private var subscription: Subscription? = null

    private fun createTimerTask() = object : Runnable {
        override fun run() {
            elapsedSeconds += 1

            formatElapsedTime(elapsedSeconds)?.let {
                binding.timeView.text = it
            }
            try {
                // Every fifth tick, for example at 5, 10 and 15 seconds, offers the reconnect
                // dialog; showReconnectDialog decides whether it is actually needed.
                if (elapsedSeconds.rem(5) == 0) {
                    showReconnectDialog()
                }
            } catch (e: Exception) {
            }

            // Reschedules itself, so the loop runs until removeCallbacks is called in
            // onDestroyView or endLive.
            handler.postDelayed(timerTask, 1000)
        }
    }

    private fun showReconnectDialog() {
        // Shown only while the camera is flagged disabled, and only if no dialog with this tag
        // exists; showStopConfirmDialog uses the same tag, so the five-second check never stacks a
        // second dialog on either one.
        if (!rtmpCamera.enabled && childFragmentManager.findFragmentByTag("stopDistributionConfirm") == null) {
            val message = getString(R.string.msg_disconnected_and_reconnect)
            ConfirmDialogWithAction.newInstance(null, message)
                    .apply {
                        // Confirming retries RTMP with the stored URL; declining marks the live as
                        // ended on the server.
                        positiveAction = Action0 { startRtmp() }
                        negativeAction = Action0 { endLive() }
                    }
                    .show(childFragmentManager, "stopDistributionConfirm")
        }
    }

    /**
     * Negative input returns null, which leaves the label unchanged. For example, 125 gives 02:05;
     * 3725 gives hour 1 with 125 seconds left, so the result is 01:02:05.
     */
    private fun formatElapsedTime(elapsedSeconds: Int): String? =
            when {
                elapsedSeconds < 0 -> null
                elapsedSeconds == 0 -> "00:00"
                else -> {
                    val hour = elapsedSeconds / 3600
                    val minutes = elapsedSeconds.rem(3600) / 60
                    val seconds = elapsedSeconds.rem(60)
                    if (hour >= 1) {
                        String.format("%1\$02d:%2\$02d:%3\$02d", hour, minutes, seconds)
                    } else {
                        String.format("%1\$02d:%2\$02d", minutes, seconds)
                    }
                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowUtil.setWindow(activity!!.window)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.surfaceView.holder.addCallback(this)

        // The mode decides where the channel comes from: CREATE unwraps the parcelled channel from
        // newArguments, while RECOVER reads the saved id and URL and fetches the channel from the
        // api.
        when (arguments!!.getSerializable(ARG_MODE)) {
            EditMode.CREATE -> {
                binding.liveChannel = Parcels.unwrap<LiveChannel>(arguments!!.getParcelable(ARG_LIVE_CHANNEL))
            }
            EditMode.RECOVER -> {
                liveChannelId = arguments!!.getInt(ARG_LIVE_CHANNEL_ID)
                rtmpUrl = arguments!!.getString(ARG_RTMP_URL) ?: ""
                restoreLive()
            }
        }

        // In RECOVER mode the channel has not arrived yet at this point, so restoreLive calls
        // setupEcItemList again once it loads.
        setupEcItemList()
        setupCommentList()
        rtmpCamera.startPreview()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to both social managers that the share dialog is given.
        facebookManager.onActivityResult(requestCode, resultCode, data)
        twitterManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?) = super.onCreateView(inflater, container, savedInstanceState)!!.apply {
        // The base class inflates the layout from getLayoutId; the view is then bound, and this
        // fragment becomes the binding's click handler.
        binding = DataBindingUtil.bind(this)!!
        binding.setHandlers(this@DistributeVideoFragment)
        fetchUserInfo()

        // Creates the task only while no time has been counted; a recreated view keeps the
        // existing task.
        if (elapsedSeconds == 0) {
            timerTask = createTimerTask()
        }

        rtmpCamera = RtmpCamera1Extension(binding.surfaceView, this@DistributeVideoFragment)

        // The preview starts here only when a camera is available; onActivityCreated starts it
        // again without that check.
        if (rtmpCamera.isCameraAvailable) {
            rtmpCamera.startPreview()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_distribute_video

    override fun onDestroyView() {
        super.onDestroyView()
        unregistrar.unregister()
        // Disconnect errors are turned into true, so teardown never reports a failure.
        AppObservable.bindLifecycle(this,
                socketManager.disconnect().toSingleDefault(true).toObservable())
                .onErrorReturn { true }
                .subscribe()

        if (rtmpCamera.isRtmpStreaming) {
            rtmpCamera.stopStream()
        }
        handler.removeCallbacks(timerTask)

        // Leaving the view always closes the hosting activity.
        activity?.finish()
    }

    override fun onPause() {
        super.onPause()
        rtmpCamera.stopPreview()
        if (rtmpCamera.isRtmpStreaming) {
            rtmpCamera.stopStream()
        }
        // Cancels a start that is still creating the channel or polling its status.
        subscription?.unsubscribe()
    }

    private fun setupEcItemList() {
        ecItemAdapter = LiveEcItemAdapter(appExecutors).apply {
            forceEnabled = true
            try {
                onItemClick = { item: LiveEcItem ->
                    if (binding.liveMode == LiveMode.LIVE) {
                        ConfirmDialogWithAction.newInstance(
                                null,
                                item.name,
                                getString(R.string.all_confirm_cancel_text),
                                getString(R.string.all_confirm_delete_text)).apply {
                            positiveAction = Action0 { deleteEcItem(item) }
                        }.show(childFragmentManager, "deleteEcItemConfirm")
                    } else {
                        IntentUtil.openUrl(activity, item.url)
                    }
                }
                // The adapter is attached only for shopping channels, using the items of the
                // channel loaded so far; other channel types show no item strip.
                if (binding.liveChannel?.type == LiveChannelType.SHOPPING) {
                    submitList(binding.liveChannel?.liveEcItems)
                    binding.recyclerView.adapter = this
                    binding.recyclerView.addItemDecoration(LiveEcItemDecoration(context!!))
                    binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                }
            } catch (e: Exception) {
            }
        }
    }

    private fun setupCommentList() {
        commentItemAdapter = LiveCommentItemAdapter(appExecutors, authPrefs)
        // A single tap on the comment list switches between VIDEO and VIDEO_WITH_DATA; in COMMENT
        // mode the tap changes nothing.
        binding.commentRecyclerView.setOnSingleTapAction(Action0 {
            binding.commentMode?.let {
                val nextMode = when (it) {
                    CommentMode.VIDEO_WITH_DATA -> CommentMode.VIDEO
                    CommentMode.VIDEO -> CommentMode.VIDEO_WITH_DATA
                    else -> return@Action0
                }
                binding.commentMode = nextMode
            }
        })

        binding.commentRecyclerView.adapter = commentItemAdapter
        binding.commentRecyclerView.addItemDecoration(LiveCommentItemDecoration(context!!))
        binding.commentRecyclerView.layoutManager = SmoothScrollerLinearLayoutManager(context!!, RecyclerView.VERTICAL, true)
    }

    /**
     * Always returns true, so the host treats back as consumed. While live it asks to stop;
     * otherwise it reopens the edit screen with the current channel and closes this one.
     */
    fun onBackPressedHandled(): Boolean {
        if (live) {
            showStopConfirmDialog()
        } else {
            startActivity(LiveInfoEditActivity.createIntent(context!!, binding.liveChannel!!))
            activity?.finish()
        }
        return true
    }

    override fun onVisibilityChanged(isOpen: Boolean) {
        // Closing the keyboard leaves COMMENT mode; opening it changes nothing.
        if (!isOpen) binding.commentMode = CommentMode.VIDEO_WITH_DATA
    }

    override fun onStartStreamingClick(view: View) {
        startDistribution()
    }

    override fun onStopStreamingClick(view: View) {
        showStopConfirmDialog()
    }

    /**
     * The preview, and the stream when live, are stopped before resizing for the new camera.
     * Streaming restarts only after the new size is set, because startRtmp passes previewHeight
     * and previewWidth to prepareVideo.
     */
    fun onSwitchCameraClick(view: View) {
        rtmpCamera.switchCamera()
        rtmpCamera.stopPreview()
        if (live) {
            rtmpCamera.stopStream()
        }
        // Called with 0, 0, so the stored size stays the request and a covering size is chosen
        // again from the new camera's list.
        setPreviewSize()
        if (live) {
            startRtmp()
        }
    }

    override fun onCommentInputClick(view: View) {
        // executePendingBindings applies COMMENT mode at once, before the keyboard is requested
        // for the input.
        binding.commentMode = CommentMode.COMMENT
        binding.executePendingBindings()
        KeyboardUtil.showKeyboard(context, binding.commentInput)
    }

    fun onCommentSendClick(view: View) {
        // ensureLoggedIn is true when the user is not logged in, after it has opened the login
        // screen, so sending stops here.
        if (ensureLoggedIn()) {
            return
        }
        val text = binding.commentInput.text.toString()
        AppObservable.bindLifecycle(this,
                socketManager.comment(liveChannelId, text).toSingleDefault(true).toObservable())
                .onErrorReturn { showError(it); false }
                .subscribe {
                    if (it) binding.commentInput.setText("")
                }
    }

    /**
     * The also block launches the login screen for logged-out users, then the result negates
     * isLoggedIn.
     */
    private fun ensureLoggedIn() = !authPrefs.isLoggedIn.also {
        if (!it) {
            startActivity(LoginActivity.createIntent(context, true))
        }
    }

    override fun onCommentLayoutClick(view: View) {
        // Same VIDEO and VIDEO_WITH_DATA toggle as a tap on the comment list; other modes are left
        // as they are.
        binding.commentMode?.let {
            val nextMode = when (it) {
                CommentMode.VIDEO_WITH_DATA -> CommentMode.VIDEO
                CommentMode.VIDEO -> CommentMode.VIDEO_WITH_DATA
                else -> return@let
            }
            binding.commentMode = nextMode
        }
    }

    fun onCancelClick(view: View) {
        // Unsubscribing runs the doOnUnsubscribe block in startDistribution, which re-enables the
        // start button.
        subscription?.unsubscribe()
    }

    fun onEditClick(view: View) {
        startActivity(LiveInfoEditActivity.createIntent(context!!, binding.liveChannel!!))
        activity?.finish()
    }

    override fun onShareClick(view: View) {
        // Distribution starts when the share dialog is dismissed, and the dialog receives both
        // social managers.
        val dialog = HyperLiveShareDialog.newInstance(authPrefs.userId(), binding.liveChannel!!)
                .apply { setDismissCallback(Action0 { startDistribution() }) }
                .apply { withTwitterManager(this@DistributeVideoFragment.twitterManager) }
                .apply { withFacebookManager(this@DistributeVideoFragment.facebookManager) }
        // commitAllowingStateLoss lets the dialog be added even after the fragment state has been
        // saved.
        fragmentManager!!.beginTransaction().add(dialog, "live_share").commitAllowingStateLoss()
    }

    override fun onConnectionSuccessRtmp() {
        // Each RTMP callback posts its work to the UI thread and does nothing if the fragment has
        // no activity.
        activity?.runOnUiThread {
            rtmpCamera.enabled = true
            // The timer is posted only on the first successful connection; after a reconnect,
            // elapsedSeconds is above 0 and the running loop simply continues.
            if (elapsedSeconds == 0) {
                handler.postDelayed(timerTask, 1000)
            }
            binding.setPreviewing(false)
            binding.commentMode = CommentMode.VIDEO_WITH_DATA
        }
    }

    override fun onConnectionFailedRtmp(reason: String) {
        activity?.runOnUiThread {
            binding.setPreviewing(false)
            binding.startStreamingLayout.isEnabled = true
            // The stream is stopped and the camera flagged disabled, so showReconnectDialog treats
            // the broadcast as down.
            rtmpCamera.stopStream()
            rtmpCamera.enabled = false
            showReconnectDialog()
        }
    }

    override fun onDisconnectRtmp() {
        activity?.runOnUiThread {
            rtmpCamera.enabled = false
            showReconnectDialog()
        }
    }

    override fun onAuthErrorRtmp() {
        activity?.runOnUiThread {
        }
    }

    override fun onAuthSuccessRtmp() {
        activity?.runOnUiThread {
        }
    }

    private fun deleteEcItem(item: LiveEcItem) {
        // Errors are mapped to true and the result is ignored, so a failed removal shows nothing.
        AppObservable.bindLifecycle(this,
                socketManager.sellProducts(liveChannelId, item.id).toSingleDefault(true).toObservable())
                .onErrorReturn { true }
                .subscribe { }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        // Each surface size change becomes the requested preview size.
        setPreviewSize(width, height)
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // stopRecord is called only on API 18 (JELLY_BEAN_MR2) and later, and only while
        // previewing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (rtmpCamera.isPreviewing) {
                rtmpCamera.stopRecord()
            }
        }
        if (rtmpCamera.isRtmpStreaming) {
            rtmpCamera.stopStream()
        }
        rtmpCamera.stopPreview()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        WindowUtil.setWindow(activity?.window)
        // Keyboard events feed onVisibilityChanged, and the registration is undone in
        // onDestroyView.
        unregistrar = KeyboardVisibilityEvent.registerEventListener(activity, this)
        // Every new view starts in PREVIEW with the data overlay, until a start or a restore
        // switches it to LIVE.
        binding.liveMode = LiveMode.PREVIEW
        binding.commentMode = CommentMode.VIDEO_WITH_DATA
    }

    private fun showComment(comment: LiveCommentResponse) {
        commentItemAdapter.addComment(comment.comment)
        // Scrolls to position 0 after each added comment.
        binding.commentRecyclerView.smoothScrollToPosition(0)
    }

    private fun showEcItems(ecItems: LiveEcItemResponse) {
        ecItemAdapter.submitList(ecItems.ecItems)
    }

    private fun showHeart(response: LiveHeartResponse) {
        val playLevel = response.level
        // Emits heartNum hearts spread over about a second. The i-th heart waits (1000 / heartNum)
        // * i ms, shifted at random by up to 99 ms either way; with heartNum 4, the base waits are
        // 0, 250, 500 and 750 ms.
        AppObservable.bindLifecycle(this,
                Observable.range(0, playLevel.heartNum)
                        .map(Func1<Int, Pair<Int, PlayHeartLevel>> { it to playLevel })
                        .flatMap {
                            val waitTime = (1000 / it.second.heartNum) * it.first
                            val flip = Random().run {
                                val n = nextInt(100)
                                waitTime + if (nextBoolean()) n else -n
                            }
                            Observable.just(it.second).delay(flip.toLong(), TimeUnit.MILLISECONDS)
                        })
                .subscribe { playHeartLevel: PlayHeartLevel? ->
                    val color = ContextCompat.getColor(context!!, playHeartLevel!!.color)
                    binding.superHeartLayout.addHeart(color)
                }
    }

    private fun fetchUserInfo() {
        AppObservable.bindLifecycle(this, api.getUser(authPrefs.userId()))
                .doOnSubscribe { binding.setPreviewing(true) }
                .doAfterTerminate { binding.setPreviewing(false) }
                .subscribe({
                    binding.user = it.user
                }, {
                    // If the user was already loaded, the error is shown as a message; otherwise
                    // it goes to the binding's error state.
                    if (binding.user != null) showError(it) else binding.setError(it)
                })
    }

    private fun restoreLive() {
        AppObservable.bindLifecycle(this, api.getLiveChannel(liveChannelId))
                .doOnSubscribe { binding.setPreviewing(true) }
                .doAfterTerminate { binding.setPreviewing(false) }
                .subscribe({
                    // Marks the broadcast live, rebuilds the item list now that the channel type
                    // is known, reconnects the socket, and resumes streaming to the restored URL.
                    binding.liveChannel = it.liveChannel
                    live = true
                    binding.liveMode = LiveMode.LIVE
                    setupEcItemList()
                    observeSocketEvents()
                    startRtmp()
                }, {
                    if (binding.user != null) showError(it) else binding.setError(it)
                })
    }

    private fun updatePreviewSize(width: Int, height: Int) {
        // A 0 width or height keeps the previous request, which is how setPreviewSize() with no
        // arguments reuses it.
        if (width > 0 && height > 0) {
            this.previewHeight = height
            this.previewWidth = width
        }
        rtmpCamera.stopPreview()

        // While streaming, the rotated list of sizes is used instead.
        val supportedPreviewSizes = if (rtmpCamera.isStreaming) rtmpCamera.rotatedPreviewSizes
        else rtmpCamera.previewSizes
        var nextHeight = 0
        var nextWidth = 0
        // Pick a supported size that covers the requested one
        for (size in supportedPreviewSizes) {
            // Supported sizes are compared with width and height swapped, and among the sizes that
            // cover the request the one with the largest width wins. For example, a 1080x1920
            // request picks 1920x1080 over 1280x720, giving previewHeight 1920 and previewWidth
            // 1080; if no size covers the request, both become 0.
            if (size.width < previewHeight || size.height < previewWidth) continue

            if (nextHeight < size.width) {
                nextHeight = size.width
                nextWidth = size.height
            }
        }

        this.previewHeight = nextHeight
        this.previewWidth = nextWidth
    }

    private fun setPreviewSize(width: Int = 0, height: Int = 0) {
        updatePreviewSize(width, height)

        // The first argument is 1 while streaming and 0 otherwise; the surface view and its holder
        // are then sized to the chosen preview.
        rtmpCamera.setCameraConfig(if (rtmpCamera.isStreaming) 1 else 0, previewHeight, previewWidth)

        binding.surfaceView.apply {
            val layoutParams = layoutParams
            layoutParams.width = previewWidth
            layoutParams.height = previewHeight
            setLayoutParams(layoutParams)

            holder.setFixedSize(previewWidth, previewHeight)
        }
    }

    private fun startRtmp() {
        // Does nothing when already streaming; the stream starts only if both prepare calls
        // succeed, using the current preview size and rtmpUrl.
        if (!rtmpCamera.isRtmpStreaming) {
            if (rtmpCamera.prepareAudio(
                    128 * 1024,
                    44100,
                    true,
                    false,
                    false)) {
                if (rtmpCamera.prepareVideo(
                        previewHeight,
                        previewWidth,
                        30,
                        1024 * 1000,
                        false,
                        90)) {
                    rtmpCamera.startStream(rtmpUrl)
                }
            }
        }
    }

    private fun updateLiveChannel(liveChannelResponse: LiveChannelResponse) {
        val liveChannel = liveChannelResponse.liveChannel
        binding.liveChannel = liveChannel
    }

    private fun observeSocketEvents() {
        // Each socket event arrives paired with its response, which is cast to the type that
        // matches the event. Unhandled events are ignored, and an error shows a message.
        AppObservable.bindLifecycle(this, socketManager.connect(liveChannelId))
                .subscribe({ (receiveEvent, response) ->
                    when (receiveEvent) {
                        LiveSocketManager.ReceiveEvent.HEART -> {
                            showHeart(response as LiveHeartResponse)
                        }
                        LiveSocketManager.ReceiveEvent.COMMENT -> {
                            showComment(response as LiveCommentResponse)
                        }
                        LiveSocketManager.ReceiveEvent.EC_ITEM -> {
                            showEcItems(response as LiveEcItemResponse)
                        }

                        LiveSocketManager.ReceiveEvent.LIVE_INFO -> {
                            updateLiveChannel(response as LiveChannelResponse)
                        }
                        else -> {}
                    }
                }, {
                    showError(it)
                })
    }

    private fun startDistribution() {
        // A start request while already live is ignored.
        if (binding.liveMode == LiveMode.LIVE) return

        // uriToFile returns null unless the thumbnail is a file: URI.
        val thumbnail = uriToFile(binding.liveChannel?.thumbnail)

        // The chain creates or reuses the channel, stores its id and URL, and polls until the RTMP
        // endpoint is RUNNING. It then starts streaming and listens to the socket on the main
        // thread, keeping the start button disabled in between.
        subscription = postLiveChannelIfNeeded(binding.liveChannel!!, thumbnail!!)
                .doOnNext { (first, second) ->
                    liveChannelId = first
                    rtmpUrl = second
                }
                .doOnSubscribe {
                    binding.startStreamingLayout.isEnabled = false
                    binding.setShowing(true)
                }
                .flatMap({ fetchLiveChannel(it.first) })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe {
                    binding.startStreamingLayout.isEnabled = true
                    binding.setShowing(false)
                    if (binding.liveMode != LiveMode.LIVE) live = false
                }
                .doAfterTerminate {
                }
                .subscribe({
                    binding.startStreamingLayout.isEnabled = true
                    binding.setShowing(false)
                    startRtmp()
                    binding.liveMode = LiveMode.LIVE
                    observeSocketEvents()
                    live = true

                }, {
                    showError(it)
                    live = false
                    binding.startStreamingLayout.isEnabled = true
                    binding.setShowing(false)
                })
    }

    private fun postLiveChannelIfNeeded(liveChannel: LiveChannel, file: File): Observable<Pair<Int, String>> =
            if (liveChannelId != 0 && rtmpUrl.isNotBlank()) {
                Observable.just(liveChannelId to rtmpUrl)
            } else {
                postLiveChannel(liveChannel, file)
                        .map { it.liveChannel.id to it.liveChannel.rtmpUrl }
            }

    private fun showStopConfirmDialog() {
        val message = getString(R.string.msg_stop_distribution_confirm)
        ConfirmDialogWithAction.newInstance(null, message)
                .apply {
                    positiveAction = Action0 { endLive() }
                }
                .show(childFragmentManager, "stopDistributionConfirm")
    }

    private fun endLive() {
        // doAfterTerminate clears the loading state and refreshes the options menu whether or not
        // the request succeeds; only success stops the timer and closes the activity.
        AppObservable.bindLifecycle(this, api.putLiveChannelStatus(liveChannelId, LiveChannelStatus.END))
                .doAfterTerminate {
                    binding.setPreviewing(false)
                    activity!!.invalidateOptionsMenu()
                }
                .subscribe({
                    live = false
                    handler.removeCallbacks(timerTask)
                    activity!!.finish()
                }, {
                    showError(it)
                })
    }

    private fun uriToFile(path: String?): File? =
            path?.let { Uri.parse(it) }
                    ?.takeIf { it.scheme == ContentResolver.SCHEME_FILE }
                    ?.let { File(it.path) }

    /**
     * Completes with the channel from the first RUNNING status response.
     */
    private fun fetchLiveChannel(liveChannelId: Int) =
            getRtmpStatus(liveChannelId).map { it.liveChannel }

    @Suppress("SameParameterValue")
    private fun postLiveChannel(liveChannel: LiveChannel, file: File): Observable<LiveChannelResponse> {
        // The api request is subscribed as soon as this method is called, and its result or error
        // is relayed through the subject.
        val subject = PublishSubject.create<LiveChannelResponse>()
        api.postLiveChannel(liveChannel, file).subscribe({
            subject.onNext(it)
        }, {
            subject.onError(it)
        })
        return subject
    }

    /**
     * Thrown for a non-RUNNING status so that retryWhen in getRtmpStatus can tell it apart from
     * real errors.
     */
    class RtmpNotRunningException : RuntimeException()

    /**
     * VIDEO and VIDEO_WITH_DATA are toggled by taps; COMMENT is entered from the comment input and
     * left when the keyboard closes.
     */
    enum class CommentMode {
        VIDEO, COMMENT, VIDEO_WITH_DATA
    }

    enum class LiveMode {
        PREVIEW, LIVE
    }

    /**
     * Chooses how onActivityCreated obtains the channel.
     */
    enum class EditMode {
        CREATE, RECOVER
    }

    @Suppress("SameParameterValue")
    private fun getRtmpStatus(liveChannelId: Int): Observable<LiveChannelResponse> {
        val publishSubject = PublishSubject.create<LiveChannelResponse>()
        // Polls every 5 s, with no limit, until the status is RUNNING or the result is
        // unsubscribed. Any other error ends the
        // chain. It completes after the first RUNNING response.
        val polling = api.getRtmpStatus(liveChannelId)
                .map {
                    // A non-RUNNING response becomes RtmpNotRunningException, which the retry
                    // handler below turns into a delayed resubscription.
                    if (it.liveChannel.awsRtmpStatus != AwsRtmpStatus.RUNNING) {
                        throw RtmpNotRunningException()
                    }
                    it
                }
                .retryWhen { attempts ->
                    attempts.flatMap {
                        if (it is RtmpNotRunningException)
                            Observable.timer(5, TimeUnit.SECONDS)
                        else
                            Observable.error(it)
                    }
                }
                .subscribe({
                    publishSubject.onNext(it)
                    publishSubject.onCompleted()
                }, {
                    publishSubject.onError(it)
                })
        // Unsubscribing the returned observable also cancels the polling.
        return publishSubject.doOnUnsubscribe { polling.unsubscribe() }
    }

    companion object {

        private const val ARG_MODE = "mode"
        private const val ARG_LIVE_CHANNEL = "liveChannel"
        /**
         * Read only in RECOVER mode; newArguments does not set these keys.
         */
        private const val ARG_LIVE_CHANNEL_ID = "liveChannelId"
        private const val ARG_RTMP_URL = "rtmpUrl"

        /**
         * Always builds CREATE arguments that carry the parcelled channel.
         */
        fun newArguments(liveChannel: LiveChannel): Bundle = Bundle().apply {
            putParcelable(ARG_LIVE_CHANNEL, Parcels.wrap(liveChannel))
            putSerializable(ARG_MODE, EditMode.CREATE)
        }

        fun newInstance(arguments: Bundle) = DistributeVideoFragment().also {
            it.arguments = arguments
        }
    }
}
