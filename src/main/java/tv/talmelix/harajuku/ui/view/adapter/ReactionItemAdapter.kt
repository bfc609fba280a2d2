/*
 * Lists chat comments as styled rows: the commenter's name in a bold typeface, followed in the
 * regular typeface by either the comment text or a gift label and heart icon. A pinned list
 * holding one default Comment can be inserted at the top or removed again. Any item whose id is
 * not positive is drawn as an empty spacer row. The topmost comment row gets a spacer sized to
 * push the rows to the bottom of the RecyclerView, and onItemClick passes the Comment at the
 * tapped position to clickAction.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.binaryfork.spanny.Spanny

import javax.inject.Inject

import rx.functions.Action1

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.Comment
import tv.talmelix.harajuku.databinding.ViewReactionRowBinding
import tv.talmelix.harajuku.module.ForActivity
import tv.talmelix.harajuku.util.CenteredImageSpan
import tv.talmelix.harajuku.util.CustomTypefaceSpan

import uk.co.chrisjenx.calligraphy.TypefaceUtils

class ReactionItemAdapter @Inject constructor(
    @ForActivity context: Context
) : BaseAdapter<Comment, RecyclerView.ViewHolder>(context) {

    private val regularTypeface: Typeface =
        TypefaceUtils.load(context.assets, "fonts/GenShinGothic-Regular.ttf")
    private val boldTypeface: Typeface = TypefaceUtils.load(context.assets, "fonts/GenShinGothic-Bold.ttf")
    /**
     * Added at the head by insertPinnedComments; membership is tested with containsAll, so it
     * depends on Comment equality.
     */
    private val comments: MutableList<Comment> = mutableListOf()

    var clickAction: Action1<Comment>? = null

    override fun onItemClick(v: View?, position: Int) {
        // Positions map straight to items here, since this adapter has no header offset.
        val comment = getItem(position)
        clickAction?.call(comment)
    }

    init {
        comments.add(Comment())
    }

    fun bindViewHolder(vh: ViewHolder, position: Int) {
        val comment = getItem(position)
        val userName = comment.commenter.name
        val userNameSpanny = Spanny(userName, CustomTypefaceSpan(boldTypeface))

        // A positive giftId replaces the comment text with the gift label plus a heart image sized
        // to a square of spinner_width pixels.
        if (comment.giftId > 0) {
            val gift = String.format(" %s ", context.getString(R.string.gift))
            userNameSpanny.append(
                gift,
                CustomTypefaceSpan(regularTypeface)
            )

            val drawable = ContextCompat.getDrawable(context, R.drawable.yellow_heart)!!
            val size = context.resources.getDimensionPixelSize(com.rey.material.R.dimen.spinner_width)
            drawable.setBounds(0, 0, size, size)
            userNameSpanny.append("", CenteredImageSpan(drawable))
        } else {
            userNameSpanny.append(
                " " + comment.content,
                CustomTypefaceSpan(regularTypeface)
            )
        }
        vh.binding.textView.text = userNameSpanny

        // The first real row is padded so the rows fill the list from the bottom
        if (position == 0 || position == 1 && items.containsAll(comments)) {
            // The row is measured at most the list's width with unconstrained height to find its
            // height. The spacer takes the rest of the list's height, clamped at zero; for
            // example, an 800 px list and a 120 px row give a 680 px spacer.
            vh.itemView.measure(
                View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            val height = recyclerView.height - vh.itemView.measuredHeight
            vh.binding.spacer.layoutParams.height = if (height <= 0) 0 else height
        } else {
            // Other rows reset the spacer, because recycled holders may still carry a padded
            // height.
            vh.binding.spacer.layoutParams.height = 0
        }
    }

    fun insertPinnedComments() {
        if (!items.containsAll(comments)) {
            items.addAll(0, comments)
            // The items go in at index 0, so the notified range starts at 0; the containsAll check
            // stops a second call from adding duplicates.
            notifyItemRangeInserted(0, comments.size)
        }
    }

    fun removePinnedComments() {
        if (items.containsAll(comments)) {
            items.removeAll(comments)
            // Reports positions from 0 onward, which matches where insertPinnedComments put the
            // items.
            notifyItemRangeRemoved(0, comments.size)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Item ids decide the row type: positive ids are comments, and anything else becomes a
        // space row with nothing bound.
        return if (getItem(position).id > 0) commentViewType else spaceViewType
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        when (vh) {
            is ViewHolder -> {
                bindViewHolder(vh, position)
            }
            is SpaceViewHolder -> {
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            commentViewType -> {
                val view = inflate(R.layout.view_reaction_row, parent)
                ViewHolder(view)
            }
            else -> {
                val view = inflateView(R.layout.view_reaction_row_space, parent)
                SpaceViewHolder(view)
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ViewReactionRowBinding = DataBindingUtil.bind(view)
    }

    class SpaceViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        val commentViewType = 0
        var spaceViewType = 1
            private set
    }
}
