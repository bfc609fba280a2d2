/*
 * Feeds a RecyclerView with one header row, rows for the items of the first module in the current
 * containers, and wide-fit ad rows at every (adInterval + 1)th position. updateTab replaces the
 * content and inserts ad items into the module list, and mergeContainers appends later pages.
 * getItemCount, getItemViewType, getModuleItem and bindClip3Auto all share the same position
 * arithmetic over adInterval and the single header row. The header is built once, when its holder
 * is created: it stacks container views and then a two-button sort bar. That bar's state is
 * recorded in leftSelected, which decides whether rows show ranks, open state and open dates.
 * Native ads are preloaded into mopubManagers, keyed by the ad row position they will fill.
 */
package tv.talmelix.harajuku.ui.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.annimon.stream.Stream
import java.util.Random
import javax.inject.Inject
import javax.inject.Named
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.model.Container
import tv.talmelix.harajuku.data.api.model.ContainerType
import tv.talmelix.harajuku.data.api.model.DatasetType
import tv.talmelix.harajuku.data.api.model.Module
import tv.talmelix.harajuku.data.api.model.ModuleItem
import tv.talmelix.harajuku.data.api.model.ModuleType
import tv.talmelix.harajuku.data.api.model.Tab
import tv.talmelix.harajuku.data.constant.SortPossibleType
import tv.talmelix.harajuku.data.constant.SortType
import tv.talmelix.harajuku.data.pref.StringPreference
import tv.talmelix.harajuku.databinding.ViewContainerBinding
import tv.talmelix.harajuku.databinding.ViewModuleAutoHeaderBinding
import tv.talmelix.harajuku.databinding.ViewModuleChannel1AutoNormalBinding
import tv.talmelix.harajuku.databinding.ViewModuleClip2AutoNormalColumnBinding
import tv.talmelix.harajuku.databinding.ViewModuleClip3AutoNormalColumnBinding
import tv.talmelix.harajuku.databinding.ViewSortClipChannelBinding
import tv.talmelix.harajuku.databinding.ViewSortPopularLatestBinding
import tv.talmelix.harajuku.databinding.ViewWideFitAdBinding
import tv.talmelix.harajuku.manager.MoPubManager
import tv.talmelix.harajuku.manager.RemoteConfigManager
import tv.talmelix.harajuku.ui.fragment.ClipActionHandlers
import tv.talmelix.harajuku.ui.fragment.SortActionHandlers
import tv.talmelix.harajuku.ui.view.adapter.viewHolder.CarouselViewHolder
import tv.talmelix.harajuku.util.AppUtilKotlin

