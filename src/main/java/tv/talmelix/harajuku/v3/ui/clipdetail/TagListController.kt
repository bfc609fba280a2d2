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

    private val labels = mutableListOf<String>()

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
        labels.clear()
        labels.addAll(items)
        requestModelBuild()
    }
}
