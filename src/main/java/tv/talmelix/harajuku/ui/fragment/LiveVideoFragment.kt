/*
 * Plays one live channel over HLS and runs its chat, hearts and product list. onViewCreated sets
 * up both lists and the controls first, then loads the channel. On success it fills the binding,
 * shows any products, starts playback on the texture view, and only then joins the socket room,
 * whose events feed the comment list, the heart layout, the product list and the channel info.
 * Taps switch the overlay between the three modes; comments and hearts go out through the socket
 * using the id read from the arguments. onDestroyView releases the player and leaves the room.
 */
package tv.talmelix.harajuku.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Random
import java.util.concurrent.TimeUnit
import javax.inject.Inject

import kotlin.Pair

import rx.Observable
import rx.functions.Action0
import rx.functions.Func1

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.ApiError
import tv.talmelix.harajuku.data.api.model.LiveChannel
import tv.talmelix.harajuku.data.api.model.LiveChannelType
import tv.talmelix.harajuku.data.api.model.LiveEcItem
import tv.talmelix.harajuku.data.api.model.PlayHeartLevel
import tv.talmelix.harajuku.data.api.response.LiveChannelResponse
import tv.talmelix.harajuku.data.api.response.LiveCommentResponse
import tv.talmelix.harajuku.data.api.response.LiveEcItemResponse
import tv.talmelix.harajuku.data.api.response.LiveHeartResponse
import tv.talmelix.harajuku.data.constant.LiveLabel
import tv.talmelix.harajuku.databinding.FragmentLiveVideoBinding
import tv.talmelix.harajuku.manager.HlsPlayerManager
import tv.talmelix.harajuku.manager.LiveSocketManager
import tv.talmelix.harajuku.ui.activity.LoginActivity
import tv.talmelix.harajuku.ui.util.LiveCommentItemDecoration
import tv.talmelix.harajuku.ui.util.LiveEcItemDecoration
import tv.talmelix.harajuku.ui.util.SmoothScrollerLinearLayoutManager
import tv.talmelix.harajuku.ui.view.adapter.LiveCommentItemAdapter
import tv.talmelix.harajuku.ui.view.adapter.LiveEcItemAdapter
import tv.talmelix.harajuku.util.AppExecutors
import tv.talmelix.harajuku.util.AppObservable
import tv.talmelix.harajuku.util.IntentUtil
import tv.talmelix.harajuku.util.KeyboardUtil

/**
 * Plays the live stream of the "liveId" argument (HLS from the channel's destination URL) under
 * the channel's title and author, whom the viewer can follow; close leaves the screen. It joins
 * the live's socket room: it shows the comments, hearts and products the room sends, posts the
 * viewer's comments and sends a heart on each like tap.
 */
class LiveVideoFragment : BaseFragment() {
    /** What the screen shows over the video. */
    enum class Mode { VIDEO, VIDEO_WITH_DATA, COMMENT }

    /**
     * Injected before onViewCreated; these lateinit fields throw if read before injection.
     */
    @Inject lateinit var hlsPlayerManager: HlsPlayerManager
    @Inject lateinit var appExecutors: AppExecutors
    @Inject lateinit var socketManager: LiveSocketManager
    private lateinit var binding: FragmentLiveVideoBinding
    private lateinit var ecItemAdapter: LiveEcItemAdapter
    private lateinit var commentItemAdapter: LiveCommentItemAdapter

