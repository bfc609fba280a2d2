/*
 * Shows a rolling feed of live comments, with the newest at the top of the list. Each addComment
 * call appends to a private queue and trims it. It then submits a reversed copy to the diffing
 * list adapter, so the queue itself is never handed to the differ. Binding puts the comment on the
 * row and colours the row yellow when it belongs to the logged-in user.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import java.util.LinkedList
import tv.talmelix.harajuku.data.api.model.LiveComment
import tv.talmelix.harajuku.data.pref.AuthPreferences
import tv.talmelix.harajuku.databinding.ViewLiveCommentItemRowBinding
import tv.talmelix.harajuku.util.AppExecutors
import tv.talmelix.harajuku.v3.R

class LiveCommentItemAdapter(appExecutors: AppExecutors, private val authPres: AuthPreferences): DataBoundListAdapter<LiveComment, ViewLiveCommentItemRowBinding>(appExecutors,
        object : DiffUtil.ItemCallback<LiveComment>() {
            override fun areItemsTheSame(oldItem: LiveComment, newItem: LiveComment): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: LiveComment, newItem: LiveComment): Boolean {
                return oldItem == newItem
            }
        }
) {
    // The oldest comment sits at the head and the newest at the tail; only addComment changes it.
    private val pendingComments = LinkedList<LiveComment>()

    override fun createBinding(parent: ViewGroup): ViewLiveCommentItemRowBinding {
        return ViewLiveCommentItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    // Keeps the latest 50 comments, newest first
    fun addComment(comment: LiveComment) {
        pendingComments.offer(comment)
        // With 50 queued, the 51st offer makes the size 51, so one poll drops the oldest and
        // leaves exactly 50.
        if (pendingComments.size > 50) {
            pendingComments.poll()
        }
        // reversed() builds a new list with the newest first, so later changes to the queue leave
        // the list being diffed untouched.
        submitList(pendingComments.reversed())
    }

    override fun bind(binding: ViewLiveCommentItemRowBinding, item: LiveComment, position: Int) {
        binding.comment = item

        // A user who is not logged in never gets the highlight, even when the ids match.
        val isSelected = authPres.isLoggedIn && authPres.userId == item.userId
        binding.isSelected = isSelected
        binding.frameLayout.setBgNormalColor(ContextCompat.getColor(binding.root.context,
                if (isSelected) R.color.yellow else R.color.live_comment_normal
        ))
    }
}
