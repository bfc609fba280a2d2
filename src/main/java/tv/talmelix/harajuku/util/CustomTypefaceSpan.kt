/*
 * A span that draws and measures text in a given Typeface, and fakes bold or italic when the
 * paint's previous typeface had a style that the new one lacks.
 */
package tv.talmelix.harajuku.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(private val type: Typeface) :
  TypefaceSpan("") {

  override fun updateDrawState(textPaint: TextPaint) {
    applyTypeface(textPaint, type)
  }

  override fun updateMeasureState(paint: TextPaint) {
    applyTypeface(paint, type)
  }

  private fun applyTypeface(paint: Paint, typeface: Typeface) {
    val oldTypeface = paint.typeface
    // A paint with no typeface counts as style 0 (normal), so nothing is faked.
    val old = oldTypeface?.style ?: 0
    // Styles of the old typeface that the new one lacks are faked
    val fake = old and typeface.style.inv()
    if (fake and Typeface.BOLD != 0) {
      paint.isFakeBoldText = true
    }
    if (fake and Typeface.ITALIC != 0) {
      paint.textSkewX = -0.25f
    }
    paint.typeface = typeface
  }
}
