/*
 * Loads the two text fonts by asset path through Calligraphy's TypefaceUtils, so both files must
 * be packaged under assets/fonts.
 */
package tv.talmelix.harajuku.util

import android.content.Context
import android.graphics.Typeface
import uk.co.chrisjenx.calligraphy.TypefaceUtils

/**
 * The app's text fonts, kept in assets.
 */
object FontUtil {
    fun regularTypeface(context: Context): Typeface =
        TypefaceUtils.load(context.assets, "fonts/GenShinGothic-Regular.ttf")

    fun boldTypeface(context: Context): Typeface =
        TypefaceUtils.load(context.assets, "fonts/GenShinGothic-Bold.ttf")
}
