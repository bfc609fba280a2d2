package tv.talmelix.harajuku.ui.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import tv.talmelix.harajuku.BR
import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.model.Module
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager
import tv.talmelix.harajuku.ui.fragment.ChannelActionHandlers
import tv.talmelix.harajuku.ui.fragment.ClipActionForAnalyticsHandlers
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers
import tv.talmelix.harajuku.ui.fragment.TagActionHandlers
import tv.talmelix.harajuku.ui.fragment.UrlActionHandlers
import tv.talmelix.harajuku.ui.fragment.UserActionHandlers

/**
 * The pages of a carousel container: one module per page, repeated without end (position p shows
 * module p % realCount). Each page is the module type's layout, bound to the module's first item
 * and the handlers.
 */
class CarouselPagerAdapter(private val context: Context) : PagerAdapter() {
    var clipActionHandlers: ClipActionHandlers? = null
    var clipActionForAnalyticsHandlers: ClipActionForAnalyticsHandlers? = null
    var userActionHandlers: UserActionHandlers? = null
    var channelActionHandlers: ChannelActionHandlers? = null
    var urlActionHandlers: UrlActionHandlers? = null
    var tagActionHandlers: TagActionHandlers? = null
    private var analyticsManager: ModuleAnalyticsManager? = null
    private var screenName: String? = null
    private var items: List<Module> = emptyList()

    val realCount: Int
        get() = items.size

    fun setAnalyticsManager(analyticsManager: ModuleAnalyticsManager?) {
        this.analyticsManager = analyticsManager
    }

    fun setScreenName(screenName: String?) {
        this.screenName = screenName
    }

    fun setItems(modules: List<Module>) {
        items = modules
        notifyDataSetChanged()
    }

    override fun getCount(): Int = if (items.isEmpty()) 0 else items.size * 1000

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val module = items[position % items.size]
        val layoutId = module.moduleType?.layoutId ?: 0
        val view = if (layoutId == 0) View(context)
                   else LayoutInflater.from(context).inflate(layoutId, container, false)
        // Only binding layouts (root tagged "layout/...") take the variables.
        if ((view.tag as? String)?.startsWith("layout/") == true) DataBindingUtil.bind<ViewDataBinding>(view)?.apply {
            setVariable(BR.moduleItem, module.moduleItems?.getOrNull(0))
            setVariable(BR.module, module)
            // A pager given only the analytics handler (the home's) hands a clip tap on to it, with
            // the container's tracker id and the module's index in the carousel.
            setVariable(BR.clipActionHandlers, clipActionHandlers ?: object : ClipActionHandlers {
                override fun onClickClip(clip: Clip?) = clipActionForAnalyticsHandlers?.onClickClipForAnalytics(clip,
                        screenName, module.moduleType, module.moduleItems?.getOrNull(0), position % items.size, 0, position % items.size) ?: Unit
            })
            setVariable(BR.userActionHandlers, userActionHandlers)
            setVariable(BR.urlActionHandlers, urlActionHandlers)
            setVariable(BR.actionHandlers, tagActionHandlers)
            executePendingBindings()
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
