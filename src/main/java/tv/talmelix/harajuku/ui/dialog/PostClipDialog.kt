/*
 * Lists the post types the caller enabled and reports the tapped one to a listener. The enable
 * flags and the listener are set through chained setters on a new instance; they are plain fields,
 * not arguments, and are read when onCreateDialog builds the rows.
 */
package tv.talmelix.harajuku.ui.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog

import tv.talmelix.harajuku.R

/**
 * Asks how to post: a video from the gallery, or (when enabled) a live stream, a live shopping
 * stream or the SODA camera. The choice goes to the listener.
 */
class PostClipDialog : BaseDialog() {
    enum class PostType(val labelRes: Int) {
        GALLERY(R.string.post_type_gallery),
        LIVE(R.string.post_type_live),
        LIVE_SHOPPING(R.string.post_type_live_shopping),
        SODA(R.string.post_type_soda)
    }

    fun interface OnPostTypeSelectedListener {
        fun onPostTypeSelected(type: PostType)
    }

    private var listener: OnPostTypeSelectedListener? = null
    private var liveEnabled = false
    private var sodaEnabled = false
    private var liveShoppingEnabled = false

    fun setOnPostTypeSelectedListener(listener: OnPostTypeSelectedListener) = apply { this.listener = listener }

    fun setLiveEnabled(enabled: Boolean) = apply { liveEnabled = enabled }

    fun setSodaEnabled(enabled: Boolean) = apply { sodaEnabled = enabled }

    fun setLiveShoppingEnabled(enabled: Boolean) = apply { liveShoppingEnabled = enabled }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Keeps the enum's declaration order, and gallery always shows. Example: with only live
        // shopping and SODA enabled, the rows are gallery, live shopping, SODA.
        val types = PostType.values().filter {
            when (it) {
                PostType.GALLERY -> true
                PostType.LIVE -> liveEnabled
                PostType.LIVE_SHOPPING -> liveShoppingEnabled
                PostType.SODA -> sodaEnabled
            }
        }
        return AlertDialog.Builder(requireContext())
            .setItems(types.map { getString(it.labelRes) }.toTypedArray()) { _, which -> listener?.onPostTypeSelected(types[which]) }
            .setNegativeButton(R.string.dialog_cancel, null)
            .create()
    }

    companion object {
        fun newInstance(): PostClipDialog = PostClipDialog()
    }
}