    /**
     * Read from the arguments in onViewCreated and used by every socket call; it stays 0 until
     * then.
     */
    private var liveChannelId: Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_live_video

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be set first, because every step below reads it.
        binding = FragmentLiveVideoBinding.bind(view)
        liveChannelId = arguments!!.getInt(EXTRA_LIVE_ID)
        binding.setMode(Mode.VIDEO_WITH_DATA)
        binding.setLabel(LiveLabel.LIVE)
        binding.closeButton.setOnClickListener { activity?.finish() }
        binding.authorFollowButton.setOnClickListener { onFollowClick() }
        // Both adapters must exist before the channel request, since its success handler and the
        // socket events use them.
        setupEcItemList()
        setupCommentList()
        binding.actionButton.setOnClickListener { toggleMode() }
        binding.overlayView.setOnClickListener { closeCommentInput() }
        binding.commentButton.setOnClickListener { onCommentInputClick() }
        // Returns true only for the send action, so other editor actions keep their default
        // handling.
        binding.commentEdit.setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_SEND).also { if (it) onCommentSendClick() }
        }
        // Each of the three like buttons sends one heart per tap.
        listOf(binding.likeButton, binding.likeActionButton, binding.shoppingLikeButton)
                .forEach { it.setOnClickListener { sendHeart() } }
        // Set before play, so errors from the first playback attempt reach the binding.
        hlsPlayerManager.setErrorListener { error -> binding.setError(error) }
        AppObservable.bindLifecycle(this, api.getLiveChannel(liveChannelId))
            .subscribe({ response ->
                val channel = response.liveChannel
                binding.setChannel(channel)
                showEcItems(channel)
                // Playback starts only after the channel loads, because the stream URL comes from
                // the response.
                hlsPlayerManager.play(channel.destinationUrl)
                // The player is read after play, and the texture view is attached only when one
                // exists.
                hlsPlayerManager.getPlayer()?.setVideoTextureView(binding.viewTexture)
                binding.setIsPlaying(true)
                // The socket room is joined only after a successful load; a failed load leaves the
                // socket unconnected.
                observeSocketEvents()
            }, { e ->
                binding.setError(e)
                handleError(e)
            })
    }

    override fun onPause() {
        super.onPause()
        // Paused here and resumed in onResume, so the stream stops while the screen is not in
        // front.
        hlsPlayerManager.pause()
    }

    override fun onResume() {
        super.onResume()
        hlsPlayerManager.resume()
    }

    override fun onDestroyView() {
        // Released before super, while the binding and its texture view still exist.
        hlsPlayerManager.release()
        // Leave errors are turned into success so teardown never surfaces an error.
        socketManager.disconnect().toSingleDefault(true).toObservable()
                .onErrorReturn { true }
                .subscribe()
        super.onDestroyView()
    }

    private fun setupEcItemList() {
        ecItemAdapter = LiveEcItemAdapter(appExecutors).apply {
            // A tapped product opens its url through IntentUtil.
            onItemClick = { item: LiveEcItem -> IntentUtil.openUrl(activity, item.url) }
        }
        binding.holidayTouristScenicSpotRecyclerView.adapter = ecItemAdapter
        binding.holidayTouristScenicSpotRecyclerView.addItemDecoration(LiveEcItemDecoration(context!!))
        // Products scroll side by side, not down the screen.
        binding.holidayTouristScenicSpotRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun setupCommentList() {
        commentItemAdapter = LiveCommentItemAdapter(appExecutors, authPrefs)
        // A single tap on the comment list toggles the mode as the action button does.
        binding.fragmentComment.setOnSingleTapAction(Action0 { toggleMode() })
        binding.fragmentComment.adapter = commentItemAdapter
        binding.fragmentComment.addItemDecoration(LiveCommentItemDecoration(context!!))
        // Reverse layout puts the newest comment at position 0, which showComment scrolls to.
        binding.fragmentComment.layoutManager = SmoothScrollerLinearLayoutManager(context!!, RecyclerView.VERTICAL, true)
    }

    /** A tap toggles between VIDEO and VIDEO_WITH_DATA. In COMMENT mode it closes the input. */
    private fun toggleMode() {
        when (binding.mode) {
            Mode.VIDEO_WITH_DATA -> binding.setMode(Mode.VIDEO)
            Mode.VIDEO -> binding.setMode(Mode.VIDEO_WITH_DATA)
            else -> closeCommentInput()
        }
    }

    private fun onCommentInputClick() {
        binding.setMode(Mode.COMMENT)
        // Runs the pending bindings so the COMMENT layout is applied before the keyboard is asked
        // to show for the input.
        binding.executePendingBindings()
        KeyboardUtil.showKeyboard(context, binding.commentEdit)
    }

    private fun closeCommentInput() {
        KeyboardUtil.hideKeyboard(binding.commentEdit)
        // Closing always returns to VIDEO_WITH_DATA, whatever mode came before COMMENT.
        binding.setMode(Mode.VIDEO_WITH_DATA)
    }

    private fun onCommentSendClick() {
        // ensureLoggedIn returns true when the user is NOT logged in, after launching login.
        if (ensureLoggedIn()) {
            return
        }
        // The text is read after the login check; a logged-out viewer keeps what they typed.
        val text = binding.commentEdit.text.toString()
        AppObservable.bindLifecycle(this,
                socketManager.comment(liveChannelId, text).toSingleDefault(true).toObservable())
                .subscribe({
                    // The field is cleared only on success, so a failed send leaves the text to
                    // retry.
                    binding.commentEdit.setText("")
                    closeCommentInput()
                }, { e -> showError(e) })
    }

    /**
     * also runs on the logged-in flag before it is negated, so the login screen opens exactly when
     * the result is true.
     */
    private fun ensureLoggedIn() = !authPrefs.isLoggedIn.also {
        if (!it) {
            startActivity(LoginActivity.createIntent(context, true))
        }
    }

    /** Follows or unfollows the broadcaster, as the button reads; a logged-out viewer (403) is sent to log in. */
    private fun onFollowClick() {
        // Does nothing until a channel with a user is shown.
        val user = binding.channel?.user ?: return
        val button = binding.authorFollowButton
        // The button's checked state, not user.isFollow, decides whether to follow or unfollow.
        val following = button.isChecked
        // The button stays disabled until the request ends either way, which blocks a second
        // request while one is pending.
        button.isEnabled = false
        AppObservable.bindLifecycle(this, if (following) api.unfollow(user.id) else api.follow(user.id))
                .doOnTerminate { button.isEnabled = true }
                .subscribe({
                    // Both the user model and the button flip, so the next tap sends the opposite
                    // request.
                    user.isFollow = !following
                    button.isChecked = !following
                }, { e ->
                    if (e is ApiError && e.statusCode() == 403) {
                        startActivity(LoginActivity.createIntent(context, true))
                    } else {
                        showError(e)
                    }
                })
    }

    private fun sendHeart() {
        // Heart errors are turned into a success value, so a failed heart shows no error.
        AppObservable.bindLifecycle(this,
                socketManager.heartsInc(liveChannelId).toSingleDefault(true).toObservable())
                .onErrorReturn { true }
                .subscribe { }
    }

    private fun observeSocketEvents() {
        // Each event arrives as a pair of event type and payload, and the payload is cast to the
        // type that event carries.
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
                            // A product event replaces the whole list, not just the changed items.
                            ecItemAdapter.submitList((response as LiveEcItemResponse).ecItems)
                        }
                        LiveSocketManager.ReceiveEvent.LIVE_INFO -> {
                            // A live info event replaces the shown channel, refreshing title and
                            // author details.
                            binding.setChannel((response as LiveChannelResponse).liveChannel)
                        }
                        else -> {}
                    }
                }, { e ->
                    showError(e)
                })
    }

    /** Only shopping channels list their products, as on the broadcaster's screen. */
    private fun showEcItems(channel: LiveChannel) {
        if (channel.type == LiveChannelType.SHOPPING) {
            // Other channel types leave the product list empty until a product event arrives.
            ecItemAdapter.submitList(channel.liveEcItems)
        }
    }

    private fun showComment(comment: LiveCommentResponse) {
        commentItemAdapter.addComment(comment.comment)
        // With the reversed layout, position 0 is the newest comment, so each new one scrolls into
        // view.
        binding.fragmentComment.smoothScrollToPosition(0)
    }

    private fun showHeart(response: LiveHeartResponse) {
        // heartNum sets how many hearts are drawn and color sets their colour.
        val playLevel = response.level
        // A heartNum of 0 makes range emit nothing, so the division below never runs with 0.
        AppObservable.bindLifecycle(this,
                Observable.range(0, playLevel.heartNum)
                        .map(Func1<Int, Pair<Int, PlayHeartLevel>> { it to playLevel })
                        .flatMap {
                            // Spreads heartNum hearts across about one second, each with ±99 ms of
                            // random jitter.
                            val waitTime = (1000 / it.second.heartNum) * it.first
                            // With heartNum 4 the base delays are 250 times the index: 0, 250, 500
                            // and 750 ms, each moved by up to 99 ms either way.
                            val flip = Random().run {
                                val n = nextInt(100)
                                waitTime + if (nextBoolean()) n else -n
                            }
                            Observable.just(it.second).delay(flip.toLong(), TimeUnit.MILLISECONDS)
                        })
                .subscribe { playHeartLevel: PlayHeartLevel? ->
                    val color = ContextCompat.getColor(context!!, playHeartLevel!!.color)
                    // Each delayed emission adds one heart in the level's colour.
                    binding.heartLayout.addHeart(color)
                }
    }

    companion object {
        private const val EXTRA_LIVE_ID = "liveId"

        /**
         * Pair with newInstance: onViewCreated reads the same key back, and a missing key reads as
         * 0.
         */
        fun createArguments(liveId: Int): Bundle = Bundle().apply { putInt(EXTRA_LIVE_ID, liveId) }

        fun newInstance(args: Bundle?): LiveVideoFragment = LiveVideoFragment().apply { arguments = args }
    }
}
