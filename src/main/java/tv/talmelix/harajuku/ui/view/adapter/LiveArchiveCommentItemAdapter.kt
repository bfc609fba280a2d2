/*
 * Renders archived live comments as rows of a diffed list adapter, each row showing the
 * commenter's name followed by the comment body in one styled text. Diffing matches rows by id and
 * redraws a row when the whole comment value differs. Binding checks the injected auth preferences
 * to tell whether the comment is the signed-in user's. That one result drives both the row
 * background's selected state and the colours and font of the text.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.binaryfork.spanny.Spanny
import javax.inject.Inject
import tv.talmelix.harajuku.data.api.model.LiveArchiveComment
import tv.talmelix.harajuku.data.pref.AuthPreferences
import tv.talmelix.harajuku.databinding.ViewLiveArchiveCommentRowBinding
import tv.talmelix.harajuku.util.AppExecutors
import tv.talmelix.harajuku.util.FontUtil
import uk.co.chrisjenx.calligraphy.TypefaceUtils
import tv.talmelix.harajuku.R

class LiveArchiveCommentItemAdapter @Inject constructor(appExecutors: AppExecutors): DataBoundListAdapter<LiveArchiveComment, ViewLiveArchiveCommentRowBinding>(appExecutors,
        object : DiffUtil.ItemCallback<LiveArchiveComment>() {
            /**
             * The same id means the same row, so DiffUtil can move or update it instead of
             * removing it and adding it again.
             */
            override fun areItemsTheSame(oldItem: LiveArchiveComment, newItem: LiveArchiveComment): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: LiveArchiveComment, newItem: LiveArchiveComment): Boolean {
                return oldItem == newItem
            }
        }
) {
    // Field-injected after construction, so it must be set before the first bind, or reading this
    // lateinit throws.
    @Inject lateinit var authPrefs: AuthPreferences

    override fun createBinding(parent: ViewGroup): ViewLiveArchiveCommentRowBinding {
        return ViewLiveArchiveCommentRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    override fun bind(binding: ViewLiveArchiveCommentRowBinding, item: LiveArchiveComment, position: Int) {
        // Own comments are highlighted
        val isSelected = authPrefs.isLoggedIn && item.commenterId == authPrefs.userId
        // The selected state lets the background show the own-comment look.
        binding.bg.isSelected = isSelected
        val context = binding.root.context

        // The name is text_enabled for own comments and grey_600 otherwise. The body always gets
        // text_enabled and is bold only for own comments. Its leading space keeps it apart from
        // the name.
        val spanny = Spanny(item.commenter, ForegroundColorSpan(ContextCompat.getColor(context, if (isSelected) R.color.text_enabled else R.color.grey_600)))
                .append(" ${item.body}",
                        TypefaceUtils.getSpan(if (isSelected) FontUtil.boldTypeface(context) else FontUtil.regularTypeface(context)),
                        ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_enabled)))

        binding.text.text = spanny
    }
}
