/*
 * Opens a URL in a Custom Tab with its title shown, a white toolbar and the default share item.
 */
package tv.talmelix.harajuku.v3.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import tv.talmelix.harajuku.v3.R

object IntentUtil {

    fun openCustomTab(act: Activity?, url: String) {
        // A null activity makes the whole call do nothing.
        if (act == null) return

        // If no activity can handle the intent, the exception is swallowed and nothing opens.
        try {
            CustomTabsIntent.Builder()
                .setShowTitle(true)
                .setToolbarColor(ContextCompat.getColor(act, R.color.white))
                .addDefaultShareMenuItem()
                .build()
                .launchUrl(act, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            // Ignore
        }
    }
}
