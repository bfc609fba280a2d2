/*
 * A MaterialButton whose icon is one glyph from a bundled icon font, taken from the styleable's
 * text attribute. Without that attribute no icon or tint is set; otherwise the icon is sized from
 * iconSize or the current text size, and tinted from iconTint or white. The styled attributes are
 * recycled once read.
 */
package tv.talmelix.harajuku.v3.ui.common.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.button.MaterialButton
import com.mikepenz.iconics.IconicsDrawable
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.util.SizeUtil

class FontIconMaterialButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.style.Widget_MaterialComponents_Button_Icon
) : MaterialButton(context, attrs, defStyle) {

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FontIconMaterialButton, 0, defStyle)
            .also { typedArray ->
                typedArray.getString(R.styleable.FontIconMaterialButton_text)
                    ?.let { fontName ->
                        ResourcesCompat
                            .getFont(context, R.font.fontawesome)
                            .let {
                                // Without an iconSize attribute, the size falls back to
                                // textSize, which is already in pixels.
                                val size = typedArray.getDimensionPixelSize(
                                    R.styleable.FontIconMaterialButton_iconSize,
                                    textSize.toInt()
                                )
                                // The attribute must hold exactly one character, or the !! throws.
                                icon = IconicsDrawable(context, fontName.singleOrNull()!!)
                                    .typeface(it)
                                    .respectFontBounds(true)
                                    .sizePx(size)
                            }

                        val color = typedArray.getColor(
                            R.styleable.FontIconMaterialButton_iconTint,
                            Color.WHITE
                        )
                        // The tint is a single color for every state, so pressed or disabled
                        // buttons show the same icon color.
                        iconTint = ColorStateList.valueOf(color)
                    }
            }.let {
                it.recycle()
            }
    }
}
