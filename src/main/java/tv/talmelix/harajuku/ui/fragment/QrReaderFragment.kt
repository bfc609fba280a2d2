/*
 * Runs a camera QR scanner whose results become either a browser prompt or a point claim against
 * the API. The camera permission is checked when the view is created. Once it is granted,
 * setupScanner wires a CustomCaptureManager whose callback feeds handleResult. Each outcome shows
 * a dialog kept in currentDialog, and dismissing it, or failing to parse or claim, leads to
 * restartScanning. restartScanning sets restartPending and posts restartRunnable on the injected
 * handler after one second. onPause removes that runnable and onResume posts it again, so scanning
 * restarts only while the fragment is resumed.
 */
package tv.talmelix.harajuku.ui.fragment

import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.util.Base64
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import javax.inject.Inject
import rx.functions.Action0
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.ApiError
import tv.talmelix.harajuku.data.api.model.QrEvent
import tv.talmelix.harajuku.data.api.response.PointGetResponse
import tv.talmelix.harajuku.databinding.FragmentQrReaderBinding
import tv.talmelix.harajuku.manager.CustomCaptureManager
import tv.talmelix.harajuku.ui.dialog.AlertDialog
import tv.talmelix.harajuku.ui.dialog.BaseDialog
import tv.talmelix.harajuku.ui.dialog.ConfirmDialogWithAction
import tv.talmelix.harajuku.ui.dialog.PointGetDialog
import tv.talmelix.harajuku.ui.dialog.WhiteYellowDialog
import tv.talmelix.harajuku.ui.util.CustomSnackbarManager
import tv.talmelix.harajuku.util.AppObservable
import tv.talmelix.harajuku.util.AppUtil
import tv.talmelix.harajuku.util.ErrorUtil
import tv.talmelix.harajuku.util.Firebase
import tv.talmelix.harajuku.util.IntentUtil
import tv.talmelix.harajuku.util.StringUtil

class QrReaderFragment : BaseFragment() {
    @Inject
    lateinit var handler: Handler

    companion object {
        /**
         * Only permission results carrying this code are handled here. The capture manager
         * receives every result before the check.
         */
        private var permissionRequestCode = 1

        /**
         * This builds the fragment without injecting it; the adapter's newInstance is the one that
         * also sets handler.
         */
        fun newInstance() = QrReaderFragment()
    }

    private lateinit var binding: FragmentQrReaderBinding

    /**
     * This stays null until the camera permission is held and setupScanner runs, which is why the
     * lifecycle methods reach it through ?.
     */
    private var captureManager: CustomCaptureManager? = null

    private var flashOn = false

    /**
     * Holds the last dialog shown. onResume does not resume the capture manager while this dialog
     * is still showing.
     */
    private var currentDialog: BaseDialog? = null

    private var overlayRunnable: Runnable? = null

    /**
     * True from restartScanning until restartRunnable runs. If onPause removes the runnable first,
     * onResume posts it again.
     */
    private var restartPending = false

    private val restartRunnable = Runnable {
        // The flag is cleared first, so a later onResume does not post this runnable a second
        // time.
        restartPending = false
        binding.barcodeView.resume()
        captureManager!!.decode()
    }

    override fun getScreenName(): String = "qr_reader"

    override fun getLayoutId(): Int = R.layout.fragment_qr_reader

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The host activity result defaults to cancelled. Only a successful point claim in
        // handleResult changes it to RESULT_OK.
        activity!!.setResult(Activity.RESULT_CANCELED)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        binding = DataBindingUtil.bind(view)!!

        binding.shapeFrame.setOnClickListener {
            // The new torch state is passed before flashOn flips: with flashOn false, the first
            // tap calls setTorchEnabled(true) and then sets flashOn to true.
            setTorchEnabled(!flashOn)
            flashOn = !flashOn
        }

        binding.barcodeView.setStatusText("")

