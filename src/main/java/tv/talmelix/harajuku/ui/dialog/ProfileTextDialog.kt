/*
 * Presents one User from the fragment arguments in a full-screen dialog. A tap on the profile area
 * dismisses it, and a checkable button follows or unfollows the user through the Api. newInstance
 * writes the user, onCreateView inflates the binding, and onViewCreated binds the user and
 * attaches both click listeners.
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
import tv.talmelix.harajuku.databinding.DialogProfileTextBinding
import tv.talmelix.harajuku.ui.activity.LoginActivity
import tv.talmelix.harajuku.ui.util.CustomSnackbarManager
import tv.talmelix.harajuku.util.AppObservable
import tv.talmelix.harajuku.util.Firebase
import javax.inject.Inject

class ProfileTextDialog : BaseBlurDialog() {
    @Inject lateinit var api: Api

    /**
     * Set in onCreateView; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogProfileTextBinding

    override fun getTheme(): Int {
        return R.style.Dialog_FullScreen
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Applied after super.onActivityCreated so the window is available; when the dialog or
        // window is null, the safe calls do nothing.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor("#CCFFFFFF")))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Passes false for attachToRoot since the fragment adds the returned root view itself.
        binding = DialogProfileTextBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Forwards the dismissal to the parent fragment only when it implements OnDismissListener.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        (parentFragment as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uses the EXTRA_USER key, which must match the one in newInstance.
        val user = Parcels.unwrap<User>(arguments?.getParcelable("EXTRA_USER"))
        binding.user = user

        binding.setProfileClickListener { dismiss() }
        binding.setFollowClickListener { onFollowClick(view = it) }
    }

    private fun onFollowClick(view: View) {
        // Blocks further taps until the call terminates, on success or error, so only one request
        // runs for a given checked state.
        view.isEnabled = false

        // A checked button means the user is already followed, so the click unfollows
        val isFollow = (view as Checkable).isChecked
        val call: Observable<BaseResponse>

        if (isFollow) {
            // Throws a NullPointerException here if binding.user is null.
            call = api.unfollow(binding.user!!.id)
        } else {
            call = api.follow(binding.user!!.id)
        }

        AppObservable.bindLifecycle(this, call)
                .doOnTerminate { view.isEnabled = true }
                .subscribe({
                    // The state changes only on success. For example, an unchecked button sends
                    // follow, becomes checked, and sets the user's isFollow to true.
                    view.isChecked = !isFollow
                    binding.user?.isFollow = view.isChecked
                    // Logs follow_release for an unfollow and follow otherwise; the profile_bio
                    // label tells these apart from the image dialog's events.
                    firebase.logEvent(if (isFollow) "follow_release" else "follow", Firebase.Builder()
                            .put("param_event_label", "profile_bio")
                            .put("param_account", binding.user?.name)
                            .put("param_account_id", binding.user?.id!!)
                            .build())
                }, { e: Throwable ->
                    if ((e as? ApiError)?.code == 403) {
                        // A 403 ApiError sends the user to LoginActivity; every other error,
                        // including one that is not an ApiError, shows the common alert snackbar.
                        startActivity(LoginActivity.createIntent(context, true))
                    } else {
                        CustomSnackbarManager.make(this@ProfileTextDialog.view, CustomSnackbarManager.Type.ALERT).setText(R.string.common_error).show()
                    }
                })
    }

    companion object {
        /**
         * Stores the user in the fragment arguments, which survive recreation, so that
         * onViewCreated can unwrap it.
         */
        fun newInstance(user: User): ProfileTextDialog {
            val dialog = ProfileTextDialog()
            val bundle = Bundle()
            bundle.putParcelable("EXTRA_USER", Parcels.wrap(user))
            dialog.arguments = bundle
            return dialog
        }
    }
}
