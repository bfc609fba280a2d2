/*
 * Runs the mail sign-up screen. It binds MailSignUpViewModel into the layout, puts a length
 * watcher on both password fields, and sends button taps to signUp(). Results do not come back
 * from that call. They arrive through signUpResult, which onViewCreated observes once, together
 * with pendingMessage. On SUCCESS it sets BatchUtil user data from TalmeLixKotPrefModel, then
 * either finishes with RESULT_OK or opens MainActivity, based on the "isToBack" argument. ERROR
 * results and pending messages are shown through showMessage.
 */
package tv.talmelix.harajuku.v3.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.talmelix.harajuku.databinding.V3FragmentMailSignUpBinding
import tv.talmelix.harajuku.ui.activity.MainActivity
import tv.talmelix.harajuku.util.BatchUtil
import tv.talmelix.harajuku.v3.R
import tv.talmelix.harajuku.v3.data.Status
import tv.talmelix.harajuku.v3.data.network.ErrorFeedBack
import tv.talmelix.harajuku.v3.data.pref.TalmeLixKotPrefModel
import tv.talmelix.harajuku.v3.ui.common.BaseFragment
import tv.talmelix.harajuku.v3.viewmodel.login.MailSignUpViewModel

class MailSignUpFragment : BaseFragment() {

    private val mailSignUpViewModel by viewModel<MailSignUpViewModel>()
    /**
     * Assigned in onCreateView; every later method relies on it, and reading it before then
     * throws.
     */
    lateinit var binding: V3FragmentMailSignUpBinding

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?) = MailSignUpFragment().apply {
            arguments = bundle
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.v3_fragment_mail_sign_up, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // bindInputs also sets the binding's lifecycle owner and view model, so it runs before the
        // observers start pushing results into the binding.
        bindInputs()
        observeViewModel()
    }

    private fun bindInputs() {
        binding.lifecycleOwner = this
        binding.setViewModel(mailSignUpViewModel)

        // The safe call means no watcher is attached if the TextInputLayout has no EditText.
        binding.inputPassword.editText?.addTextChangedListener(
                passwordWatcher(binding.inputPassword, binding.passwordErrorMessage, binding.passwordCounter)
        )

        binding.inputPasswordConfirm.editText?.addTextChangedListener(
                passwordWatcher(binding.inputPasswordConfirm, binding.passwordConfirmErrorMessage, binding.passwordConfirmCounter)
        )

        // Unlike the login screen, the tap adds no observer; the single signUpResult observer from
        // observeViewModel handles every attempt.
        binding.signUpButton.setOnClickListener {
            hideKeyboard()
            mailSignUpViewModel.signUp()
        }
    }

    // Updates the counter and turns the field red once the input exceeds 16 characters
    private val passwordWatcher: (TextInputLayout, TextView, TextView) -> TextWatcher =
        { inputLayout: TextInputLayout, errorTextView: TextView, countTextView: TextView ->

            object : TextWatcher {
                // Only onTextChanged does any work; the other two callbacks are required by
                // TextWatcher and left empty.
                override fun afterTextChanged(s: Editable?) {
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // The limit is the same on both checks (> 16 and <= 16 are complements). For
                // example, 16 characters gives a yellow stroke and dark grey texts with the
                // counter showing 16, while 17 characters turns the stroke, the error text and the
                // counter dark red.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s == null) {
                        return
                    }

                    // context!! throws if text changes while the fragment is detached.
                    inputLayout.setBoxStrokeColor(ContextCompat.getColor(context!!,
                            if (s.length > 16) R.color.dark_red else R.color.yellow))
                    countTextView.text = getString(R.string.mail_signup_label_password_counter, s.length.toString())

                    val color = ContextCompat.getColor(context!!,
                            if (s.length <= 16) R.color.dark_grey else R.color.dark_red)
                    errorTextView.setTextColor(color)
                    countTextView.setTextColor(color)
                }
            }
        }

    private fun observeViewModel() {
        // Observers bound to viewLifecycleOwner are registered again each time the view is
        // recreated, so each view gets exactly one.
        mailSignUpViewModel.signUpResult.observe(viewLifecycleOwner, Observer { resource ->
            with(binding) {
                setResource(resource)
            }

            when (resource.status) {
                Status.SUCCESS -> {
                    BatchUtil.setUserStringAttribute("nickname", TalmeLixKotPrefModel.nickName)
                    BatchUtil.setUserIdentifier(TalmeLixKotPrefModel.myUserId.toString())
                    proceedAfterSignUp()
                }
                Status.ERROR -> {
                    // Throws if an ERROR resource has no error or the fragment has lost its
                    // context.
                    showMessage(
                            ErrorFeedBack.from(resource.error!!).message(context!!)
                    )
                }
                else -> {}
            }
        })

        // Messages from the view model are shown as they arrive, with no status handling.
        mailSignUpViewModel.pendingMessage.observe(viewLifecycleOwner, Observer<String> { message ->
            showMessage(message)
        })
    }

    private fun proceedAfterSignUp() {
        // isToBack defaults to false. The result intent carries no extras, unlike the login
        // screen's "loginCompleted" flag. If the activity is null, the code takes the MainActivity
        // branch instead of finishing.
        val isToBack = arguments?.getBoolean("isToBack") ?: false
        if (isToBack && activity != null) {
            activity!!.setResult(Activity.RESULT_OK, Intent())
            activity!!.finish()
        } else {
            startActivity(MainActivity.createIntentFromSplash(context, false))
        }
    }
}
