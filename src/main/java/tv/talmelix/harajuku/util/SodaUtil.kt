package tv.talmelix.harajuku.util

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Posting from the external SODA camera app.
 */
class SodaUtil {
    companion object {
        /** Opens the store's search for the camera app. */
        fun createIntent(context: Context?): Intent =
            Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=soda"))
    }
}
