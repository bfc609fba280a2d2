/*
 * Shows a still frame captured from an attached VideoPlayerView and hides it again. Callers set
 * playerView first; showPausedFrame captures and reveals the frame, and clearFrame drops it and
 * hides the view.
 */
package tv.talmelix.harajuku.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import tv.talmelix.harajuku.ui.view.video.VideoPlayerView

class ClipPauseImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ImageView(context, attrs, defStyleAttr) {

    var playerView: VideoPlayerView? = null
    var bitmap: Bitmap? = null

    fun showPausedFrame() {
        // Does nothing when no player is attached.
        val p = playerView ?: return

        // Player shorter than a 9:16 portrait frame: crop the full frame, otherwise take a portrait-sized capture
        if (p.height < p.width * 16 / 9) {
            scaleType = ImageView.ScaleType.CENTER_CROP
            // Edits the existing layoutParams in place, so they must already be set before this
            // call.
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            bitmap = p.bitmap
        } else {
            scaleType = ImageView.ScaleType.FIT_XY
            layoutParams.width = p.width
            layoutParams.height = p.height
            // With integer arithmetic, a width of 1080 requests a 1080x1920 capture, which FIT_XY
            // stretches into the player-sized view.
            bitmap = p.getFrameBitmap(p.width, p.width * 16 / 9)
        }

        setImageBitmap(bitmap)
        alpha = 1f
        visibility = VISIBLE
        x = 0f
    }

    fun clearFrame() {
        setImageDrawable(null)
        bitmap = null
        visibility = GONE
    }
}
