/*
 * Fetches a coupon by id through the injected Api, shows its image with Picasso, and copies the
 * given text to the clipboard with a snackbar notice. Loading and error state live in
 * CouponDialogViewModel, which is bound to the layout. api must be injected before
 * onActivityCreated uses it. The request runs on the io scheduler, its result comes back on the
 * main thread, and it is tied to the fragment lifecycle through AppObservable.
 */
package tv.talmelix.harajuku.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1
import rx.schedulers.Schedulers
import tv.talmelix.harajuku.data.api.Api
import tv.talmelix.harajuku.data.api.response.CouponResponse
import tv.talmelix.harajuku.data.viewmodel.CouponDialogViewModel
import tv.talmelix.harajuku.databinding.ViewCouponDialogBinding
import tv.talmelix.harajuku.ui.util.CustomSnackbarManager
import tv.talmelix.harajuku.util.AppObservable
import tv.talmelix.harajuku.util.ClipboardUtil
import tv.talmelix.harajuku.R

class CouponDialog : BaseBlurDialog() {

    @Inject
    lateinit var api: Api

    lateinit var binding: ViewCouponDialogBinding
    /**
     * This is read on first use, and a missing value becomes an empty string that is then passed
     * to getCoupon.
     */
    private val couponId: String by lazy {
        arguments!!.getString(couponKey) ?: ""
    }
    /**
     * Created together with the fragment, so its state outlives any recreation of the view.
     */
    private val viewModel = CouponDialogViewModel()
    var dismissAction : Action0? = null


    companion object {
        val couponKey = "coupon"
        val clipboardKey = "clipboard"
        val withInfoKey = "withInfo"

        fun newInstance(couponId: String, clipboard: String?, withInfo: Boolean): CouponDialog {
            val dialog = CouponDialog()
            val args = Bundle()
            args.putString(couponKey, couponId)
            args.putString(clipboardKey, clipboard)
            args.putBoolean(withInfoKey, withInfo)
            dialog.arguments = args
            return dialog
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Loading stays true until loadImage finishes or the request fails.
        viewModel.setLoading(true)

        AppObservable.bindLifecycle(this, api.getCoupon(couponId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1<CouponResponse> { response ->
                    loadImage(response.imageUrl)
                    // This runs on success right after the image load starts. Because Picasso
                    // loads the image asynchronously, the text is copied whether or not the image
                    // later loads.
                    copyCouponToClipboard()
                }, Action1<Throwable> { e ->
                    viewModel.setLoading(false)
                    viewModel.setError(e)
                })

        val transparent = "#4c000000"
        val compatTransparent = "#ccffffff"
        // withInfo true picks the compatTransparent color, and false picks transparent.
        val color = if (arguments!!.getBoolean(withInfoKey)) compatTransparent else transparent
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.parseColor(color)))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The window is made fullscreen and stops dimming what lies behind it.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = ViewCouponDialogBinding.inflate(inflater, container, false)
        // Any view bound to clickListener dismisses the dialog, and onDismiss then runs
        // dismissAction.
        binding.clickListener = View.OnClickListener { dismiss() }
        binding.viewModel = viewModel
        return binding.root
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissAction != null) {
            dismissAction!!.call()
        }
    }


    /**
     * A null or blank URL just ends loading without setting an error.
     */
    private fun loadImage(imageUrl: String?) {
        if (imageUrl != null && !imageUrl.isBlank()) {
            val creator = Picasso.with(context).load(imageUrl)
            creator.into(binding.image, object : Callback {
                override fun onSuccess() {
                    viewModel.setLoading(false)
                }

                // A failed image load sets both loading false and an error.
                override fun onError() {
                    viewModel.setLoading(false)
                    viewModel.setError(RuntimeException("Load failed image"))
                }
            })
        } else {
            viewModel.setLoading(false)
        }
    }

    /**
     * Null or blank clipboard text skips both the copy and the snackbar.
     */
    private fun copyCouponToClipboard() {
        val clipboardText = arguments!!.getString(clipboardKey)
        if (clipboardText != null && !clipboardText.isBlank()) {
            ClipboardUtil.copyToClipboard(context, clipboardText)
            CustomSnackbarManager.make(view, CustomSnackbarManager.Type.NOTIFICATION)
                    .setMessage(R.string.coupon_copied).show()
        }
    }


}