class ModuleAutoAdapter @Inject constructor(
        context: Context,
        private val remoteConfigManager: RemoteConfigManager) : BaseModuleAdapter(context) {
    companion object {
    }

    /**
     * Category value passed to every MoPubManager created here; it is field-injected after
     * construction, so constructor code and initializers must not read it.
     */
    @Inject
    @field:Named("FavoriteCategory")
    lateinit var favCategory: StringPreference

    /**
     * Handed to the sort bar binding when the header is built, so it must be set before the header
     * holder is created.
     */
    var sortActionHandlers: SortActionHandlers? = null
    /**
     * Holds whichever sort bar binding bindHeader inflated last; selectLeft and selectRight switch
     * on its type and change no buttons while it is null.
     */
    private var sortBinding: ViewDataBinding? = null
    /**
     * Only the most recently created carousel holder is kept, and bindContainers binds carousel
     * modules through it.
     */
    private var carouselViewHolder: CarouselViewHolder? = null
    private var displayName: String? = null
    /**
     * Decides which sort bar the header inflates and, together with leftSelected, whether rows
     * show ranks and open dates; updateTab sets it from the tab's dataset type.
     */
    var sortPossibleType = SortPossibleType.POPULAR_LATEST
    private var sortEnabled = true
    /**
     * True while the first sort button is active; a tab whose first module has segmentIndex 1
     * starts with it false.
     */
    private var leftSelected = true
    /**
     * Switches getItemCount between its two formulas; mergeContainers clears it when a page
     * arrives with no items.
     */
    private var adFillEnabled = true
    /**
     * Keyed by the adapter position of the ad row each manager will fill, so bindWideFitAd looks
     * it up by its own position.
     */
    private val mopubManagers = HashMap<Int, MoPubManager>()
    /**
     * Read once when the adapter is created, so later remote config changes do not move existing
     * ad rows.
     */
    private val adInterval = remoteConfigManager.getInFeedWideAdInterval().toInt()

    val isLeftSelected: Boolean
        get() = leftSelected

    /**
     * Carousel containers get a pager holder stored in carouselViewHolder; other containers only
     * bind their layout value here, and bindContainers adds their module views later.
     */
    private fun createContainerView(container: Container, group: ViewGroup): View {
        val view: View
        if (container.containerType == ContainerType.CAROUSEL) {
            view = inflateView(R.layout.view_container_carousel, group)
            carouselViewHolder = CarouselViewHolder(view, buildCarouselPagerAdapter(), analyticsManager)
        } else {
            view = inflateView(R.layout.view_container, group)
            ViewContainerBinding.bind(view).setLayout(container.layout)
        }
        return view
    }

    /**
     * Gives the first 20 items a rank from their original 1-based index, skipping items that
     * already have one. Ads are marked and inserted at original indices 3, 7, 11…, using ad i / 4.
     * Each insert grows itemList, so a0..a7 with ads x0, x1 become a0 a1 a2 x0 a3 a4 a5 x1 a6 a7.
     * When isFiltered is true or there are no ad items, only ranks change.
     */
    private fun mergeModuleItems(module: Module, shouldSetRank: Boolean, isFiltered: Boolean = false) {
        val moduleItems = module.moduleItems
        val moduleAdItems = module.moduleAdItems
        if (moduleItems == null) return
        val itemList = ArrayList(moduleItems)
        // every fourth index is a slot for an ad item
        val shouldAdInsertIndices = Stream.of(moduleItems)
                .mapIndexed { i, _ -> i }
                .filter { (it + 1) % 4 == 0 }
                .toList()

        (0 until moduleItems.size).forEach { i ->
            val item = moduleItems[i]
            val rank = i + 1
            if (shouldSetRank && rank <= 20 && item.rank == null) {
                item.rank = rank.toString()
            }

            if (shouldAdInsertIndices.contains(i) && moduleAdItems != null && !isFiltered) {
                val adItemIndex = i / 4
                // With fewer ad items than slots, the later slots stay without ads.
                if (moduleAdItems.size > adItemIndex) {
                    val adItem = moduleAdItems[adItemIndex]
                    adItem.isAdModuleItem = true
                    itemList.add(i, adItem)
                }
            }
        }

        module.moduleItems = itemList
    }

    private fun bindChannel1Auto(itemViewHolder: Channel1AutoItemViewHolder, position: Int) {
        val item = getModuleItem(position)
        itemViewHolder.binding.setModule(item)
        itemViewHolder.binding.setHandlers(channelHandlers)
    }

    private fun bindClip2Auto(itemViewHolder: Clip2AutoItemViewHolder, position: Int) {
        val item = getModuleItem(position)
        itemViewHolder.binding.moduleItem = item
        // The handler captures this row's item and position so analytics receive them with the
        // pressed clip.
        itemViewHolder.binding.setClipActionHandlers(object : ClipActionHandlers {
            override fun onPressed(clip: Clip) {
                clipAnalyticsHandlers?.onPressed(clip, null, null, item, null, null, position)
            }
        })
        itemViewHolder.binding.setUserActionHandlers(userHandlers)
        itemViewHolder.binding.openBadgeView.visibility = View.INVISIBLE
        // The rank is cleared on the bound item when the second button is active, the item is an
        // ad, or the bar is the clip/channel one. A rank thus stays only for non-ad items under
        // the first button of the popular/latest bar.
        if (!leftSelected || (item != null && item.isAdModuleItem) || sortPossibleType == SortPossibleType.CLIP_CHANNEL) {
            itemViewHolder.binding.moduleItem?.rank = null
        }
        // Open state is on in every case except the first button of the popular/latest bar.
        itemViewHolder.binding.setOpenStateEnabled(!(leftSelected && sortPossibleType != SortPossibleType.CLIP_CHANNEL))
    }

    private fun bindClip3Auto(itemViewHolder: Clip3AutoItemViewHolder, position: Int) {
        val item = getModuleItem(position)
        itemViewHolder.binding.moduleItem = item
        itemViewHolder.binding.setRankHidden(true)
        itemViewHolder.binding.setClipActionHandlers(object : ClipActionHandlers {
            override fun onPressed(clip: Clip) {
                clipAnalyticsHandlers?.onPressed(clip, null, null, item, null, null, position)
            }
        })
        itemViewHolder.binding.setUserActionHandlers(userHandlers)
        itemViewHolder.binding.adBadge.visibility = View.INVISIBLE

        if (!leftSelected || (item != null && item.isAdModuleItem) || sortPossibleType == SortPossibleType.CLIP_CHANNEL) {
            itemViewHolder.binding.moduleItem?.rank = null
        }

        // Uses the same condition as the rank rule, reversed: open dates show under the second
        // button or in the clip/channel bar.
        itemViewHolder.binding.setShowOpenDate(!leftSelected || sortPossibleType == SortPossibleType.CLIP_CHANNEL)

        // The second row of each cycle preloads the ad for the ad row ahead of it. With adInterval
        // 5, position 1 loads for 6 and position 7 loads for 12, the rows getItemViewType marks as
        // ads. containsKey stops a rebind from loading the same ad twice.
        if (position % (adInterval + 1) == 1) {
            val adPos = adInterval + position
            if (!mopubManagers.containsKey(adPos)) {
                mopubManagers.put(adPos, MoPubManager(context, favCategory.get()))
                // displayName is set only by updateTab, so these rows must not bind before a tab
                // is applied.
                mopubManagers[adPos]?.loadAd(context.getString(R.string.mp_unitid_native_category_wide_fit), displayName!!, { })
            }
        }
    }

    /**
     * Adds container views in order until it reaches the first container holding an auto module.
     * That container's view is still added, and the containers after it are skipped. The sort bar
     * goes below them, then the current leftSelected state is applied to its buttons.
     */
    private fun bindHeader(holder: HeaderItemViewHolder) {
        containers?.let { containerList ->
            containerLoop@ for (container in containerList) {
                val containerView = createContainerView(container, holder.binding.header)
                holder.binding.header.addView(containerView)

                val modules = container.modules
                if (modules != null) {
                    for ((moduleType) in modules) {
                        if (moduleType == ModuleType.CLIP_2_AUTO_NORMAL
                                || moduleType == ModuleType.CLIP_3_AUTO_NORMAL
                                || moduleType == ModuleType.CHANNEL_1_AUTO_NORMAL) {
                            break@containerLoop
                        }
                    }
                }
            }
        }
        val inflater = LayoutInflater.from(context)
        // Any other sort type adds no bar and leaves sortBinding as it was.
        when (sortPossibleType) {
            SortPossibleType.POPULAR_LATEST -> {
                val binding = ViewSortPopularLatestBinding.inflate(inflater, holder.binding.header, false)
                holder.binding.header.addView(binding.root)
                binding.setHandlers(sortActionHandlers)
                sortBinding = binding
            }
            SortPossibleType.CLIP_CHANNEL -> {
                val binding = ViewSortClipChannelBinding.inflate(inflater, holder.binding.header, false)
                holder.binding.header.addView(binding.root)
                binding.setHandlers(sortActionHandlers)
                sortBinding = binding
            }
            else -> {
            }
        }

        if (leftSelected) selectLeft()
        else selectRight()
    }

    /**
     * Picks a random clip-bearing item from the first module on each bind, so the same position
     * can show a different clip every time it is rebound.
     */
    private fun bindReplacedClip3Auto(itemViewHolder: ReplacedClip3AutoItemViewHolder, position: Int) {
        val modules = AppUtilKotlin.firstModule(containers)
        val filteredModuleItems = modules?.moduleItems?.filter { it.clip != null }
        val count = filteredModuleItems?.size ?: 0
        val index = Random().nextInt(count)
        val item = filteredModuleItems?.getOrNull(index)

        itemViewHolder.binding.moduleItem = item
        itemViewHolder.binding.setRankHidden(false)
        itemViewHolder.binding.setClipActionHandlers(object : ClipActionHandlers {
            override fun onPressed(clip: Clip) {
                clipAnalyticsHandlers?.onPressed(clip, null, null, item, null, null, position)
            }
        })
        itemViewHolder.binding.setUserActionHandlers(userHandlers)
    }

    /**
     * A recycled container may still hold the previous ad, so it is hidden first and shown again
     * only when the manager for this position reports success. A position with no preloaded
     * manager stays hidden.
     */
    private fun bindWideFitAd(itemViewHolder: WideFitAdItemViewHolder, position: Int) {
        val oldBannerView = itemViewHolder.binding.adContainer.getChildAt(0)
        oldBannerView?.visibility = View.GONE

        mopubManagers[position]?.showAdInto(displayName!!, itemViewHolder.binding.adContainer, {
            itemViewHolder.binding.adContainer.getChildAt(0)?.visibility = View.VISIBLE
        }, {})
    }

    /**
     * Runs right after bindHeader on the same holder and relies on header child i being the view
     * created for container i. In a staggered grid the header is made full-span so it covers all
     * columns.
     */
    private fun bindContainers(holder: HeaderItemViewHolder) {
        val lp = holder.itemView.layoutParams
        if (recyclerView.layoutManager is StaggeredGridLayoutManager) {
            val layoutParams = StaggeredGridLayoutManager.LayoutParams(lp)
            layoutParams.isFullSpan = true
            holder.itemView.layoutParams = layoutParams
        }

        containers?.forEachIndexed { i, container ->
            val containerView = holder.binding.header.getChildAt(i) as? ViewGroup ?: return@forEachIndexed
            // Module views go into the child whose id is parent inside each container layout.
            val parent = containerView.findViewById<ViewGroup>(androidx.constraintlayout.widget.R.id.parent)
            if (container.containerType == ContainerType.CAROUSEL) {
                carouselViewHolder?.bindModules(container.modules!!, null, holder.adapterPosition)
                // Only this container is done; the containers after a carousel are bound too.
                return@forEachIndexed
            }
            parent?.removeAllViews()

            // A plain return in this inline lambda leaves bindContainers entirely at the first
            // auto module, so neither that module nor any later container gets a header view;
            // those items are shown as list rows instead.
            container.modules?.forEachIndexed { j, module ->
                if (module.moduleType === ModuleType.CLIP_2_AUTO_NORMAL
                        || module.moduleType === ModuleType.CLIP_3_AUTO_NORMAL
                        || module.moduleType === ModuleType.CHANNEL_1_AUTO_NORMAL) {
                    return
                }

                createModuleView(container.trackerId, module, j, displayName)?.let { view ->
                    parent?.addView(view)
                }
            }
        }
    }

    private fun isHeaderPosition(position: Int): Boolean {
        return position == 0 && hasHeaderItem()
    }

    /**
     * Maps an adapter position to an item index by removing the header and one ad row per full
     * cycle. With adInterval 5, position 5 gives shift 0 and index 4. Position 7 gives shift 1 and
     * index 5, skipping the ad row at 6.
     */
    private fun getModuleItem(position: Int): ModuleItem? {
        val headerSize = if (hasHeaderItem()) 1 else 0
        val shift = position / (headerSize + adInterval)
        AppUtilKotlin.firstModule(containers)?.moduleItems?.let { moduleItemList ->
            return moduleItemList[position - headerSize - shift]
        }
        return null
    }

    /**
     * Returns true in every case, so every headerSize in this class is 1 and position 0 is the
     * header.
     */
    private fun hasHeaderItem(): Boolean {
        return true
    }

    /**
     * Appends without notifying the RecyclerView; a null list is ignored.
     */
    override fun addContainers(newContainers: List<Container>?) {
        if (newContainers == null) return
        containers.addAll(newContainers)
    }

    /**
     * Replaces all content with the tab's containers and clears the recycled view pool, so holders
     * built for the old tab are not reused. Ad containers get a MoPubManager started on their
     * first item, so the ad can load before its row binds.
     */
    fun updateTab(tab: Tab, isLandscape: Boolean = false) {
        val initialItemCount = itemCount
        rankCounter = 1
        containers.clear()
        notifyItemRangeRemoved(0, initialItemCount - 1)

        recyclerView?.recycledViewPool?.clear()

        displayName = tab.displayName

        val module = AppUtilKotlin.firstModule(tab.containers)

        if (module != null && module.segmentIndex == 1) {
            leftSelected = false
        }
        // isAddedAds makes the ad merge happen once per tab object, and channel modules never get
        // one; in landscape only ranks are set.
        if (!tab.isAddedAds && module?.moduleType != ModuleType.CHANNEL_1_AUTO_NORMAL) {
            module?.let { mergeModuleItems(it, true, isLandscape) }
            tab.isAddedAds = true
        }

        sortPossibleType = if (tab.datasetType == DatasetType.FOLLOW)
            SortPossibleType.CLIP_CHANNEL
        else
            SortPossibleType.POPULAR_LATEST

        addContainers(tab.containers)
        tab.containers?.forEach { container ->
            if (container.containerType == ContainerType.AD) {
                container.modules?.getOrNull(0)?.moduleItems?.getOrNull(0)?.let { item ->
                    val adType = item.ad?.adType
                    adType?.let {
                        val manager = MoPubManager(context, favCategory.get())
                        manager.loadAd(context.getString(it.unitIdRes),
                                tab.displayName!!)
                        item.moPubManager = manager
                    }
                }
            }
        }
    }

    /**
     * Appends the next page to the first module only when the page's first module has the same
     * type. An empty page turns ad filling off and notifies only the rows that the other
     * getItemCount formula adds. Otherwise ads are inserted at indices counted within the new
     * page, no ranks are set, and the old items come first in the joined list.
     */
    fun mergeContainers(newContainers: List<Container>?) {
        if (newContainers == null) return

        val currentModule = AppUtilKotlin.firstModule(containers)
        if (currentModule == null) return
        val newModule = AppUtilKotlin.firstModule(newContainers)
        if (newModule == null || currentModule.moduleType != newModule.moduleType) return

        val addedModuleItems = newModule.moduleItems
        if (addedModuleItems != null && addedModuleItems.size == 0) {
            val previousCount = itemCount
            adFillEnabled = false
            notifyItemRangeInserted(previousCount, itemCount - previousCount)
            return
        }

        val previousCount = itemCount
        mergeModuleItems(newModule, false)
        val newModuleItems = ArrayList<ModuleItem>()
        Stream.of(currentModule.moduleItems, newModule.moduleItems)
                .flatMap { Stream.of(it) }
                .forEach { moduleItem -> newModuleItems.add(moduleItem) }
        currentModule.moduleItems = newModuleItems
        notifyItemRangeInserted(previousCount, itemCount - previousCount)
    }

    /**
     * Counts the header plus module items, then adjusts for ads once that exceeds adInterval.
     * While filling, the count is cut back to one past a multiple of adInterval + 1: with
     * adInterval 5 and 20 items, 21 becomes 21 − 3 + 1 = 19. After filling stops, one row per
     * adInterval items is added instead: 21 + 20 / 5 = 25.
     */
    override fun getItemCount(): Int {
        val module = AppUtilKotlin.firstModule(containers)
        val headerSize = if (hasHeaderItem()) 1 else 0
        if (module == null) {
            return headerSize
        }
        val moduleItemSize = module.moduleItems?.size ?: 0
        var itemCount = headerSize + moduleItemSize
        if (itemCount > adInterval) {
            if (!adFillEnabled) {
                itemCount += moduleItemSize / adInterval
            } else {
                itemCount -= itemCount % (adInterval + 1)
                itemCount++
            }
        }
        return itemCount
    }

    // 0: header, 6: wide fit ad, 3: channel 1 auto, 2: clip 3 auto, 1: clip 2 auto
    override fun getItemViewType(position: Int): Int {
        val headerSize = if (hasHeaderItem()) 1 else 0
        return when {
            isHeaderPosition(position) -> 0
            // With adInterval 5, positions 6, 12, 18… become ad rows; position 0 was already taken
            // as the header.
            position % (headerSize + adInterval) == 0
            -> 6
            else -> when (AppUtilKotlin.firstModule(containers)?.moduleType) {
                ModuleType.CHANNEL_1_AUTO_NORMAL -> 3
                ModuleType.CLIP_3_AUTO_NORMAL -> 2
                else -> 1
            }
        }
    }

    /**
     * The active button is disabled so it cannot be pressed again; leftSelected then drives
     * sortType and the rank and open-date rules in rows.
     */
    fun selectLeft() {
        when (sortBinding) {
            is ViewSortPopularLatestBinding -> {
                val binding = sortBinding as ViewSortPopularLatestBinding
                binding.firstButton.isEnabled = false
                binding.secondButton.isEnabled = true
            }
            is ViewSortClipChannelBinding -> {
                val binding = sortBinding as ViewSortClipChannelBinding
                binding.firstButton.isEnabled = false
                binding.secondButton.isEnabled = true
            }
        }
        sortEnabled = true
        leftSelected = true
    }

    fun selectRight() {
        when (sortBinding) {
            is ViewSortPopularLatestBinding -> {
                val binding = sortBinding as ViewSortPopularLatestBinding
                binding.firstButton.isEnabled = true
                binding.secondButton.isEnabled = false
            }
            is ViewSortClipChannelBinding -> {
                val binding = sortBinding as ViewSortClipChannelBinding
                binding.firstButton.isEnabled = true
                binding.secondButton.isEnabled = false
            }
        }
        sortEnabled = false
        leftSelected = false
    }

    /**
     * Resolves the active sort from the current bar type's left or right option.
     */
    val sortType: SortType
        get() = if (leftSelected) sortPossibleType.left else sortPossibleType.right

    /**
     * Header holders are fully built in onCreateViewHolder, so there is no header branch here.
     */
    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is Clip2AutoItemViewHolder) {
            this.bindClip2Auto(holder, position)
        } else if (holder is Clip3AutoItemViewHolder) {
            this.bindClip3Auto(holder, position)
        } else if (holder is Channel1AutoItemViewHolder) {
            this.bindChannel1Auto(holder, position)
        } else if (holder is ReplacedClip3AutoItemViewHolder) {
            this.bindReplacedClip3Auto(holder, position)
        } else if (holder is WideFitAdItemViewHolder) {
            this.bindWideFitAd(holder, position)
        }
    }

    override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The header is built from the containers present when its holder is created, not on each
        // bind.
        return when (viewType) {
            0 -> {
                val binding = inflateItemView(R.layout.view_module_auto_header, parent)
                HeaderItemViewHolder(binding).apply {
                    bindHeader(this)
                    bindContainers(this)
                }
            }
            6 -> WideFitAdItemViewHolder(
                    inflateView(R.layout.view_wide_fit_ad, parent))
            2 -> Clip3AutoItemViewHolder(
                    inflateItemView(R.layout.view_module_clip_3_auto_normal_column, parent))
            3 -> Channel1AutoItemViewHolder(
                    inflateItemView(R.layout.view_module_channel_1_auto_normal, parent))
            else -> Clip2AutoItemViewHolder(inflateItemView(R.layout.view_module_clip_2_auto_normal_column, parent))
        }
    }

    class HeaderItemViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val binding: ViewModuleAutoHeaderBinding = DataBindingUtil.bind(itemView)!!
    }

    class Clip2AutoItemViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val binding: ViewModuleClip2AutoNormalColumnBinding = DataBindingUtil.bind(itemView)!!
    }

    class Clip3AutoItemViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val binding: ViewModuleClip3AutoNormalColumnBinding = DataBindingUtil.bind(itemView)!!
    }

    class Channel1AutoItemViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val binding: ViewModuleChannel1AutoNormalBinding = DataBindingUtil.bind(itemView)!!
    }

    class ReplacedClip3AutoItemViewHolder protected constructor() : androidx.recyclerview.widget.RecyclerView.ViewHolder(null) {
        lateinit var binding: ViewModuleClip3AutoNormalColumnBinding
    }

    class WideFitAdItemViewHolder(itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        val binding: ViewWideFitAdBinding = ViewWideFitAdBinding.bind(itemView)
    }
}
