/*
 * Lets a barcode capture screen hand its scan result to a caller-supplied callback in place of
 * CaptureManager's default result handling; without a callback, behaviour is unchanged.
 */
package tv.talmelix.harajuku.manager

import android.app.Activity
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import rx.functions.Action1

class CustomCaptureManager(activity: Activity, barcodeView: DecoratedBarcodeView) : CaptureManager(activity, barcodeView) {
    private var callback: Action1<String>? = null

    override fun returnResult(rawResult: BarcodeResult?) {
        if (callback != null) {
            // A null result still reaches the callback, as the string "null", because Kotlin's
            // toString on a null receiver returns that.
            callback?.call(rawResult.toString())
        } else {
            super.returnResult(rawResult)
        }
    }

    fun setCallback(action: Action1<String>) {
        callback = action
    }
}
