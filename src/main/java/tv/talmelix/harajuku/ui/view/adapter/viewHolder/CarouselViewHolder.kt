/*
 * Drives an endlessly scrolling ViewPager carousel of modules that advances itself every three
 * seconds on the main thread. bindModules loads the modules into the CarouselPagerAdapter,
 * attaches the indicator and a page listener, parks the pager far from position 0 and starts the
 * auto-scroll loop. The loop is a self-reposting Runnable held in autoScrollRunnable. Dragging
 * stops the loop, and any other scroll state restarts it. Each page selection reports the shown
 * module to the analytics manager when one is present.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import java.util.concurrent.TimeUnit

import tv.talmelix.harajuku.data.api.model.Module
import tv.talmelix.harajuku.databinding.ViewContainerCarouselBinding
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager
import tv.talmelix.harajuku.ui.view.adapter.CarouselPagerAdapter

class CarouselViewHolder(
    itemView: View,
    val adapter: CarouselPagerAdapter,
    val analyticsManager: ModuleAnalyticsManager?
) : RecyclerView.ViewHolder(itemView) {

    val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!! as ViewContainerCarouselBinding
    val handler = Handler(Looper.getMainLooper())
    /**
     * Non-null while a loop is active, and startAutoScroll checks it to avoid starting a second
     * loop.
     */
    var autoScrollRunnable: Runnable? = null
        private set
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    companion object {
        val autoScrollDelayMillis = TimeUnit.SECONDS.toMillis(3)
    }

    private fun createAutoScrollRunnable(): Runnable {
        return object : Runnable {
            override fun run() {
                binding.pager?.let {
                    val nextPosition = it.realCurrentItem + 1
                    if (nextPosition >= adapter.realCount) {
                        it.setCurrentItem(0, true)
                    } else {
                        it.prepareNextPage()
                    }
                    it.setCurrentItem(nextPosition, true)
                    // Reschedules itself, giving one step every autoScrollDelayMillis until
                    // stopAutoScroll removes the pending callback.
                    handler.postDelayed(autoScrollRunnable, autoScrollDelayMillis)
                }
            }
        }
    }

    fun bindModules(modules: List<Module>, screenName: String?, index: Int) {
        adapter.setAnalyticsManager(analyticsManager)
        adapter.setScreenName(screenName)
        adapter.setItems(modules)

        binding.apply {
            pager.adapter = adapter
            indicator.setViewPager(pager)
            pageChangeListener = object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                    // Dragging pauses the loop, while idle and settling both call startAutoScroll.
                    // That call returns early when a loop already exists, so loops never stack.
                    if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                        stopAutoScroll()
                    } else {
                        startAutoScroll()
                    }
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

                override fun onPageSelected(position: Int) {
                    // The pager's positions are virtual, so with 3 modules, position 1501 maps to
                    // module 1.
                    val dataPos = position % modules.size
                    val module = modules[dataPos]
                    analyticsManager?.trackModule(
                        screenName,
                        module.moduleType,
                        module.moduleItems?.getOrNull(0),
                        dataPos,
                        0,
                        ModuleAnalyticsManager.Status.SHOW
                    )
                }
            }

            // pageChangeListener keeps only the listener from the latest bindModules call, and
            // that is the one removePageChangeListener detaches.
            pager.addOnPageChangeListener(pageChangeListener!!)
            // Start far from position 0 so the pager can scroll backwards endlessly
            pager.setCurrentItem(modules.size * 500, false)
        }

        startAutoScroll()
    }

    fun removePageChangeListener() {
        pageChangeListener?.let { binding.pager.removeOnPageChangeListener(it) }
    }

    fun startAutoScroll() {
        if (autoScrollRunnable != null) return
        autoScrollRunnable = createAutoScrollRunnable()
        handler.postDelayed(autoScrollRunnable, autoScrollDelayMillis)
    }

    fun stopAutoScroll() {
        autoScrollRunnable?.let {
            // Cancels only the pending step, and clearing the field lets the next startAutoScroll
            // create a fresh loop.
            handler.removeCallbacks(it)
            autoScrollRunnable = null
        }
    }
}
