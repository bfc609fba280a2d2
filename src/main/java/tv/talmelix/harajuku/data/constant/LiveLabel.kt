package tv.talmelix.harajuku.data.constant

import android.content.Context
import tv.talmelix.harajuku.R

/**
 * The label on a live video: on air or an archive.
 */
enum class LiveLabel(private val textRes: Int) {
    LIVE(R.string.live_label_live),
    ARCHIVE(R.string.live_label_archive);

    fun getText(context: Context): String = context.getString(textRes)
}
