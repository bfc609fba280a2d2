/*
 * Shows an EcItem's sales state as text and colour: an expired item reads as sold out and an item
 * with no stock as ended, both in gray, and any other item gets a pink string built from its
 * remaining days and stock count.
 */
package tv.talmelix.harajuku.ui.view

import android.content.Context
import androidx.core.content.ContextCompat
import android.util.AttributeSet
import android.widget.TextView

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.EcItem

class SalesStatusTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr) {

    /**
     * 在庫数に応じて文字色と内容を切り替える
     */
    fun setEcItem(item: EcItem?) {
        // A null item leaves the current text and colour unchanged.
        if (item != null) {
            if (item.isExpired) {
                setText(R.string.sales_status_sold_out)
                setTextColor(ContextCompat.getColor(context, R.color.normal_status_text_gray))
            } else {
                // Expiry is checked first, so an expired item that still has stock shows sold out.
                if (item.stockCount == 0) {
                    setText(R.string.sales_status_end)
                    setTextColor(ContextCompat.getColor(context, R.color.normal_status_text_gray))
                } else {
                    text = context.getString(
                            R.string.sales_status_string,
                            item.remainingDay,
                            item.stockCount)
                    setTextColor(ContextCompat.getColor(context, R.color.big_status_text_pink))
                }
            }
        }
    }
}
