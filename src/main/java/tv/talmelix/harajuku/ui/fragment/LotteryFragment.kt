/*
 * Runs a lottery screen in which a draw request goes to the api, and its result or error reaches
 * the embedded lottery view no sooner than two seconds after the draw started. When the view
 * reports the result is ready, any winning numbers are listed and an email form fades in.
 * Submitting the form checks both email fields, then sends the address with the winning numbers;
 * success shows a dialog that finishes the activity, while failure shows the message and keeps the
 * form open. The remaining count and invite code come from the arguments set by newInstance.
 */
package tv.talmelix.harajuku.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import androidx.core.content.ContextCompat
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.annimon.stream.Optional
import javax.inject.Inject
import rx.functions.Action0
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.response.LotteryResponse
import tv.talmelix.harajuku.data.api.response.SendAddressResponse
import tv.talmelix.harajuku.data.constant.ShareType
import tv.talmelix.harajuku.databinding.FragmentLotteryBinding
import tv.talmelix.harajuku.databinding.ViewWinningNumberBinding
import tv.talmelix.harajuku.manager.FacebookManager
import tv.talmelix.harajuku.manager.TwitterManager
import tv.talmelix.harajuku.ui.dialog.ConfirmDialogWithAction
import tv.talmelix.harajuku.ui.dialog.InviteFriendsShareDialog
import tv.talmelix.harajuku.ui.dialog.SingleButtonDialog
import tv.talmelix.harajuku.ui.util.AnimatorUtil
import tv.talmelix.harajuku.ui.util.CustomSnackbarManager
import tv.talmelix.harajuku.ui.view.LotteryView
import tv.talmelix.harajuku.util.AppObservable

/**
 * Serves as the data-binding handler for the layout and as the change listener of the lottery
 * view, which calls back into onPlayRequested and onResultReady.
 */
class LotteryFragment : BaseFragment(), LotteryHandlers, LotteryView.OnViewChangeListener {
  @Inject lateinit var facebookManager: FacebookManager
  @Inject lateinit var twitterManager: TwitterManager

  private lateinit var binding: FragmentLotteryBinding
  /**
   * Set only in onResultReady when the response carries a list, and null until then; submitAddress
   * sends nothing while it is null.
   */
  private var winningNumbers: List<String>? = null
  private var remainingCount: Int = 0
  /**
   * Set true only after a successful address send; showLotteryResult sets it back to false when a
   * non-empty result arrives.
   */
  private var addressSent = false
  private var inviteCode = ""

  /**
   * Reset by drawLottery on each draw; showLotteryResult and showError measure their delay from
   * it.
   */
  private var startTime = System.currentTimeMillis()

