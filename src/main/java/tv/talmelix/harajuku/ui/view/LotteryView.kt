/*
 * Runs the lottery wheel screen through one play. After inflation the ring turns slowly forever. A
 * click hides the prize container, shows a loading label and spins the ring fast until the caller
 * reports onResult or onError. The fast spin can only end by being cancelled, and its cancel
 * listener then updates the prize image, ring and button from the stored response and error and
 * plays the reveal. The listener hears onPlayRequested at the click, and onResultReady after the
 * reveal, or at once when there is no response.
 */
package tv.talmelix.harajuku.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import butterknife.ButterKnife

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.ApiError
import tv.talmelix.harajuku.data.api.response.LotteryResponse
import tv.talmelix.harajuku.ui.util.AnimatorUtil

/**
 * Custom view for the gacha (lottery) screen.
 */
class LotteryView : RelativeLayout, View.OnClickListener {

    private lateinit var lotteryContainer: View
    private lateinit var circle: ImageView
    private lateinit var circleRed: ImageView
    private lateinit var giftItem: ImageView
    private lateinit var startButton: Button
    private lateinit var space: Space
    private lateinit var loading: TextView

    /**
     * Slow background rotation started in onFinishInflate; it is paused on detach and on click,
     * and is left out of isAnimating and cancelAnimations.
     */
    private var idleSpinAnimator: Animator? = null
    private var clickAnimator: Animator? = null
    private var revealAnimator: Animator? = null
    private var loadingAnimator: Animator? = null
    private var loadingTextAnimator: Animator? = null
    /**
     * Infinite fast spin of the current play; it never finishes by itself, so a cancel (from
     * onResult, onError or cancelAnimations) is what ends it and triggers the reveal.
     */
    private var wheelSpinAnimator: Animator? = null

    /**
     * Reset to null on every click and filled only by onResult; a null value at reveal time means
     * the play failed, whatever the error was.
     */
    private var response: LotteryResponse? = null
    private var listener: LotteryView.OnViewChangeListener? = null
    /**
     * Read only in updateViews, so it must be set before onResult for the start button to
     * reappear; zero or below hides it.
     */
    private var remainingCount: Int = 0
    /**
     * Set by onError for ApiError instances only and never reset in this class, so a stored 410
     * keeps choosing the end image on later plays.
     */
    private var error: ApiError? = null
    /**
     * Marks that the idle spin was cancelled by a detach rather than by a click, so reattaching
     * resumes it only in that case.
     */
    private var spinStoppedOnDetach: Boolean = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * onPlayRequested comes before the fast spin starts; onResultReady gets the real response
     * after the reveal, or a fresh empty LotteryResponse when none arrived.
     */
    interface OnViewChangeListener {
        fun onPlayRequested()
        fun onResultReady(response: LotteryResponse)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Layout previews stop here, leaving the lateinit views unset and no animation running.
        if (isInEditMode) return

        lotteryContainer = findViewById(R.id.lottery_item_container)
        circle = ButterKnife.findById(this, R.id.circle_image)
        circleRed = ButterKnife.findById(this, R.id.circle_image_red)
        giftItem = ButterKnife.findById(this, R.id.item_image)
        space = ButterKnife.findById(this, R.id.space)
        loading = ButterKnife.findById(this, R.id.loading)
        startButton = ButterKnife.findById(this, R.id.start_button)
        startButton.setOnClickListener(this)

        // start rotating the circle
        startSpin()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Starting the kept animator again begins a new turn from 0 degrees, the start value of
        // its rotation holder.
        if (spinStoppedOnDetach) {
            spinStoppedOnDetach = false
            idleSpinAnimator?.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Only a running spin is flagged, so after a click has cancelled it, a detach and reattach
        // does not bring it back.
        idleSpinAnimator?.let {
            if (it.isRunning) {
                it.cancel()
                spinStoppedOnDetach = true
            }
        }
        super.onDetachedFromWindow()
    }

    fun setOnViewChangeListener(listener: LotteryView.OnViewChangeListener) {
        this.listener = listener
    }

    fun setRemainingCount(count: Int) {
        this.remainingCount = count
    }

