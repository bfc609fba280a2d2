/*
 * Binds one sequence-style clip row: data binding fields, a one-line description, a countdown
 * label on the pay button for payable clips, and two click routes. setActions is expected before
 * bind, since the listeners read the actions only when clicked. The row stays hidden until a
 * delayed step reveals it.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder

import android.content.Context
import androidx.databinding.DataBindingUtil
import android.os.Handler
import android.view.View

import java.util.concurrent.TimeUnit

import rx.functions.Action1

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.PointClipStatus
import tv.talmelix.harajuku.data.api.model.PointContentDetail
import tv.talmelix.harajuku.databinding.ViewClipRowSequenceBinding
import tv.talmelix.harajuku.util.StringUtil

class SequenceClipItemViewHolder(context: Context, itemView: View) : BaseViewHolder<PointContentDetail>(context, itemView) {
    private var clickAction: Action1<String>? = null
    private var itemAction: Action1<PointContentDetail>? = null
    private val handler = Handler()
    private val binding = DataBindingUtil.bind<ViewClipRowSequenceBinding>(itemView).apply {
        root.visibility = View.INVISIBLE
    }!!

    fun setActions(clickAction: Action1<String>?, itemAction: Action1<PointContentDetail>?) {
        this.clickAction = clickAction
        this.itemAction = itemAction
    }

    override fun bind(item: PointContentDetail) {
        binding.setPointContentDetail(item)

        binding.descriptionText.let {
            it.text = StringUtil.removeNewlines(item.clip!!.description)
        }

        // Countdown shown in days, or in hours and minutes when under a day
        if (item.status == PointClipStatus.PAYABLE) {
            // Countdown is read as seconds. 172800 reaches one day (86400) and shows 2 days. 5400
            // is under a day, so it shows 1 hour and 30 minutes, from 5400 / 3600 and (5400 %
            // 3600) / 60.
            binding.payButton.text = if (TimeUnit.DAYS.toSeconds(1) <= item.countdown)
                context.getString(R.string.clip_countdown_format_day, (item.countdown / TimeUnit.DAYS.toSeconds(1)))
            else context.getString(
                    R.string.clip_countdown_format_hour_minute,
                    (item.countdown / TimeUnit.HOURS.toSeconds(1)).toInt(),
                    (item.countdown % TimeUnit.HOURS.toSeconds(1)) / TimeUnit.MINUTES.toSeconds(1).toInt())
        }

        // Passes the description with newlines kept, unlike the displayed text.
        binding.descriptionText.setOnClickListener {
            clickAction?.call(item.clip!!.description)
        }

        // Tapping the pay button frame hands the whole item to itemAction.
        binding.payButtonFrame.setOnClickListener {
            itemAction?.call(item)
        }

        // Reveal the row and let the description be clicked only when it is ellipsized
        handler.postDelayed({
            binding.root.visibility = View.VISIBLE
            binding.descriptionText.isClickable = binding.descriptionText.isEllipsized()
        }, 100)
    }
}
