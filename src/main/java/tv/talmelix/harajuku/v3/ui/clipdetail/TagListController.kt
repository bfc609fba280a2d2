package tv.talmelix.harajuku.v3.ui.clipdetail

import com.airbnb.epoxy.AsyncEpoxyController
import tv.talmelix.harajuku.TagItemRowBindingModel_

/**
 * The clip detail's row of labels: the category first, then the tags.
 */
class TagListController(
    private val callback: TagItemCallback
) : AsyncEpoxyController() {

    interface TagItemCallback {
        fun onTagSelected(label: String, tagPosition: Int)
    }

    private var labels: List<String> = emptyList()

    override fun buildModels() {
        labels.forEachIndexed { position, label ->
            TagItemRowBindingModel_()
                .withLong(position.toLong())
                .setTag(label)
                .setOnClick { callback.onTagSelected(label, position) }
                .addTo(this)
        }
    }

    fun setData(items: List<String>) {
        // A new list each time, so a model build still running in the background keeps its own.
        labels = items.toList()
        requestModelBuild()
    }
}