        val missingPermissions = AppUtil.getMissingCameraPermissions(activity)
        // If every camera permission is already held, scanning starts now. Otherwise it starts in
        // onRequestPermissionsResult once all are granted.
        if (missingPermissions.isEmpty()) {
            setupScanner(savedInstanceState)
        } else {
            requestPermissions(missingPermissions.toTypedArray(), permissionRequestCode)
        }

        return view
    }

    override fun onResume() {
        super.onResume()

        val dialog = currentDialog?.dialog
        // While a dialog is showing, the capture manager stays paused. That dialog's dismiss
        // action restarts scanning instead.
        if (dialog == null || !dialog.isShowing) {
            captureManager?.onResume()
        }
        if (restartPending) {
            handler.postDelayed(restartRunnable, 1000)
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancelling the pending restart keeps the camera off while paused. restartPending stays
        // true, so onResume reposts the restart.
        handler.removeCallbacks(restartRunnable)
        captureManager?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(restartRunnable)
        overlayRunnable?.let { handler.removeCallbacks(it) }
        captureManager?.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        captureManager?.onSaveInstanceState(outState)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        captureManager?.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode != permissionRequestCode) return

        var allGranted = true
        // For each denied permission, a false rationale answer shows the settings link, and the
        // return leaves the whole method. A denial that still has a rationale only clears
        // allGranted, which later produces the plain denied message.
        permissions.indices
            .filter { grantResults[it] != PackageManager.PERMISSION_GRANTED }
            .forEach {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), permissions[it])) {
                    showPermissionMessage(true)
                    return
                }
                allGranted = false
            }
        if (allGranted) {
            setupScanner(null)
        } else {
            showPermissionMessage(false)
        }
    }

    fun handleKeyDown(keyCode: Int, event: KeyEvent?): Boolean = binding.barcodeView.onKeyDown(keyCode, event)

    private fun handleResult(result: String?) {
        // A null result is dropped and scanning restarts.
        if (result == null) return restartScanning()

        // A valid URL is offered for opening in a browser. Dismissing that dialog restarts
        // scanning.
        if (URLUtil.isValidUrl(result)) {
            val dialog = ConfirmDialogWithAction.newInstance(null, result, getString(R.string.open_browser), null)
            dialog.positiveAction = Action0 {
                IntentUtil.openUrl(activity, result)
            }
            dialog.dismissAction = Action0 {
                restartScanning()
            }
            childFragmentManager.beginTransaction().add(dialog, "url_open").commit()
            currentDialog = dialog
            return
        }

        // Any other text is read as Base64 of a JSON QrEvent. A Base64 or JSON error is logged
        // and, like a null result from Gson, ends in a restart.
        val qrEvent: QrEvent? = try {
            val decodedByte = Base64.decode(result, Base64.DEFAULT)
            val jsonString = String(decodedByte)
            Gson().fromJson(jsonString, QrEvent::class.java)
        } catch (e: JsonSyntaxException) {
            ErrorUtil.logError(e)
            null
        } catch (e: IllegalArgumentException) {
            // Not valid Base64
            ErrorUtil.logError(e)
            null
        }
        if (qrEvent == null) {
            restartScanning()
            return
        }

        // On success, the claim for qrEvent.id logs the event, marks the activity result OK and
        // shows the awarded points. On dismiss, the rally dialog follows when the response has a
        // label; otherwise scanning restarts.
        AppObservable.bindLifecycle(this, api.getPoint(qrEvent.id))
            .subscribe({
                // An event with no name is logged with an empty label.
                firebase.logEvent("get_point_from_eventcode", Firebase.Builder().addParam("param_event_label", qrEvent.event ?: "").build())
                val activity = requireActivity()
                activity.setResult(Activity.RESULT_OK)
                val dialog = PointGetDialog.newInstance(it.point)
                dialog.dismissAction = Action0 {
                    if (StringUtil.isNotEmpty(it.label)) {
                        showPointRallyDialog(it.label!!)
                    } else {
                        restartScanning()
                    }
                }
                fragmentManager!!.beginTransaction().add(dialog, "point_get").commit()
                currentDialog = dialog
            }, {
                // Failures go to handleError, which also takes care of restarting.
                handleError(it)
            })
    }

    private fun setupScanner(savedInstanceState: Bundle?) {
        val activity = requireActivity()
        captureManager = CustomCaptureManager(activity, binding.barcodeView)

        // Saved state from the intent and bundle is applied before decoding starts. After each
        // handled result, a further decode is requested by restartRunnable.
        captureManager!!.initializeFromIntent(activity.intent, savedInstanceState)
        captureManager!!.setCallback { result ->
            handleResult(result)
        }
        captureManager!!.decode()

        // The framing rect is only known after layout, so the frame overlay is added with a delay
        val overlay = Runnable {
            // If there is no framing rect yet, the overlay is skipped. With left 100, top 300,
            // right 620, bottom 820, the frame image is 520 by 520 at margins 100 and 300.
            val framingRect = binding.barcodeView.barcodeView.framingRect ?: return@Runnable
            val width = framingRect.right - framingRect.left
            val height = framingRect.bottom - framingRect.top
            val imageView = ImageView(context)
            val params = FrameLayout.LayoutParams(width, height)
            params.leftMargin = framingRect.left
            params.topMargin = framingRect.top
            imageView.layoutParams = params
            imageView.setImageResource(R.drawable.shape_frame)
            binding.overlayFrame.addView(imageView)

            // The status text is pushed to start 10 px below the frame, so 830 in the example
            // above.
            binding.barcodeView.statusView.setPadding(0, framingRect.bottom + 10, 0, 0)
            binding.barcodeView.statusView.visibility = View.VISIBLE
        }
        // The runnable is kept so onDestroy can cancel it if the fragment goes away within the
        // delay.
        overlayRunnable = overlay
        handler.postDelayed(overlay, 500)
    }

    private fun setTorchEnabled(enable: Boolean) {
        if (enable) {
            binding.barcodeView.setTorchOn()
        } else {
            binding.barcodeView.setTorchOff()
        }
    }

    private fun restartScanning() {
        // The flag is set before posting, so a pause inside the one-second delay is recovered by
        // onResume.
        restartPending = true
        handler.postDelayed(restartRunnable, 1000)
    }

    // Offers a link to the app settings when the permission was permanently denied
    private fun showPermissionMessage(showGotoIntent: Boolean) {
        val manager = CustomSnackbarManager.make(activity!!.findViewById<View>(R.id.container), CustomSnackbarManager.Type.NOTIFICATION)
        (if (showGotoIntent) {
            manager.setText(R.string.camera_permission_permanently_denied)
                .setActionText(R.string.goto_settings)
                .setAction { startActivity(IntentUtil.createAppSettingsIntent(activity)) }
        } else {
            manager.setText(R.string.camera_permission_denied)
        }).show()
    }

    private fun showPointRallyDialog(message: String) {
        val title = requireContext().getString(R.string.point_rally_dialog_title)
        val dialog = WhiteYellowDialog.newInstance(title, message)
        dialog.setDismissAction(Action0 {
            restartScanning()
        })
        fragmentManager!!.beginTransaction().add(dialog, "point_get").commit()
        currentDialog = dialog
    }

    fun handleError(throwable: Throwable) {
        if (throwable is ApiError) {
            // The response of an ApiError is cast to PointGetResponse. Code 304 shows the rally
            // dialog when a label is present, and otherwise an alert; either one restarts scanning
            // when dismissed.
            val response = throwable.response as PointGetResponse
            if (throwable.code == 304) {
                if (StringUtil.isNotEmpty(response.label)) {
                    showPointRallyDialog(response.label!!)
                } else {
                    handler.post {
                        val dialog = AlertDialog.newInstance("", requireContext().getString(R.string.scan_qr_point_done_error_message))
                        dialog.dismissAction = Action0 {
                            restartScanning()
                        }
                        fragmentManager!!.beginTransaction().add(dialog, "error").commit()
                        currentDialog = dialog
                    }
                }
                return
            }
        }
        // Any other error is shown at once, and scanning restarts without waiting for a dialog to
        // be dismissed.
        showError(throwable)
        restartScanning()
    }
}
