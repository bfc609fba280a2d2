package tv.talmelix.harajuku.v3.ui.clipdetail

import com.airbnb.epoxy.AsyncEpoxyController
import tv.talmelix.harajuku.TemplateCommentItemRowBindingModel_

/**
 * The clip detail's row of template comments of the clip's category.
 */
class TemplateCommentListController(
    private val callback: TemplateCommentItemCallback
) : AsyncEpoxyController() {

    interface TemplateCommentItemCallback {
        fun onCommentTemplateSelected(template: String)
    }

    private var templates: List<String> = emptyList()

    override fun buildModels() {
        templates.forEachIndexed { position, template ->
            TemplateCommentItemRowBindingModel_()
                .withId(position.toLong())
                .setTemplate(template)
                .setIsTemplate(true)
                .setOnClickItem { callback.onCommentTemplateSelected(template) }
                .addTo(this)
        }
    }

    fun setData(items: List<String>?) {
        // A new list each time, so a model build still running in the background keeps its own.
        templates = items?.toList() ?: emptyList()
        requestModelBuild()
    }
}
