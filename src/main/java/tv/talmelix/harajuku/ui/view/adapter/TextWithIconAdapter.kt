/*
 * Fills each list row with a TextWithIcon's text, its icon glyph and an optional badge. Rows are
 * reused through a holder kept in the view's tag.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.databinding.ViewMenuListIconItemBinding
import tv.talmelix.harajuku.ui.view.dto.TextWithIcon

class TextWithIconAdapter(
    context: Context,
    textViewResourceId: Int,
    private val items: List<TextWithIcon>
) : ArrayAdapter<TextWithIcon>(context, textViewResourceId, items) {

    class ViewHolder(view: View) {
        val binding: ViewMenuListIconItemBinding = ViewMenuListIconItemBinding.bind(view)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row already carries the ViewHolder set on it when it was first inflated
        // below, so its bindings are looked up only once per row.
        val (view, holder) = convertView?.let {
            it to (it.tag as ViewHolder)
        } ?: run {
            // attachToRoot is false because the list attaches the returned row itself, and this
            // layout is used rather than textViewResourceId.
            val inflated = LayoutInflater.from(context).inflate(
                R.layout.view_menu_list_icon_item,
                parent,
                false
            )
            val h = ViewHolder(inflated)
            inflated.tag = h
            inflated to h
        }

        val item = getItem(position)!!

        holder.binding.apply {
            text.text = item.text
            icon.text = item.icon

            // Counts above 99 are shown as "99+"
            if (item.badgeCount > 0) {
                // For example, 7 shows "7" and 150 shows "99+", while zero or negative counts take
                // the GONE branch.
                val count = if (item.badgeCount > 99) "99+" else item.badgeCount.toString()
                badge.visibility = View.VISIBLE
                badge.text = count
            } else {
                badge.visibility = View.GONE
            }
        }

        return view
    }
}
