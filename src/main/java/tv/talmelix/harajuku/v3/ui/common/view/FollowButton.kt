/*
 * A checkable MaterialButton used as a follow toggle: checked shows a check icon with the
 * following label, unchecked shows a plus icon with the follow label. Colors come from the
 * viewType XML attribute through ViewType, and a button built without attributes keeps default
 * colors and gets no icon. The button never flips itself on click because toggle is emptied, so
 * callers must call toggleChecked, which also re-enables it.
 */
package tv.talmelix.harajuku.v3.ui.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.button.MaterialButton
import com.mikepenz.iconics.IconicsDrawable
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.util.SizeUtil

class FollowButton(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialButton(context, attrs) {


    init {
        applyAttributes(context, attrs)
    }

    private fun createIcon(@StringRes iconResId: Int): Drawable {
        val typeface = ResourcesCompat.getFont(context, R.font.fontawesome)
        // The string resource must hold exactly one character, the glyph; otherwise singleOrNull
        // gives null and the !! throws.
        return IconicsDrawable(context, resources.getString(iconResId).singleOrNull()!!)
            .typeface(typeface)
            .respectFontBounds(true)
            .color(Color.WHITE)
            .sizeDp(18)
    }

    private fun applyAttributes(
        context: Context,
        attrs: AttributeSet?
    ) {

        attrs?.let { attributeSet ->
            val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.FollowButton)
            val valueId = typedArray.getInt(R.styleable.FollowButton_viewType, 0)
            // An absent attribute reads as 0, meaning OTHER; any value besides 0 or 1 makes
            // findByValue throw NoSuchElementException.
            val viewType = ViewType.findByValue(valueId)

            backgroundTintList = AppCompatResources.getColorStateList(context, viewType.bgColors)
            // A strokeColors of 0 marks a type drawn with no outline, as CLIP_DETAIL is.
            if (viewType.strokeColors != 0) {
                strokeColor = AppCompatResources.getColorStateList(context, viewType.strokeColors)
                strokeWidth = SizeUtil.dpToPx(context, 1F)
            }
            setTextColor(AppCompatResources.getColorStateList(context, viewType.textColors))

            val checked = intArrayOf(android.R.attr.state_checked)
            val unChecked = StateSet.WILD_CARD

            // Order matters: the wildcard matches every state, so it must come after the checked
            // state or the check icon would never show.
            icon = StateListDrawable().apply {
                addState(checked, createIcon(R.string.fa_check_symbol))
                addState(unChecked, createIcon(R.string.fa_plus_symbol))
            }
            iconTint = AppCompatResources.getColorStateList(context, viewType.textColors)

            typedArray.recycle()
        }

        isCheckable = true
        // Assigning isChecked to itself runs the setChecked override, which sets the initial
        // label.
        isChecked = isChecked
        iconPadding = SizeUtil.dpToPx(context, 4F)
        iconGravity = ICON_GRAVITY_TEXT_START
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
    }

    override fun toggle() {
        /* do nothing */
    }

    fun toggleChecked() {
        isEnabled = true
        isChecked = !isChecked
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        setText(if (checked) R.string.following else R.string.follow)
    }

    companion object {}

    enum class ViewType(
        private val value: Int, @ColorRes val bgColors: Int, @ColorRes val textColors: Int,
        @ColorRes val strokeColors: Int
    ) {
        OTHER(0, R.color.live_button, R.color.colorPrimary, R.color.colorStroke),
        CLIP_DETAIL(1, R.color.live_button_menu, R.color.white, 0);

        companion object {
            fun findByValue(value: Int): ViewType = values().first { it.value == value }
        }
    }

}
