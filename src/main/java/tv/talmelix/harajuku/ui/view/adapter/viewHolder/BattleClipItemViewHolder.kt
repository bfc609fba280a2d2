/*
 * Binds one battle-style clip row: it fills the data binding, the rank icon text and a one-line
 * description, then reveals the row a moment later.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder

import android.content.Context
import androidx.databinding.DataBindingUtil
import android.os.Handler
import android.view.View

import rx.functions.Action1

import tv.talmelix.harajuku.data.api.model.PointContentDetail
import tv.talmelix.harajuku.databinding.ViewClipRowBattleBinding
import tv.talmelix.harajuku.ui.util.IcochanModule
import tv.talmelix.harajuku.util.StringUtil

class BattleClipItemViewHolder(context: Context, itemView: View) : BaseViewHolder<PointContentDetail>(context, itemView) {
    var clickAction: Action1<String>? = null
    private val handler = Handler()
    /**
     * Rows start hidden so they are not seen before the delayed reveal in bind decides
     * clickability.
     */
    private val binding = DataBindingUtil.bind<ViewClipRowBattleBinding>(itemView).apply {
        root.visibility = View.INVISIBLE
    }!!

    override fun bind(item: PointContentDetail) {
        binding.setPointContentDetail(item)

        // Requires a rankArrow with a non-null resId; otherwise the !! throws.
        binding.iconLabel.text = IcochanModule.getIconText(context, item.rankArrow?.resId!!)
        binding.descriptionText.apply {
            this.text = StringUtil.removeNewlines(item.clip!!.description)
            // Sends the description with its newlines kept. Setting the listener also makes the
            // view clickable, which the delayed step below then overrides.
            setOnClickListener {
                clickAction?.call(item.clip!!.description)
            }
        }

        // Reveal the row and let the description be clicked only when it is ellipsized
        handler.postDelayed({
            binding.root.visibility = View.VISIBLE
            binding.descriptionText.isClickable = binding.descriptionText.isEllipsized()
        }, 100)
    }
}