  /**
   * A positive count is shown in the badge; at zero or below, the badge fades out over 200 ms and
   * is then set to GONE so it stops taking layout space.
   */
  private fun updateRemainingCount(remainingCount: Int) {
    if (remainingCount > 0) {
      binding.remainingCountBase.visibility = View.VISIBLE
      binding.textView5.text = remainingCount.toString()
    } else {
      val animator = AnimatorUtil.createAnimator(
          binding.remainingCountBase,
          AnimatorUtil.createAlphaHolder(1f, 0f)).setDuration(200)

      animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
          super.onAnimationEnd(animation)

          binding.remainingCountBase.visibility = View.GONE
        }
      })

      animator.start()
    }
  }

  private fun showError(throwable: Throwable) {
    // wait until at least 2 seconds have passed since the draw started
    var delay = 2000 - (System.currentTimeMillis() - startTime)

    // For example, an error 500 ms after the draw gives a 1500 ms delay; one after 3000 ms gives
    // -1000, clamped to 0 so it posts at once.
    if (delay < 0L) {
      delay = 0L
    }

    Handler().postDelayed(
        {
          binding.lotteryView.onError(throwable)
          binding.textView1.visibility = View.VISIBLE
          binding.textView1.text = throwable.message
        },
        delay)
  }

  private fun showWinningNumbers(winningNumbers: List<String>) {
    if (winningNumbers.isNotEmpty()) {
      // Earlier rows are cleared so a second result does not append to the first; a 1 dp gray
      // divider, converted to pixels for the screen density, goes first, then one row per number.
      binding.linearLayout3.removeAllViews()

      val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics).toInt())
      val view = View(activity)
      view.layoutParams = params
      view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.grayView))
      binding.linearLayout3.addView(view)

      for (winningNumber in winningNumbers) {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is false so the row is added explicitly below, after its number is bound.
        val winningNumberBinding = DataBindingUtil.inflate<ViewWinningNumberBinding>(inflater,
            R.layout.view_winning_number,
            binding.linearLayout3,
            false)
        winningNumberBinding.setWinningNumber(winningNumber)
        binding.linearLayout3.addView(winningNumberBinding.root)
      }

      binding.linearLayout3.visibility = View.VISIBLE
    }
  }

  private fun onSendAddressSuccess(response: SendAddressResponse) {
    if (!binding.startButton.isEnabled) {
      binding.startButton.isEnabled = true
    }

    binding.frameLayout.visibility = View.GONE

    addressSent = true

    binding.textView1.visibility = View.INVISIBLE

    val dialog = SingleButtonDialog.newInstance(
        getString(R.string.dialog_title_thanks_for_entry),
        getString(R.string.dialog_msg_thanks_for_entry))
    // The dialog cannot be cancelled, so its OK button is the only way out, and it finishes the
    // hosting activity.
    dialog.setOnOkListener { activity!!.finish() }
    dialog.setCancelable(false)
    childFragmentManager.beginTransaction().add(dialog, dialog.tag).commit()
  }

  private fun onSendAddressError(throwable: Throwable) {
    binding.frameLayout.visibility = View.GONE

    if (!binding.startButton.isEnabled) {
      binding.startButton.isEnabled = true
    }

    binding.textView1.visibility = View.VISIBLE

    binding.textView1.text = throwable.message

    // Falls back to a fixed message when the error carries none.
    if (TextUtils.isEmpty(throwable.message)) {
      binding.textView1.text = "ネットワークエラーが発生しました"
    }

    // Keeps the form visible so the user can send again.
    showAddressForm()
  }

  /**
   * Checks in order: email empty, confirmation empty, then mismatch; the first failure writes its
   * message and returns false. The message view is made visible before the checks, whatever the
   * outcome.
   */
  private fun validateInputs(email: String, emailConfirm: String): Boolean {
    binding.textView1.visibility = View.VISIBLE

    if (TextUtils.isEmpty(email)) {
      binding.textView1.text = getString(R.string.send_address_error_email_is_empty)
      return false
    } else if (TextUtils.isEmpty(emailConfirm)) {
      binding.textView1.text = getString(R.string.send_address_error_email_confirmation_is_empty)
      return false
    } else if (!TextUtils.equals(email, emailConfirm)) {
      binding.textView1.text = getString(R.string.err_msg_email_mismatch)
      return false
    }

    return true
  }

  private fun showLotteryResult(response: LotteryResponse) {
    // wait until at least 2 seconds have passed since the draw started
    var delay = 2000 - (System.currentTimeMillis() - startTime)

    if (delay < 0) {
      delay = 0
    }

    Handler().postDelayed({
      // The view receives the response and later calls onResultReady; the label shows the counter
      // that drawLottery already decremented.
      binding.lotteryView.onResult(response)
      binding.textView1.visibility = View.INVISIBLE
      binding.textView5.text = remainingCount.toString()

      Optional.ofNullable(response.winningNumbers)
          .ifPresent({ _ ->
            showWinningNumbers(response.winningNumbers)
            // A non-empty list reopens the address form and clears addressSent, so isComplete
            // stays false until this new list is sent.
            if (response.winningNumbers.size > 0) {
              addressSent = false
              showAddressForm()
            }
          })
    }, delay.toLong())
  }

  private fun drawLottery() {
    // The count is decremented before the request, so a draw that fails still uses one up.
    remainingCount--
    binding.lotteryView.setRemainingCount(remainingCount)
    startTime = System.currentTimeMillis()

    // Success goes to showLotteryResult and any error to showError.
    AppObservable.bindToLifecycle(this, api.lottery()).subscribe({ response -> showLotteryResult(response) }) { throwable -> showError(throwable) }
  }

  private fun showAddressForm() {
    // Skipped when the form is already visible, so only one layout listener is registered per
    // opening.
    if (binding.addressFormContainer.visibility != View.VISIBLE) {
      binding.startButton.visibility = View.VISIBLE
      binding.addressFormContainer.visibility = View.VISIBLE
      binding.startButton.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
          // The listener removes itself on the first layout pass, where the button has its
          // measured height, and scrolls by that height; left registered, it would scroll on every
          // later layout.
          binding.startButton.viewTreeObserver.removeOnGlobalLayoutListener(this)

          binding.scrollView.smoothScrollTo(0, binding.startButton.height)
        }
      })
    }
  }

  private fun submitAddress() {
    val email = binding.editText1.text.toString()
    val emailConfirm = binding.editText2.text.toString()

    // On invalid input the button disabled by onPrimaryClick is enabled again and nothing is sent.
    if (!validateInputs(email, emailConfirm)) {
      binding.startButton.isEnabled = true
      return
    }

    // Sends only when winning numbers are present; the tracked event's third value is their count.
    Optional.ofNullable(winningNumbers)
        .ifPresent({ _ ->
          tracker.trackEvent("友達招待", "アドレス送信ボタン選択", winningNumbers!!.size.toString())

          binding.textView1.visibility = View.GONE
          // frameLayout is shown while the request runs and is hidden by both the success and the
          // error handler.
          binding.frameLayout.visibility = View.VISIBLE

          AppObservable.bindToLifecycle(
              this@LotteryFragment,
              api.sendAddress(email, winningNumbers!!)
          ).subscribe({ response -> onSendAddressSuccess(response) }
          ) { throwable -> onSendAddressError(throwable) }
        })
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The view from super.onCreateView must match FragmentLotteryBinding; the two !! operators
    // throw if it is null or cannot be bound. Binding here makes it ready before onViewCreated
    // uses it.
    val view = super.onCreateView(inflater, container, savedInstanceState)!!
    binding = DataBindingUtil.bind<FragmentLotteryBinding>(view)!!
    binding.setHandlers(this)
    binding.lotteryView.setOnViewChangeListener(this)

    return view
  }

  override fun onDestroyView() {
    // Running lottery-view animations are cancelled before the view is torn down.
    if (binding.lotteryView.isAnimating) {
      binding.lotteryView.cancelAnimations()
    }

    super.onDestroyView()
  }

  override fun getLayoutId(): Int =
    R.layout.fragment_lottery

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // requireArguments throws when the fragment has no arguments; a missing code becomes an empty
    // string.
    remainingCount = requireArguments().getInt(KEY_LOTTERY_COUNT)
    inviteCode = requireArguments().getString(KEY_INVITE_CODE) ?: ""
    binding.textView3.text = String.format(getString(R.string.code_display_format),
        inviteCode)

    updateRemainingCount(remainingCount)
  }

  override fun onPlayRequested() {
    tracker.trackEvent("友達招待", "抽選スタートボタン選択", "")

    drawLottery()
  }

  /**
   * The button is disabled first so repeated taps do not submit twice; the validation failure,
   * success and error paths enable it again.
   */
  override fun onPrimaryClick(view: View?) {
    binding.startButton.isEnabled = false
    submitAddress()
  }

  /**
   * Called by the lottery view once it has shown the response. It stores the list for
   * submitAddress and, when the list is non-empty, fades the form from alpha 0 to 1 over 200 ms
   * and focuses the email field.
   */
  override fun onResultReady(response: LotteryResponse) {
    Optional.ofNullable(response.winningNumbers)
        .ifPresent({ _ ->
          winningNumbers = response.winningNumbers

          if (response.winningNumbers.size > 0) {
            binding.startButton.visibility = View.VISIBLE
            binding.textView2.visibility = View.VISIBLE
            showWinningNumbers(response.winningNumbers)
            // Once the count has reached 0, this fades the badge away.
            updateRemainingCount(remainingCount)

            // fade in the address form
            binding.addressFormContainer.visibility = View.VISIBLE
            binding.addressFormContainer.alpha = 0f
            AnimatorUtil.createAnimator(
                binding.addressFormContainer,
                AnimatorUtil.createAlphaHolder(0f, 1f))
                .setDuration(200)
                .start()

            binding.editText1.requestFocus()
          }
        })
  }

  override fun onSecondaryClick(view: View?) {
    tracker.trackEvent("友達招待", "友達を招待するボタン選択", "")

    InviteFriendsShareDialog.newInstance(inviteCode)
        .setFacebookManager(facebookManager)
        .setTwitterManager(twitterManager)
        .setCallback { shareType ->
          when (shareType) {
            // Only LINE and COPY produce a snackbar; other share types are ignored.
            ShareType.LINE -> CustomSnackbarManager.make(
                requireView(), CustomSnackbarManager.Type.ALERT)
                .setMessage(R.string.message_alert_unavailable_line)
                .show()

            ShareType.COPY -> CustomSnackbarManager.make(
                requireView(), CustomSnackbarManager.Type.NOTIFICATION)
                .setMessage(R.string.message_copied_code)
                .show()
            else -> {}
          }
        }
        .show(requireFragmentManager(), "share")
  }

  /**
   * True only when a non-empty list of winning numbers exists and the address has been sent.
   */
  fun isComplete(): Boolean {
    return winningNumbers != null && winningNumbers!!.isNotEmpty() && addressSent
  }

  fun showExitConfirmDialog() {
    val dialog = ConfirmDialogWithAction.newInstance(
        getString(R.string.exit_confirm_dialog_title),
        getString(R.string.exit_confirm_dialog_message),
        getString(R.string.continue_upload),
        getString(R.string.retry_later))
    // The positive action finishes the hosting activity.
    dialog.positiveAction = Action0 { activity!!.finish() }

    childFragmentManager.beginTransaction().add(dialog, dialog.tag).commit()
  }

  companion object {
    private const val KEY_LOTTERY_COUNT = "lottery_count"
    private const val KEY_INVITE_CODE = "invite_code"

    /**
     * Packs the draw count and invite code into arguments, which onViewCreated reads back.
     */
    fun newInstance(lotteryCount: Int, code: String): LotteryFragment {
      val fragment = LotteryFragment()
      val args = Bundle()
      args.putInt(KEY_LOTTERY_COUNT, lotteryCount)
      args.putString(KEY_INVITE_CODE, code)
      fragment.arguments = args
      return fragment
    }
  }
}