    /**
     * Called when the user clicks the start button.
     * After this method, `onResult` or `onError` must be called by the caller.
     */
    override fun onClick(view: View) {
        // The button stays disabled until the reveal ends with a response; the failure path never
        // re-enables it.
        listener?.onPlayRequested()
        startButton.isEnabled = false
        // Clearing the old response is what lets the reveal tell a failed play from a successful
        // one, because onError does not touch this field.
        response = null

        // stop the current spin
        cancelSpin()

        // start the click animation
        playClickAnimation()
    }

    /**
     * Whether any of the lottery animators is running.
     */
    val isAnimating: Boolean
        get() {
            // The idle spin is not checked, so this is false while only the slow background
            // rotation runs.
            if (clickAnimator?.isRunning == true) {
                return true
            }
            if (revealAnimator?.isRunning == true) {
                return true
            }
            if (loadingAnimator?.isRunning == true) {
                return true
            }
            if (loadingTextAnimator?.isRunning == true) {
                return true
            }
            return if (wheelSpinAnimator?.isRunning == true) {
                true
            } else false
        }

    /**
     * Each cancel calls that animator's listeners before returning, so ending a running wheel spin
     * here also runs updateViews and the reveal through its cancel handler.
     */
    fun cancelAnimations() {
        clickAnimator?.cancel()
        revealAnimator?.cancel()
        loadingAnimator?.cancel()
        loadingTextAnimator?.cancel()
        wheelSpinAnimator?.cancel()
    }

    /**
     * Starts the idle spin right after the view gets ready.
     */
    private fun startSpin() {
        (circle as ImageView?)?.let {
            // One full turn every 50000 ms, about 7.2 degrees per second, restarted from 0 forever
            // at a linear pace so the loop shows no seam.
            idleSpinAnimator = AnimatorUtil.createInterpolatedRepeatingAnimator(it,
                    LinearInterpolator(),
                    ValueAnimator.INFINITE,
                    ValueAnimator.RESTART,
                    AnimatorUtil.createRotationHolder(0f, 360f))
                    .setDuration(50000L)
            idleSpinAnimator?.start()
        }
    }

    /**
     * Stops the idle spin.
     */
    private fun cancelSpin() {
        // Nothing in this class restarts the spin after this cancel, so it stays stopped once a
        // play has begun.
        idleSpinAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
    }

    /**
     * Plays click animation: lottery container fades out while shrinking by 20%,
     * then the loading text appears, while the wheel spins.
     */
    private fun playClickAnimation() {

        // stop the loading animation when the animation is in progress
        stopLoadingAnimation()

        // container fade-out and shrink, followed by the loading text
        val shrink = AnimatorUtil.createInterpolatedAnimator(lotteryContainer,
                AnticipateInterpolator(),
                AnimatorUtil.createAlphaHolder(1f, 0f),
                AnimatorUtil.createScaleXHolder(1f, 0.8f),
                AnimatorUtil.createScaleYHolder(1f, 0.8f)).setDuration(200L)
        // Timeline: the container shrinks from 0 to 200 ms, then the label appears from 200 to 400
        // ms; building the label animator already makes the label visible at alpha 0.
        val entrance = AnimatorUtil.playSequentially(shrink, createLoadingTextAnimator())

        // The sequence and the endless wheel spin share one set, so the set never ends on its own
        // and only a cancel finishes it.
        clickAnimator = AnimatorUtil.playTogether(entrance, createWheelSpinAnimator())
        clickAnimator?.start()
    }

    /**
     * Creates the wheel spin animator which repeats until a result or an error arrives.
     */
    private fun createWheelSpinAnimator(): Animator {
        circle.alpha = 1f
        circleRed.alpha = 0f

        // Three turns per 5000 ms cycle, 216 degrees per second, 30 times the idle speed; the ring
        // alphas are reset first because a previous reveal left the red ring shown and the plain
        // ring hidden.
        wheelSpinAnimator = AnimatorUtil.createInterpolatedRepeatingAnimator(circle,
                LinearInterpolator(),
                ValueAnimator.INFINITE,
                ValueAnimator.RESTART,
                AnimatorUtil.createRotationHolder(0f, 1080f)).setDuration(5000L)

        // Each play builds a new listener, so the handled flag guards that one play only.
        wheelSpinAnimator?.addListener(object : AnimatorListenerAdapter() {
            private var handled: Boolean = false
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // A cancel reports onAnimationCancel, which forwards here, and then the framework
                // calls onAnimationEnd itself; without the flag the views would update and the
                // reveal would run twice.
                if (handled) return
                handled = true

                // Views change before the reveal starts, so the container fades in already showing
                // the new prize image and button state.
                updateViews()
                playRevealAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                onAnimationEnd(animation)
            }
        })

