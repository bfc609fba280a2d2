/*
 * Binds one split-style clip row: a one-line description whose tap sends the full text to
 * clickAction. The row is hidden at construction and revealed after a short delay.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder

import android.content.Context
import androidx.databinding.DataBindingUtil
import android.os.Handler
import android.view.View

import rx.functions.Action1

import tv.talmelix.harajuku.data.api.model.PointContentDetail
import tv.talmelix.harajuku.databinding.ViewClipRowSplitBinding
import tv.talmelix.harajuku.util.StringUtil

class SplitClipItemViewHolder(context: Context, itemView: View) : BaseViewHolder<PointContentDetail>(context, itemView) {
    private val binding = DataBindingUtil.bind<ViewClipRowSplitBinding>(itemView)
    var clickAction: Action1<String>? = null
    private val handler = Handler()

    /**
     * Hiding at construction keeps a freshly created row from showing before its first delayed
     * reveal.
     */
    init {
        binding.root.visibility = View.INVISIBLE
    }

    override fun bind(item: PointContentDetail) {
        binding.setContentDetail(item)

        binding.descriptionView.let {
            it.text = StringUtil.removeNewlines(item.clip!!.description)
            // Setting the listener makes the view clickable; the delayed step resets that from the
            // ellipsized state.
            it.setOnClickListener {
                clickAction?.call(item.clip!!.description)
            }
        }

        // Reveal the row and let the description be clicked only when it is ellipsized
        handler.postDelayed({
            binding.root.visibility = View.VISIBLE
            binding.descriptionView.isClickable = binding.descriptionView.isEllipsized()
        }, 100)
    }
}
