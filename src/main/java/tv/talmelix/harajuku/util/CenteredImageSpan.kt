/*
 * Draws its drawable so that the drawable's middle lines up with the middle of the text, taken
 * between ascent and descent.
 */
package tv.talmelix.harajuku.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image span drawn centred on the line's text rather than on its baseline.
 */
class CenteredImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
                      top: Int, y: Int, bottom: Int, paint: Paint) {
        val drawable = drawable
        val metrics = paint.fontMetricsInt
        // Example: a baseline y of 100 with ascent -30 and descent 10 puts the text's middle at
        // 90, so a 20-high drawable starts at 80.
        val transY = y + (metrics.descent + metrics.ascent) / 2 - drawable.bounds.bottom / 2
        canvas.save()
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
