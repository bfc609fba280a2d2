/*
 * Backs a list of Clip rows that each have three tap targets. The primary, secondary and tertiary
 * listeners route to the item, user and delete listener interfaces, and each call passes this
 * adapter and the tapped view. bindItem creates new click handlers on every bind, each capturing
 * that row's clip. A handler checks for its listener only when tapped, so a listener set after
 * binding still receives taps. removeClip and replaceClips edit the list BaseAdapter holds.
 * selectionMode is copied into every row's layout.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.model.User
import tv.talmelix.harajuku.databinding.ViewMyListItemBinding

/**
 * マイリスト画面の動画一覧に使うアダプター
 */
class MyListItemAdapter @Inject constructor(context: Context) : BaseAdapter<Clip, RecyclerView.ViewHolder>(context) {
    private var itemClickListener: OnItemClickListener? = null
    private var userClickListener: OnUserClickListener? = null
    private var deleteClickListener: OnDeleteClickListener? = null
    private var selectionMode = false

    fun removeClip(clip: Clip) {
        // indexOf uses equals and finds the first match. An absent clip gives -1, and removeAt
        // then throws.
        val index = items.indexOf(clip)
        items.removeAt(index)
        // Notifying only the removed slot lets RecyclerView animate it out and shift the later
        // rows up.
        notifyItemRemoved(index)
    }

    fun replaceClips(clips: List<Clip>) {
        // Empties the list and then adds the clips in the order given.
        clear()
        addAll(clips)
    }

    fun bindItem(holder: ItemViewHolder, position: Int) {
        val clip = getItem(position)

        holder.binding.clip = clip
        holder.binding.selected = selectionMode

        holder.binding.primaryClickListener = View.OnClickListener { view ->
            if (itemClickListener != null) itemClickListener!!.onItemClicked(this@MyListItemAdapter, view, clip)
        }
        holder.binding.secondaryClickListener = View.OnClickListener { view ->
            if (userClickListener != null) userClickListener!!.onUserClicked(this@MyListItemAdapter, view, clip.uploader)
        }
        holder.binding.tertiaryClickListener = View.OnClickListener { view ->
            if (deleteClickListener != null) deleteClickListener!!.onDeleteClick(this@MyListItemAdapter, view, clip)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflate(R.layout.view_my_list_item, parent)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as ItemViewHolder, position)
    }

    fun setItemClickListener(itemClickListener: OnItemClickListener?) {
        this.itemClickListener = itemClickListener
    }

    fun getItemClickListener() = itemClickListener

    fun setUserClickListener(userClickListener: OnUserClickListener?) {
        this.userClickListener = userClickListener
    }

    fun getUserClickListener() = userClickListener

    fun setDeleteClickListener(deleteClickListener: OnDeleteClickListener?) {
        this.deleteClickListener = deleteClickListener
    }

    fun getDeleteClickListener() = deleteClickListener

    fun setSelectionMode(selectionMode: Boolean) {
        this.selectionMode = selectionMode
        // Rebinds every row so each layout receives the new flag.
        notifyDataSetChanged()
    }

    interface OnItemClickListener {
        fun onItemClicked(adapter: MyListItemAdapter, view: View, clip: Clip)
    }

    interface OnUserClickListener {
        fun onUserClicked(adapter: MyListItemAdapter, view: View, user: User)
    }

    interface OnDeleteClickListener {
        fun onDeleteClick(adapter: MyListItemAdapter, view: View, clip: Clip)
    }

    class ItemViewHolder internal constructor(itemView: View?) : RecyclerView.ViewHolder(itemView!!) {
        val binding: ViewMyListItemBinding

        init {
            binding = ViewMyListItemBinding.bind(itemView!!)
        }
    }
}
