/*
 * Runs the mail login screen, binding MailLoginViewModel into the layout and reacting to the login
 * result. Each tap on the login button hides the keyboard, calls login() and observes the LiveData
 * it returns, pushing every resource into the binding through setResource. On SUCCESS it sends
 * analytics and BatchUtil user data read from TalmeLixKotPrefModel, then proceedAfterLogin either
 * returns a result to the calling activity or starts MainActivity, based on the "isToBack"
 * argument. ERROR shows a message, and the forgot-password button opens BrowserActivity on a reset
 * URL.
 */
package tv.talmelix.harajuku.v3.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.talmelix.harajuku.databinding.V3FragmentMailLoginBinding
import tv.talmelix.harajuku.ui.activity.BrowserActivity
import tv.talmelix.harajuku.ui.activity.MainActivity
import tv.talmelix.harajuku.util.BatchUtil
import tv.talmelix.harajuku.util.Firebase
import tv.talmelix.harajuku.v3.R
import tv.talmelix.harajuku.v3.data.Status
import tv.talmelix.harajuku.v3.data.network.ErrorFeedBack
import tv.talmelix.harajuku.v3.data.pref.TalmeLixKotPrefModel
import tv.talmelix.harajuku.v3.ui.common.BaseFragment
import tv.talmelix.harajuku.v3.viewmodel.login.MailLoginViewModel

class MailLoginFragment : BaseFragment() {

    private val mailLoginViewModel by viewModel<MailLoginViewModel>()
    lateinit var binding: V3FragmentMailLoginBinding

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?) = MailLoginFragment().apply {
            arguments = bundle
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.v3_fragment_mail_login, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the lifecycle owner lets LiveData used by the layout expressions update the
        // views.
        binding.lifecycleOwner = this
        binding.setViewModel(mailLoginViewModel)

        bindClickListeners()
    }

    private fun bindClickListeners() {
        binding.loginButton.setOnClickListener {
            hideKeyboard()
            // The observer is bound to viewLifecycleOwner, so it stops receiving results once this
            // fragment's view is destroyed.
            mailLoginViewModel.login()
                    .observe(viewLifecycleOwner, Observer { resource ->
                        this@MailLoginFragment.binding.setResource(resource)
                        // Any status other than SUCCESS or ERROR only updates the binding through
                        // setResource above.
                        when (resource.status) {
                            Status.SUCCESS -> {
                                firebaseAnalytics.logEvent("login", Firebase.Builder()
                                        .addParam("param_event_label", "mail")
                                        .build())
                                // The ids and nickname are read from TalmeLixKotPrefModel when
                                // SUCCESS arrives, so analytics and BatchUtil get whatever the
                                // prefs hold at that moment.
                                firebaseAnalytics.setUserId(TalmeLixKotPrefModel.myUserId.toString())
                                firebaseAnalytics.setUserProperty("sign_up_method", "MAIL")
                                analytics.logEvent("login")
                                BatchUtil.setUserStringAttribute("nickname", TalmeLixKotPrefModel.nickName)
                                BatchUtil.setUserIdentifier(TalmeLixKotPrefModel.myUserId.toString())

                                proceedAfterLogin()
                            }
                            Status.ERROR -> {
                                showMessage(
                                        ErrorFeedBack.from(resource.error!!).message(context!!)
                                )
                            }
                            else -> {
                            }
                        }
                    })
        }

        binding.forgotPasswordButton.setOnClickListener {
            // The reset URL string resource is formatted with TalmeLixKotPrefModel.lang, so the
            // page follows the stored language.
            startActivity(BrowserActivity.createIntent(
                    activity,
                    getString(R.string.password_reset_url, TalmeLixKotPrefModel.lang),
                    getString(R.string.browser_label_reset_password)
            ))
        }
    }

    private fun proceedAfterLogin() {
        // Missing arguments or a missing key both give false.
        val isToBack = arguments?.getBoolean("isToBack") ?: false
        if (isToBack) {
            // When isToBack is true, the caller receives RESULT_OK with "loginCompleted" set to
            // true, and this activity closes. Otherwise MainActivity starts with
            // NEW_TASK|CLEAR_TASK, which clears the existing task so that Back does not return to
            // login.
            val intent = Intent().apply {
                putExtra("loginCompleted", true)
            }
            activity!!.setResult(Activity.RESULT_OK, intent)
            activity!!.finish()
        } else {
            startActivity(Intent(activity, MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            })
        }
    }
}
