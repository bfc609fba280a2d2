/*
 * Shows one User, passed in through the fragment arguments, in a full-screen dialog. A tap on the
 * profile area closes it, and a checkable button follows or unfollows that user through the Api.
 * newInstance stores the user, onCreateView inflates the binding, and onViewCreated binds the user
 * and wires both listeners.
 */
package tv.talmelix.harajuku.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import org.parceler.Parcels
import rx.Observable
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.Api
import tv.talmelix.harajuku.data.api.ApiError
import tv.talmelix.harajuku.data.api.model.User
import tv.talmelix.harajuku.data.api.response.BaseResponse
import tv.talmelix.harajuku.databinding.DialogProfileImageBinding
import tv.talmelix.harajuku.ui.activity.LoginActivity
import tv.talmelix.harajuku.ui.util.CustomSnackbarManager
import tv.talmelix.harajuku.util.AppObservable
import tv.talmelix.harajuku.util.Firebase
import javax.inject.Inject

class ProfileImageDialog : BaseBlurDialog() {
    @Inject lateinit var api: Api

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogProfileImageBinding

    override fun getTheme(): Int {
        return R.style.Dialog_FullScreen
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after super.onActivityCreated so the dialog window exists; if the dialog or its
        // window is null, the safe calls skip both settings.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#CCFFFFFF")))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToRoot is false because the fragment attaches the returned root itself.
        binding = DialogProfileImageBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Also forwards the dismissal to the parent fragment when that fragment implements
     * OnDismissListener; otherwise nothing else is told.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        (parentFragment as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the user under the same EXTRA_USER key that newInstance writes.
        val user = Parcels.unwrap<User>(arguments?.getParcelable("EXTRA_USER"))
        binding.user = user

        binding.setProfileClickListener { dismiss() }
        binding.setFollowClickListener { onFollowClick(view = it) }
    }

    private fun onFollowClick(view: View) {
        // Stays disabled until the request terminates, so repeated taps cannot start a second
        // request from the same checked state.
        view.isEnabled = false

        // A checked button means the user is already followed, so the click unfollows
        val isFollow = (view as Checkable).isChecked
        var call: Observable<BaseResponse>

        if (isFollow) {
            // binding.user!! throws a NullPointerException if no user was bound.
            call = api.unfollow(binding.user!!.id)
        } else {
            call = api.follow(binding.user!!.id)
        }

        AppObservable.bindLifecycle(this, call)
                .doOnTerminate { view.isEnabled = true }
                .subscribe({
                    // The button flips only after the server succeeds. For example, a checked
                    // button sends unfollow, then becomes unchecked, and the user's isFollow
                    // becomes false.
                    view.isChecked = !isFollow
                    binding.user?.isFollow = view.isChecked
                    // The event name is follow_release after an unfollow and follow after a
                    // follow; the profile_img label sets these apart from the text dialog's
                    // events.
                    firebase.logEvent(if (isFollow) "follow_release" else "follow", Firebase.Builder()
                            .put("param_event_label", "profile_img")
                            .put("param_account", binding.user?.name)
                            .put("param_account_id", binding.user?.id!!)
                            .build())
                }, { e: Throwable ->
                    if ((e as? ApiError)?.code == 403) {
                        // Only an ApiError with code 403 opens LoginActivity; any other failure,
                        // including a throwable that is not an ApiError, shows the common alert
                        // snackbar.
                        startActivity(LoginActivity.createIntent(context, true))
                    } else {
                        CustomSnackbarManager.make(this@ProfileImageDialog.view, CustomSnackbarManager.Type.ALERT)
                                .setText(R.string.common_error)
                                .show()
                    }
                })
    }

    companion object {
        /**
         * Puts the user in the fragment arguments, which the framework keeps across recreation, so
         * that onViewCreated can read it back.
         */
        fun newInstance(user: User): ProfileImageDialog {
            val dialog = ProfileImageDialog()
            val bundle = Bundle()
            bundle.putParcelable("EXTRA_USER", Parcels.wrap(user))
            dialog.arguments = bundle
            return dialog
        }
    }
}
