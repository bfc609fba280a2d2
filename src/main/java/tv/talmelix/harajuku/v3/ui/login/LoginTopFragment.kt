/*
 * Builds the login entry screen: two buttons open the terms and privacy pages, two start mail
 * sign-up or mail login activities, and two start Facebook or Twitter login. Mail results are
 * awaited in a coroutine and, on success, close the host activity. SNS results come back as
 * LiveData resources; on success they are logged to analytics and handed to the view model, whose
 * separate login-result streams are observed to call finishLogin. onActivityResult passes every
 * result to both SNS services. The isBootScheme argument decides whether finishLogin starts
 * MainActivity or returns a result to the caller.
 */
package tv.talmelix.harajuku.v3.ui.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.databinding.V3FragmentLoginTopBinding
import tv.talmelix.harajuku.ui.activity.BaseActivity
import tv.talmelix.harajuku.ui.activity.MailLoginActivity
import tv.talmelix.harajuku.ui.activity.MailSignUpActivity
import tv.talmelix.harajuku.ui.activity.MainActivity
import tv.talmelix.harajuku.ui.util.IcochanModule
import tv.talmelix.harajuku.util.BatchUtil
import tv.talmelix.harajuku.util.Firebase
import tv.talmelix.harajuku.v3.data.Status
import tv.talmelix.harajuku.v3.data.network.ErrorFeedBack
import tv.talmelix.harajuku.v3.data.network.sns.FacebookService
import tv.talmelix.harajuku.v3.data.network.sns.TwitterService
import tv.talmelix.harajuku.v3.data.pref.TalmeLixKotPrefModel
import tv.talmelix.harajuku.v3.ui.common.ActivityResult
import tv.talmelix.harajuku.v3.ui.common.BaseFragment
import tv.talmelix.harajuku.v3.util.IntentUtil
import tv.talmelix.harajuku.v3.viewmodel.login.LoginTopViewModel

class LoginTopFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(isBootScheme: Boolean, message: String?, isToBack: Boolean): LoginTopFragment {
            val fragment = LoginTopFragment()
            val bundle = Bundle()
            bundle.putBoolean("isBootScheme", isBootScheme)
            bundle.putString("message", message)
            bundle.putBoolean("isToBack", isToBack)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Koin delegate, so the view model is resolved on first access rather than at construction.
     */
    private val loginTopViewModel by viewModel<LoginTopViewModel>()
    /**
     * Each fragment instance owns its own services, which only see activity results through the
     * forwarding in onActivityResult.
     */
    private val facebookService = FacebookService()
    private val twitterService = TwitterService()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: V3FragmentLoginTopBinding

