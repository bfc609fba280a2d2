/*
 * Keeps the muted clips for an asynchronous Epoxy list and turns them into one row per clip, or
 * into a single full-width error row while an error message is set. setData, remove and
 * setErrorMessage change that state and then request a rebuild, and buildModels reads it.
 */
package tv.talmelix.harajuku.v3.ui.setting

import android.widget.Button
import com.airbnb.epoxy.AsyncEpoxyController
import tv.talmelix.harajuku.ErrorItemBindingModel_
import tv.talmelix.harajuku.MutedClipItemBindingModel_
import tv.talmelix.harajuku.v3.data.network.model.Clip

class MutedClipListController(
        private val callback: MutedClipItemCallback
) : AsyncEpoxyController() {

    interface MutedClipItemCallback {
        fun onClipClick(clip: Clip, button: Button)
    }

    /**
     * Grows across pages, and only setData with refresh set clears it.
     */
    private val clips = mutableListOf<Clip>()
    /**
     * While this is non-null, buildModels shows the error row in place of the clips, and setData
     * resets it.
     */
    private var errorMessage: String? = null

    private fun buildClips() {
        for (clip in clips) {
            // The clip id is the model id, so Epoxy can match rows between rebuilds. The clicked
            // view is cast to Button so the callback can disable it.
            MutedClipItemBindingModel_()
                    .withCharSequence(clip.id)
                    .setClip(clip)
                    .setOnUnMuteClick { v ->
                        callback.onClipClick(clip, v as Button)
                    }
                    .addTo(this)
        }
    }

    private fun buildError() {
        // The span override makes the row take every span of the grid, for example 3 of 3 columns.
        ErrorItemBindingModel_()
                .withLong(modelCountBuiltSoFar.toLong())
                .setErrorMessage(errorMessage)
                .withSpanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
                .addTo(this)
    }

    override fun buildModels() {
        // The let returns buildError's Unit, which is non-null, so buildClips runs only when
        // errorMessage is null.
        errorMessage?.let {
            buildError()
        } ?: buildClips()
    }

    fun remove(clip: Clip) {
        clips.remove(clip)
        requestModelBuild()
    }

    fun setData(items: List<Clip>, refresh: Boolean = false) {
        errorMessage = null
        if (refresh) {
            clips.clear()
        }
        clips.addAll(items)
        requestModelBuild()
    }

    fun setErrorMessage(errorMessage: String?) {
        // An unchanged message skips the rebuild.
        if (this.errorMessage != errorMessage) {
            this.errorMessage = errorMessage
            requestModelBuild()
        }
    }
}