        return wheelSpinAnimator!!
    }

    /**
     * Plays reveal animation: lottery container fades in while scaling down,
     * and after a delay the rings are switched and the red ring bounces.
     */
    private fun playRevealAnimation() {
        // Null means onError was called or the spin was cancelled without onResult; the red ring
        // is shown at once without the bounce.
        if (response == null) {
            circleRed.alpha = 1f
            lotteryContainer.alpha = 1f
            // Listeners get an empty LotteryResponse rather than null, so they cannot use null to
            // spot a failure.
            listener?.onResultReady(LotteryResponse())
            return
        }

        // container fade-in together with the delayed switch and bounce of the background ring
        revealAnimator = AnimatorUtil.playTogether(

                // fade-in and scale-down of lottery container
                AnimatorUtil.createInterpolatedAnimator(lotteryContainer,
                        AnticipateInterpolator(),
                        AnimatorUtil.createAlphaHolder(0f, 1f),
                        AnimatorUtil.createScaleXHolder(1.6f, 1f),
                        AnimatorUtil.createScaleYHolder(1.6f, 1f)).setDuration(330L),

                // switching of the background rings
                AnimatorUtil.withStartDelay(
                        AnimatorUtil.playSequentially(

                                // switches 2 rings at the same time (duration is 0ms)
                                AnimatorUtil.playTogether(
                                        AnimatorUtil.createAnimator(circleRed,
                                                AnimatorUtil.createAlphaHolder(0f, 1f)).setDuration(0L),
                                        AnimatorUtil.createAnimator(circle,
                                                AnimatorUtil.createAlphaHolder(1f, 0f)).setDuration(0L)
                                ),

                                // bounce of the background ring
                                AnimatorUtil.createInterpolatedAnimator(circleRed,
                                        DecelerateInterpolator(),
                                        AnimatorUtil.createScaleXHolder(1f, 1.1f),
                                        AnimatorUtil.createScaleYHolder(1f, 1.1f)).setDuration(150L),
                                AnimatorUtil.createInterpolatedAnimator(circleRed,
                                        LinearInterpolator(),
                                        AnimatorUtil.createScaleYHolder(1.1f, 1f),
                                        AnimatorUtil.createScaleXHolder(1.1f, 1f)).setDuration(100L))
                        , 150L))


        // Fires when the whole set ends: the container part lasts 330 ms and the ring part 150 + 0
        // + 150 + 100 = 400 ms, so about 400 ms after start.
        revealAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The button is re-enabled before the listener runs, so the listener sees the view
                // ready for another play.
                startButton.isEnabled = true
                listener?.onResultReady(response!!)
            }
        })

        revealAnimator?.start()
    }

    // returns a gift image according to the error or the gift amount of `response`
    private val giftImage: Int
        get() {
            // The error check comes first, so a stored 410 wins even when a response is present;
            // other status codes fall through to the response checks.
            if (error != null && error?.statusCode == 410) {
                // error code 410 has its own image
                return R.drawable.lottery_gift_end
            }
            if (response == null) {
                // 0 is not a drawable id, so updateViews clears the prize image on a failed play
                // without a 410.
                return 0
            }
            // Only the listed amounts have their own image; any other value, including 0, gets the
            // play image.
            return when (response?.giftAmount) {
                50 -> R.drawable.lottery_gift_50
                100 -> R.drawable.lottery_gift_100
                200 -> R.drawable.lottery_gift_200
                300 -> R.drawable.lottery_gift_300
                400 -> R.drawable.lottery_gift_400
                500 -> R.drawable.lottery_gift_500
                2000 -> R.drawable.lottery_gift_2000
                else -> R.drawable.lottery_gift_play
            }
        }

    /**
     * Updates views according to the `response`.
     */
    private fun updateViews() {
        giftItem.setImageResource(giftImage)

        // Covers onError and any other cancel without a result; nothing on this path shows the
        // start button again.
        if (response == null) {
            // hide the start button
            space.visibility = View.GONE
            startButton.visibility = View.GONE

            // switch background ring to unsuccessful one
            circleRed.setImageResource(R.drawable.lottery_circle_red_empty)

            // hide the rotating ring
            circle.alpha = 0f
        } else {

            // For example, remainingCount 1 after a win shows the labelled button for another
            // play, while 0 leaves only the result visible.
            if (remainingCount > 0) {
                space.visibility = View.VISIBLE
                startButton.visibility = View.VISIBLE
                startButton.setText(R.string.lottery_button_text)
            } else {
                space.visibility = View.GONE
                startButton.visibility = View.GONE
            }

            // A zero amount counts as a loss: the ring is the empty one, and giftImage gives the
            // play image.
            if (response!!.giftAmount == 0) {
                // switch background ring to unsuccessful one
                circleRed.setImageResource(R.drawable.lottery_circle_red_empty)
            } else {
                // switch background ring to successful one
                circleRed.setImageResource(R.drawable.lottery_circle_red)
            }
        }
    }

    /**
     * Creates loading TextView animator.
     * After this animation, `startLoadingAnimation` is called while the wheel still spins.
     */
    private fun createLoadingTextAnimator(): Animator {
        // These run when the animator is built at click time, not when it plays, so the label
        // stays hidden by alpha during the 200 ms shrink.
        loading.visibility = View.VISIBLE
        loading.alpha = 0f

        loadingTextAnimator = AnimatorUtil.createInterpolatedAnimator(loading,
                OvershootInterpolator(),
                AnimatorUtil.createAlphaHolder(0f, 1f),
                AnimatorUtil.createScaleXHolder(0.85f, 1f),
                AnimatorUtil.createScaleYHolder(0.85f, 1f)).setDuration(200)

        loadingTextAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // If a result already ended the spin before the label finished appearing, the
                // label is hidden instead of looping.
                if (wheelSpinAnimator?.isRunning == true) {
                    startLoadingAnimation()
                } else {
                    loading.visibility = View.INVISIBLE
                    loading.alpha = 0f
                }
            }
        })

        return loadingTextAnimator!!
    }

    /**
     * Starts looping alpha animation which represents the lottery is loading.
     */
    private fun startLoadingAnimation() {
        loading.alpha = 1f
        loading.visibility = View.VISIBLE
        // One loop is 1600 ms, 1000 ms fading in and 600 ms fading out; the alpha of 1 set above
        // drops to 0 on the first frame.
        loadingAnimator = AnimatorUtil.playSequentially(
                AnimatorUtil.createAnimator(loading, AnimatorUtil.createAlphaHolder(0f, 1f)).setDuration(1000L),
                AnimatorUtil.createAnimator(loading, AnimatorUtil.createAlphaHolder(1f, 0f)).setDuration(600L))

        loadingAnimator?.addListener(object : AnimatorListenerAdapter() {
            // A cancel is followed by an end callback, so this flag is what stops the loop from
            // restarting after stopLoadingAnimation.
            private var cancelled: Boolean = false
            override fun onAnimationCancel(animation: Animator) {
                super.onAnimationCancel(animation)
                cancelled = true
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (!cancelled) {
                    // The same set is restarted rather than rebuilt, so this listener and its flag
                    // stay in place across loops.
                    loadingAnimator!!.start()
                }
            }
        })

        loadingAnimator?.start()
    }

    /**
     * Cancels the looping loading animation and hides the loading text.
     */
    private fun stopLoadingAnimation() {
        // The label is hidden here only when the loop was running; a label still in its entrance
        // animation is hidden by that animator's end listener instead.
        loadingAnimator?.let {
            if (it.isRunning) {
                it.cancel()
                loading.visibility = View.INVISIBLE
                loading.alpha = 0f
            }
        }
    }

    fun onError(throwable: Throwable) {
        // Only ApiError is kept, for the 410 image; other throwables just end the spin, and
        // response stays null so the failure reveal runs.
        if (throwable is ApiError) {
            error = throwable
        }
        wheelSpinAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        stopLoadingAnimation()
    }

    fun onResult(response: LotteryResponse) {
        // Must be stored before the cancel below, because the cancel runs the spin's listener at
        // once, and that listener reads response in updateViews and playRevealAnimation.
        this.response = response
        wheelSpinAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        // Runs after the reveal has begun, so the loading label is hidden while the container
        // fades in.
        stopLoadingAnimation()
    }
}