    // Closes the login screen once the mail sign-up / login activity reports success
    private fun handleActivityResult(result: ActivityResult) {
        // Both checks must pass, so a cancelled activity, or an OK result without a data intent,
        // leaves the login screen open.
        if (result.data != null && result.resultCode == Activity.RESULT_OK) {
            // Marks the main screen to reload after the user has logged in.
            TalmeLixKotPrefModel.needRefreshMain = true
            activity?.apply {
                moveTaskToBack(false)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Called from onViewCreated, after binding exists, because the listeners use binding and
     * viewLifecycleOwner.
     */
    private fun setUpView() {
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)

        // Despite its name, this button opens the terms page in a Custom Tab, with the stored
        // language inserted into the URL resource.
        binding.googleButton.setOnClickListener {
            IntentUtil.openCustomTab(activity,
                getString(R.string.terms_url, TalmeLixKotPrefModel.lang))
        }

        // Opens the privacy policy page, built from the stored language the same way as the terms
        // URL.
        binding.twitterButton.setOnClickListener {
            IntentUtil.openCustomTab(activity,
                getString(R.string.privacy_policy_url, TalmeLixKotPrefModel.lang))
        }

        binding.mailSignUpButton.setOnClickListener {
            // Requires arguments, so the fragment must come from newInstance; the flag is passed
            // on to the mail activity.
            val isToBack = arguments!!.getBoolean("isToBack")
            val intent = MailSignUpActivity.createIntent(context, isToBack)

            // The click handler returns at once; the coroutine suspends on await until the started
            // activity finishes, then runs handleActivityResult on the main thread.
            GlobalScope.launch(Dispatchers.Main) {
                (activity as BaseActivity)
                    .startForResult(intent)
                    .await()
                    .also(::handleActivityResult)
            }
        }

        binding.mailLoginButton.setOnClickListener {
            val isToBack = arguments!!.getBoolean("isToBack")
            val intent = MailLoginActivity.createIntent(context, isToBack)

            GlobalScope.launch(Dispatchers.Main) {
                (activity as BaseActivity)
                    .startForResult(intent)
                    .await()
                    .also(::handleActivityResult)
            }
        }

        // This button starts Facebook login; the observer is bound to the view lifecycle, so it is
        // removed when the view is destroyed.
        binding.closeButton.setOnClickListener {
            facebookService
                .login(this)
                .observe(viewLifecycleOwner, Observer { resource ->
                    binding.setResource(resource)

                    // Statuses other than SUCCESS and ERROR only update the binding.
                    when (resource.status) {
                        Status.SUCCESS -> {
                            firebase.logEvent("login", Firebase.Builder()
                                .addParam("param_event_label", "fb")
                                .build())
                            // The same stored user id is sent to both Firebase and Batch.
                            firebase.setUserId(TalmeLixKotPrefModel.myUserId.toString())
                            firebase.setUserProperty("sign_up_method", "FB")
                            analytics.logEvent("login")
                            BatchUtil.setUserIdentifier(TalmeLixKotPrefModel.myUserId.toString())

                            // Hands the Facebook user to the view model; completion is reported
                            // through facebookLoginResult in observeViewModel.
                            loginTopViewModel.facebookUser.value = resource.data
                        }
                        Status.ERROR -> showMessage(ErrorFeedBack.fromThrowable(resource.error!!).getMessage(context!!))
                        else -> {}
                    }
                })
        }

        // Starts Twitter login with the activity; unlike the Facebook branch, this observer does
        // not pass the resource to the binding.
        binding.helpButton.setOnClickListener {
            twitterService
                .login(activity)
                .observe(viewLifecycleOwner, Observer { resource ->

                    when (resource.status) {
                        Status.SUCCESS -> {
                            firebase.logEvent("login", Firebase.Builder()
                                .addParam("param_event_label", "tw")
                                .build())
                            firebase.setUserId(TalmeLixKotPrefModel.myUserId.toString())
                            firebase.setUserProperty("sign_up_method", "TW")
                            analytics.logEvent("login")
                            BatchUtil.setUserIdentifier(TalmeLixKotPrefModel.myUserId.toString())

                            // Hands the Twitter session to the view model; completion arrives
                            // through twitterLoginResult.
                            loginTopViewModel.twitterSession.value = resource.data
                        }
                        Status.ERROR -> showMessage(ErrorFeedBack.fromThrowable(resource.error!!).getMessage(context!!))
                        else -> {}
                    }
                })
        }
    }

    /**
     * Registered once per view; both login streams update the binding, and SUCCESS from either one
     * ends the screen.
     */
    private fun observeViewModel() {
        loginTopViewModel.facebookLoginResult.observe(viewLifecycleOwner, Observer { resource ->
            binding.setResource(resource)

            when (resource.status) {
                Status.SUCCESS -> finishLogin()
                Status.ERROR -> showMessage(ErrorFeedBack.fromThrowable(resource.error!!).getMessage(context!!))
                else -> {}
            }
        })

        loginTopViewModel.twitterLoginResult.observe(viewLifecycleOwner, Observer { resource ->
            binding.setResource(resource)

            when (resource.status) {
                Status.SUCCESS -> finishLogin()
                Status.ERROR -> showMessage(ErrorFeedBack.fromThrowable(resource.error!!).getMessage(context!!))
                else -> {}
            }
        })

        // Messages queued by the view model are shown unchanged.
        loginTopViewModel.pendingMessage.observe(viewLifecycleOwner, Observer { message -> showMessage(message) })
    }

    /**
     * There are two exits. With isBootScheme true, MainActivity is started and the activity
     * finishes. Otherwise the caller receives RESULT_OK with loginCompleted set to true.
     */
    private fun finishLogin() {
        TalmeLixKotPrefModel.needRefreshMain = true

        arguments?.let {
            // A missing key reads as false, so the result path is taken.
            if (it.getBoolean("isBootScheme", false)) {
                startActivity(Intent(activity, MainActivity::class.java))
                activity?.finish()

                // Returning here skips setting a result, so no loginCompleted extra is sent.
                return
            }
        }

        Intent().also {
            it.putExtra("loginCompleted", true)
            activity?.apply {
                setResult(Activity.RESULT_OK, it)
                finish()
            }
        }
    }

    override fun getScreenName(): String = "login"

    /**
     * Both services receive every result, whatever its request code, Facebook first and then
     * Twitter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        facebookService.onActivityResult(requestCode, resultCode, data)
        twitterService.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onCreateOptionsMenu is never invoked and the close item never
        // appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.close, menu)
        val item = menu.findItem(R.id.action_close)

        // Replaces the menu icon with a dark grey 28dp drawable that IcochanModule builds from a
        // string resource.
        item.icon = IcochanModule.drawable(context, R.string.icochan_search_close)
            .colorRes(tv.talmelix.harajuku.v3.R.color.dark_grey)
            .sizeDp(28)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.v3_fragment_login_top, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Finishes without setting a result, so the caller receives the default RESULT_CANCELED.
        // The method still returns the value from super.
        if (item.itemId == R.id.action_close) activity?.finish()

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout observe with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.setViewModel(loginTopViewModel)

        // Listeners are wired first, then the view model streams are observed.
        setUpView()
        observeViewModel()
    }
}
