/*
 * Shows a title, a price and an optional stock count in an inflated layout, and when the action
 * button is tapped it passes the values from the last updateContent call to seeMoreClickAction.
 */
package tv.talmelix.harajuku.ui.view

import android.content.Context
import androidx.databinding.DataBindingUtil
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import rx.functions.Action2

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.databinding.ViewSeeMoreClipBinding

class SeeMoreClipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    var price: Int = 0
    /**
     * Starts at 0 but becomes null whenever updateContent is called without a stock, and the click
     * action then receives that null.
     */
    var stock: Int? = 0
    var binding: ViewSeeMoreClipBinding
    var seeMoreClickAction: Action2<Int?, Int?>? = null

    init {
        val rootView = View.inflate(context, R.layout.view_see_more_clip, null)
        addView(rootView)

        binding = DataBindingUtil.bind(rootView)

        binding.actionButton.setOnClickListener {
            seeMoreClickAction?.call(price, stock)
        }
    }

    fun updateContent(title: String, price: Int, stock: Int? = null) {
        this.price = price
        this.stock = stock

        binding.apply {
            titleView.text = title
            iconView.text = context.getString(R.string.platinum_icon, price.toString())

            // With a null stock the count text is left as it was, not cleared.
            if (stock != null) {
                countView.text = context.getString(R.string.point_stock, stock)
            }
        }
    }
}
