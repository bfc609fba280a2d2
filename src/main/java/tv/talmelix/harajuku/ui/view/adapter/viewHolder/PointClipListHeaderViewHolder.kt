/*
 * Binds the list header to a PointContent, showing its description on one line in seeMoreView and
 * passing the full text to clickAction when tapped.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder

import android.content.Context
import androidx.databinding.DataBindingUtil
import android.view.View

import rx.functions.Action1

import tv.talmelix.harajuku.data.api.model.PointContent
import tv.talmelix.harajuku.databinding.ViewPointClipListHeaderBinding
import tv.talmelix.harajuku.util.StringUtil

class PointClipListHeaderViewHolder(context: Context, itemView: View) : BaseViewHolder<PointContent>(context, itemView) {
    var clickAction: Action1<String>? = null
    private val binding = DataBindingUtil.bind<ViewPointClipListHeaderBinding>(itemView)

    override fun bind(item: PointContent) {
        binding.setPointContent(item)
        binding.seeMoreView.let {
            // Requires a non-null description; the !! throws otherwise, both here and when the
            // click fires.
            it.text = StringUtil.removeNewlines(item.description!!)
            it.setOnClickListener {
                clickAction?.call(item.description!!)
            }
        }
    }
}
