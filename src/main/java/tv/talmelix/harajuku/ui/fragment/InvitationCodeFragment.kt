/*
 * Lets a user enter an invitation code and then verify by SMS. The primary button sends the typed
 * code through api.registerInviteCode; on success the code is marked submitted and SMS
 * verification starts, while later taps skip the server and only rerun verification. Errors from
 * either step go to showError, and a 403 ApiError opens LoginActivity for a result that hides the
 * hint. inviteCode and submitted survive recreation through the saved-instance bundle.
 */
package tv.talmelix.harajuku.ui.fragment

import android.app.Activity
import android.content.Intent
import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

import rx.functions.Action1

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.ApiError
import tv.talmelix.harajuku.data.api.response.BaseResponse
import tv.talmelix.harajuku.databinding.FragmentInvitationCodeBinding
import tv.talmelix.harajuku.manager.SmsVerificationManager
import tv.talmelix.harajuku.ui.activity.LoginActivity
import tv.talmelix.harajuku.util.AppObservable

class InvitationCodeFragment : BaseFragment(), InvitationCodeHandlers {
    @Inject
    
    lateinit var verificationManager: SmsVerificationManager

    /**
     * Set in onCreateView; every handler touches it, so none may run before the view exists.
     */
    private lateinit var binding: FragmentInvitationCodeBinding
    /**
     * Set once the server accepts the code. It is saved with the instance state, like
     * inviteCode.
     */
    private var submitted = false
    /**
     * Last non-empty code sent to the server; empty until then.
     */
    private var inviteCode = ""
    /**
     * Holds the SMS verification subscription so a new request or onDestroyView can dispose it.
     */
    private var verificationDisposable: Disposable? = null

    override fun onPrimaryClick(@Suppress("UNUSED_PARAMETER") v: View?) {
        // Cancel stays disabled while work is in flight; the empty-code path and showError enable
        // it again.
        binding.cancelButton.isEnabled = false

        if (submitted) {
            startSmsVerification()
        } else {
            submitInviteCode(binding.codeInput.text.toString())
        }
    }

    override fun onSecondaryClick(@Suppress("UNUSED_PARAMETER") v: View?) {
        activity!!.finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_invitation_code
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val savedInstanceState = savedInstanceState

        if (savedInstanceState != null) {
            // Keys match onSaveInstanceState; an absent code becomes empty and an absent flag
            // false.
            inviteCode = savedInstanceState.getString("inviteCode") ?: ""
            submitted = savedInstanceState.getBoolean("submitted")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!

        binding = DataBindingUtil.bind<FragmentInvitationCodeBinding>(view)!!
        binding.setHandlers(this)

        // Each new view starts with cancel usable, even if the old view had it disabled.
        binding.cancelButton.isEnabled = true

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDestroyView() {
        // Disposing here stops a late verification error from reaching showError after the view is
        // torn down.
        verificationDisposable?.dispose()
        verificationDisposable = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("inviteCode", inviteCode)
        outState.putBoolean("submitted", submitted)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()

        refresh()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful return from the login screen opened for a 403 clears the hint.
        if (requestCode == REQUEST_VERIFY_SMS && resultCode == Activity.RESULT_OK) {
            binding.hintView.visibility = View.INVISIBLE
        }
    }

    private fun refresh() {

    }

    private fun showError(t: Throwable) {
        // Hides contentLayout, which submitInviteCode showed for the request.
        binding.contentLayout.visibility = View.GONE

        val message = t.message
        // Null or empty messages leave the hint unchanged.
        if (!TextUtils.isEmpty(message)) {
            binding.hintView.text = message
            binding.hintView.visibility = View.VISIBLE
        }

        binding.cancelButton.isEnabled = true

        handleApiError(t)
    }

    private fun handleResponse(response: BaseResponse) {
        // The response body is not inspected; reaching here counts as acceptance.
        binding.contentLayout.visibility = View.GONE
        submitted = true
        binding.hintView.visibility = View.INVISIBLE

        startSmsVerification()
    }

    private fun submitInviteCode(inviteCode: String) {
        // Blank input never reaches the server: it shows a prompt and re-enables cancel, since
        // onPrimaryClick disabled it.
        if (TextUtils.isEmpty(inviteCode)) {
            showMessage(getString(R.string.hint_invitation_code_without_code))
            binding.cancelButton.isEnabled = true
            return
        }

        this.inviteCode = inviteCode

        binding.contentLayout.visibility = View.VISIBLE

        tracker.sendEvent("友達招待", "招待コード入力ボタン選択", "")
        // Success goes to handleResponse and failure to showError; both hide contentLayout again.
        AppObservable.bindFragment(this, api.registerInviteCode(inviteCode)).subscribe(object : Action1<BaseResponse> {
            override fun call(response: BaseResponse) {
                handleResponse(response)
            }
        }, object : Action1<Throwable> {
            override fun call(t: Throwable) {
                showError(t)
            }
        })
    }

    private fun startSmsVerification() {
        // Dropping the previous subscription keeps repeated taps from running parallel
        // verifications.
        verificationDisposable?.dispose()
        // Results are observed on the main thread because showError updates views.
        verificationDisposable = verificationManager.requestVerificationCode()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<String> {
                    override fun accept(verificationCode: String) {
                        // Nothing to do on success
                    }
                }, object : Consumer<Throwable> {
                    override fun accept(t: Throwable) {
                        showError(t)
                    }
                })
    }

    private fun handleApiError(t: Throwable?) {
        if (t is ApiError) {
            // Only 403 acts here; other codes and non-ApiError throwables just leave the message
            // shown by showError.
            when (t.code()) {
                403 -> {
                    startActivityForResult(LoginActivity.createIntent(activity, true), REQUEST_VERIFY_SMS)
                }
            }
        }
    }

    companion object {
        /**
         * Request code tying the login launch to its result in onActivityResult.
         */
        private val REQUEST_VERIFY_SMS = 6001
        private val tag: String = InvitationCodeFragment::class.java.getSimpleName()

        fun newInstance(): InvitationCodeFragment {
            return InvitationCodeFragment()
        }
    }
}
