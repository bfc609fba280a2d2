/*
 * Shows an invite-friends screen that fetches the user's invitation from apiClient, bound to this
 * fragment through AppObservable.bindFragment, and fades the root layout in when the request is
 * subscribed and out when it succeeds or fails. A successful response fills the message text and
 * the gift button and stores the invite code and lottery count, which survive recreation through
 * saved instance state. The primary button opens a share dialog built with the invite code and the
 * injected Facebook and Twitter managers. The secondary button opens the lottery screen only once
 * a positive count has been stored. A failed load sends the user to login with request code 6001:
 * a successful result reloads the invitation, and any other result closes the activity.
 */
package tv.talmelix.harajuku.ui.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.response.InvitationResponse
import tv.talmelix.harajuku.data.constant.ShareType
import tv.talmelix.harajuku.databinding.FragmentInviteFriendsBinding
import tv.talmelix.harajuku.manager.FacebookManager
import tv.talmelix.harajuku.manager.TwitterManager
import tv.talmelix.harajuku.ui.activity.LoginActivity
import tv.talmelix.harajuku.ui.activity.LotteryActivity
import tv.talmelix.harajuku.ui.dialog.InviteFriendsShareDialog
import tv.talmelix.harajuku.ui.util.CustomSnackbarManager
import tv.talmelix.harajuku.util.AppObservable

class InviteFriendsFragment : BaseFragment(), InviteFriendsHandlers {

    companion object {

        private val tag = InviteFriendsFragment::class.java.simpleName

        fun newInstance(): InviteFriendsFragment {
            return InviteFriendsFragment()
        }
    }

    private lateinit var binding: FragmentInviteFriendsBinding

    /**
     * Stays 0 until a response with a positive count arrives, and onSecondaryClick does nothing
     * while it is 0.
     */
    private var lotteryCount: Int = 0

    /**
     * Empty until the invitation loads; it is passed to both the share dialog and the lottery
     * intent.
     */
    private var inviteCode: String = ""

    @Inject
    lateinit var facebookManager: FacebookManager
    @Inject
    lateinit var twitterManager: TwitterManager

    override fun getLayoutId(): Int {
        return R.layout.fragment_invite_friends
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys here must match those written in onSaveInstanceState; a missing invite code
        // falls back to an empty string.
        if (savedInstanceState != null) {
            lotteryCount = savedInstanceState.getInt("lotteryCount")
            inviteCode = savedInstanceState.getString("inviteCode") ?: ""
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Binding needs the inflated view, so the !! throws if the base class returns null.
        val v = super.onCreateView(inflater, container, savedInstanceState)!!
        binding = DataBindingUtil.bind<FragmentInviteFriendsBinding>(v)!!
        // Registers this fragment as the layout's InviteFriendsHandlers, so the buttons reach
        // onPrimaryClick and onSecondaryClick.
        binding.setHandlers(this)
        return v
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("lotteryCount", lotteryCount)
        outState.putString("inviteCode", inviteCode)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated view fetches the invitation again even when
        // the saved state was restored.
        loadInvitation()
    }

    fun loadInvitation() {
        // fadeIn runs when the request is subscribed, and both the success and the error paths
        // call fadeOut, so the overlay is hidden whichever way the request ends.
        AppObservable.bindFragment(
            this,
            apiClient.getInvitation()
        ).doOnSubscribe { this.fadeIn() }
            .subscribe({ this.onInvitationLoaded(it) }, { this.onInvitationError(it) })
    }

    override fun onPrimaryClick(view: View?) {
        tracker.sendEvent("友達招待", "友達を招待するボタン選択", "")

        InviteFriendsShareDialog.newInstance(inviteCode)
            .setFacebookManager(facebookManager)
            .setTwitterManager(twitterManager)
            .setCallback { type ->
                when (type) {
                    ShareType.LINE -> CustomSnackbarManager.make(
                        requireView(),
                        CustomSnackbarManager.Type.ALERT
                    )
                        .setText(R.string.invite_friends_line_disabled_warning)
                        .show()
                    ShareType.COPY -> CustomSnackbarManager.make(
                        requireView(),
                        CustomSnackbarManager.Type.NOTIFICATION
                    )
                        .setText(R.string.invite_friends_copy_allowed_notification)
                        .show()
                    else -> {
                    }
                }
            }
            .show(requireFragmentManager(), "share")
    }

    override fun onSecondaryClick(view: View?) {
        if (lotteryCount > 0) {
            startActivity(LotteryActivity.createIntent(requireActivity(), lotteryCount, inviteCode))
            // Finishing the host means Back from the lottery screen does not return to this
            // screen.
            activity!!.finish()
        }
    }

    fun onInvitationLoaded(response: InvitationResponse) {
        fadeOut()
        inviteCode = response.invitationCode

        // The invite code is formatted into the message first; the result is then used as a format
        // string, so giftAmounts only fills a placeholder left after the first pass.
        val formatInvitationCode = String.format(getString(R.string.invite_friends_message), response
                .invitationCode)
        val formatHintAmount = String.format(formatInvitationCode, response.giftAmounts)
        binding.messageView.text = formatHintAmount

        // The button text is always set, but the button is shown and enabled only for a positive
        // count; with 0, lotteryCount keeps its earlier value.
        val giftNum = String.format(getString(R.string.invite_friends_gift), response.lotteryCount)
        binding.cancelButton.text = giftNum
        if (response.lotteryCount > 0) {
            binding.cancelButton.visibility = View.VISIBLE
            binding.cancelButton.isEnabled = true

            lotteryCount = response.lotteryCount
        }
    }

    fun onInvitationError(throwable: Throwable) {
        fadeOut()
        // The request code 6001 must match the check in onActivityResult, which retries the load
        // after a successful login.
        startActivityForResult(LoginActivity.createIntent(requireActivity(), true), 6001)
    }

    fun fadeIn() {
        binding.rootLayout.visibility = View.VISIBLE
        // Alpha is reset to 0 first, so the fade always starts from invisible, even after an
        // earlier fadeOut left the layout GONE.
        binding.rootLayout.alpha = 0f
        ObjectAnimator.ofFloat(binding.rootLayout, "alpha", 0f, 1f)
                .setDuration(200).start()
    }

    fun fadeOut() {
        val animator = ObjectAnimator.ofFloat(binding.rootLayout, "alpha", 1f, 0f)
                .setDuration(200)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                // Setting GONE only after the animation ends lets the 200 ms fade finish before
                // the layout stops taking space and touches.
                binding.rootLayout.visibility = View.GONE
            }
        })
        animator.start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a cancelled login, finishes the host activity.
        if (resultCode == Activity.RESULT_OK && requestCode == 6001) {
            loadInvitation()
        } else {
            activity!!.finish()
        }
    }
}
