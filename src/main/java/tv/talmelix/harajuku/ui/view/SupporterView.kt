/*
 * Shows up to MAX_USER_COUNT round supporter icons side by side and hides itself when there are
 * none. setIconUrls first clears the rows it built before. It then inflates one row binding per
 * URL, colours ranks 0 to 2 gold, silver and bronze, and chains the rows with RelativeLayout rules
 * so they overlap. The view starts hidden until a non-empty list arrives.
 */
package tv.talmelix.harajuku.ui.view

import android.content.Context
import androidx.databinding.DataBindingUtil
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.databinding.ViewSupporterRowBinding

class SupporterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val MAX_USER_COUNT = 10

    init {
        val view = View.inflate(context, R.layout.view_supporter, null)
        addView(view)
        visibility = View.GONE
    }

    fun setIconUrls(iconUrls: List<String?>?) {
        if (iconUrls == null || iconUrls.isEmpty()) {
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE
        val iconsLayout = getChildAt(0).findViewById<ViewGroup>(R.id.user_parent)
        // Rows from an earlier call carry ids 1 to MAX_USER_COUNT. They are removed first so the
        // RIGHT_OF rules below never meet two views with the same id; ids with no view are
        // skipped.
        for (id in 1..MAX_USER_COUNT) iconsLayout.findViewById<View>(id)?.let { iconsLayout.removeView(it) }
        val inflater = LayoutInflater.from(context)

        // Rows are added from the last one down to the first; each row gets id (index + 1)
        // and is placed to the right of the row before it, overlapping by a negative margin.
        var rightMostId: Int
        (Math.min(MAX_USER_COUNT - 1, iconUrls.size - 1) downTo 0).forEach { i ->
            val supporterRowBinding: ViewSupporterRowBinding =
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.view_supporter_row,
                    iconsLayout,
                    false
                )
            val layoutParams = supporterRowBinding.root.layoutParams as RelativeLayout.LayoutParams
            // Row i sits right of id i, which is row i - 1; row 0 has no rule and stays at the
            // left edge.
            if (i != 0) layoutParams.addRule(RelativeLayout.RIGHT_OF, i)
            rightMostId = Math.min(MAX_USER_COUNT - 1, iconUrls.size - 1)
            // Every row but the rightmost lets the next one overlap it by the inner icon size. For
            // example, with 4 URLs rows 0 to 2 get the negative margin and row 3 keeps none.
            if (i != rightMostId) {
                layoutParams.rightMargin =
                        -resources.getDimensionPixelSize(R.dimen.supporter_icon_inner_size)
            }
            // Ranks past 2 get colour 0, a fully transparent fill.
            val backgroundColor = when (i) {
                0 -> ContextCompat.getColor(context, R.color.supporter_ranking_background_gold)
                1 -> ContextCompat.getColor(context, R.color.supporter_ranking_background_silver)
                2 -> ContextCompat.getColor(context, R.color.supporter_ranking_background_bronze)
                else -> 0
            }
            val shape = GradientDrawable()
            shape.setColor(backgroundColor)
            shape.shape = GradientDrawable.OVAL
            supporterRowBinding.backgroundView.background = shape
            supporterRowBinding.root.layoutParams = layoutParams
            supporterRowBinding.root.id = i + 1
            supporterRowBinding.setIconUrl(iconUrls[i])
            iconsLayout.addView(supporterRowBinding.root)
            if (i == 0) return
        }
    }

}
