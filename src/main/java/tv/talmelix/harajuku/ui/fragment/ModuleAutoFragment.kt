/*
 * Shows one tab's module list in a paged RecyclerView and routes taps on its items. The Tab
 * arrives Parcels-wrapped in the arguments from newInstance. setupContent draws the tab's bundled
 * containers directly when it can; otherwise loadInitialData fetches page 1 from tabApi for the
 * tab's dataset type. Each loader picks the matching tab out of the response tree, then replaces
 * or appends containers in the shared adapter, and advances the shared page field only when
 * containers came back. Sort taps reload from page 1 and rebuild the layout manager in a callback,
 * while item taps hand an Intent to the parent fragment's onActivityResult.
 */
package tv.talmelix.harajuku.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import org.parceler.Parcels
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.Channel
import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.model.Container
import tv.talmelix.harajuku.data.api.model.DatasetType
import tv.talmelix.harajuku.data.api.model.ModuleItem
import tv.talmelix.harajuku.data.api.model.ModuleType
import tv.talmelix.harajuku.data.api.model.Tab
import tv.talmelix.harajuku.data.api.model.Tag
import tv.talmelix.harajuku.data.api.model.User
import tv.talmelix.harajuku.data.constant.SortPossibleType
import tv.talmelix.harajuku.data.constant.SortType
import tv.talmelix.harajuku.databinding.FragmentModuleAutoBinding
import tv.talmelix.harajuku.manager.MoPubManager
import tv.talmelix.harajuku.ui.activity.ChannelDetailActivity
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity
import tv.talmelix.harajuku.ui.activity.ProfileActivity
import tv.talmelix.harajuku.ui.activity.TagClipListActivity
import tv.talmelix.harajuku.ui.util.ModuleAutoDecoration
import tv.talmelix.harajuku.ui.view.adapter.ModuleAutoAdapter
import tv.talmelix.harajuku.util.AppObservable
import tv.talmelix.harajuku.util.AppUtilKotlin
import tv.talmelix.harajuku.util.Firebase
import tv.talmelix.harajuku.util.IntentUtil

/**
 * ピックアップ・ユーザー投稿・フォロー・カテゴリのタブを表示する Fragment
 */
class ModuleAutoFragment : BaseListFragment(), ChannelActionHandlers, TagActionHandlers, UserActionHandlers,
        SortActionHandlers, ClipActionHandlers, ClipActionForAnalyticsHandlers, TextActionHandlers, UrlActionHandlers,
        ViewPagerControlledFragment {

    // region Variables
    val tab: Tab by lazy { Parcels.unwrap<Tab>(arguments!!.getParcelable(ModuleAutoFragment.tabArgumentKey)) }
    /**
     * Bound in onCreateView to the root view that the base class inflates, so it is usable only
     * after that call.
     */
    lateinit var binding: FragmentModuleAutoBinding
    /**
     * Shared by every loader: page 1 replaces its content via updateTab, later pages append via
     * mergeContainers, and its sortType decides what each request asks for.
     */
    @Inject lateinit var adapter: ModuleAutoAdapter
    /**
     * Used only by loadInitialData, to remove the native ad unit before a fresh load.
     */
    @Inject lateinit var moPubManager: MoPubManager
    // endregion

    // region Empty state

    private fun showEmptyTextIfNeeded() {
        // The text is shown only on the clip/channel sort (follow tabs) when the adapter holds
        // exactly one item; any other combination hides it.
        if (adapter.sortPossibleType != SortPossibleType.CLIP_CHANNEL || adapter.itemCount != 1) {
            binding.textView.visibility = View.GONE
            return
        }
        // A left selection gets the recommended-channels message, and a right selection gets the
        // no-channel message.
        binding.textView.text = if (adapter.isLeftSelected) getString(R.string.empty_state_recommended_channels)
                                                            else getString(R.string.msg_no_channel)
        binding.textView.visibility = View.VISIBLE
    }
    // endregion

    // region Load tab

    /**
     * Switches the sort type and reloads the tab from the first page.
     */
    private fun loadTabByType(function: ((Tab) -> Unit)? = null) {
        // This resets the fragment's page field. The loaders below run with their own default page
        // = 1, so they call updateTab, and on success they raise the field to 2.
        page = 1
        when (tab.datasetType) {
            // Toggles the sort: RECENT becomes POPULAR, and any other sort becomes RECENT. For
            // example, an adapter on POPULAR reloads with RECENT.
            DatasetType.PICKUP -> loadPickUpTab(if (adapter.sortType == SortType.RECENT) SortType.POPULAR else SortType.RECENT, callback = function)
            // A category tab without a datasetId loads nothing, so the callback never runs.
            DatasetType.CATEGORY -> tab.datasetId?.let {
                loadCategoryTab(it, if (adapter.sortType == SortType.RECENT) SortType.POPULAR else SortType.RECENT, callback = function)
            }
            // Requests clips when the adapter is currently on CHANNEL and channels otherwise,
            // which is the opposite of loadInitialData's choice.
            DatasetType.FOLLOW -> loadFollowTab(adapter.sortType == SortType.CHANNEL, callback = function)
            DatasetType.USERPOST -> loadUserPostTab(if (adapter.sortType == SortType.RECENT) SortType.POPULAR else SortType.RECENT, callback = function)
            else -> Unit
        }
    }

    /**
     * The page parameter shadows the fragment's page field. The parameter picks replace versus
     * merge, while this.page is the counter that loadNextPage reads later.
     */
    private fun loadPickUpTab(type: SortType, page: Int = 1, callback: ((Tab) -> Unit)? = null) {
        // doAfterTerminate stops the swipe-refresh spinner on both success and error.
        AppObservable.bindLifecycle(this, tabApi.pickUpTab(type, page))
                .doAfterTerminate { recyclerView.swipeToRefresh.isRefreshing = false }
                .subscribe({
                    // extract [myTab]
                    val myTab = it.tabs!!
                            .stream()
                            .flatMap { (listOf(it) + it.subTabs.orEmpty()).stream() }
                            .filter { it.datasetType == DatasetType.PICKUP }
                            .findFirst().get()
                    // Picks the first PICKUP tab among the top-level tabs and their direct
                    // subtabs; get() throws if none matches. Null or empty containers skip both
                    // the adapter update and the increment, so the next loadNextPage asks for the
                    // same page again. The callback still runs.
                    myTab.containers?.takeUnless(List<Container>::isEmpty)?.let {
                        if (page == 1) adapter.updateTab(myTab) else adapter.mergeContainers(it)
                        this.page++
                    }
                    callback?.invoke(myTab)

                }, { handleError(it) })
    }

    /**
     * isClipLeft picks followClips over followChannels. On error the page field, not this
     * parameter, decides whether to retry or report.
     */
    private fun loadFollowTab(isClipLeft: Boolean, page: Int = 1, callback: ((Tab) -> Unit)? = null) {
        // The response tab is found by keeping FOLLOW tabs and PARENT tabs that have subtabs,
        // expanding each PARENT into its subtabs, and taking the first FOLLOW.
        AppObservable.bindLifecycle(this, if (isClipLeft) tabApi.followClips(page) else tabApi.followChannels(page))
                .doAfterTerminate {
                    recyclerView.swipeToRefresh.isRefreshing = false
                }
                .subscribe({
                    // extract [myTab]
                    val myTab = it.tabs!!
                            .stream()
                            .filter { it.datasetType == DatasetType.PARENT && it.subTabs != null || it.datasetType == DatasetType.FOLLOW }
                            .flatMap { if (it.datasetType == DatasetType.FOLLOW) listOf(it).stream() else it.subTabs!!.stream() }
                            .filter { it.datasetType == DatasetType.FOLLOW }
                            .findFirst().get()

                    // On page 1 the layout manager is rebuilt before updateTab, because
                    // createLayoutManager derives its layout from the new containers, and clip and
                    // channel lists can differ.
                    myTab.containers?.takeUnless(List<Container>::isEmpty)?.let {
                        if (page == 1) {
                            recyclerView.layoutManager = createLayoutManager(myTab, adapter)
                            adapter.updateTab(myTab)
                        }
                        else adapter.mergeContainers(it)
                        this.page++
                    }
                    // Unlike the other loaders, page 1 with no containers still passes the tab to
                    // the adapter, so the adapter reflects the empty follow result that
                    // showEmptyTextIfNeeded then checks.
                    if (page == 1 && myTab.containers.isNullOrEmpty()) adapter.updateTab(myTab)
                    callback?.invoke(myTab)

                }, {
                    // A failure while the page field is still 1 reveals frameLayout, whose click
                    // listener calls loadInitialData again. Failures on later pages go to
                    // handleError.
                    if (this.page == 1) binding.frameLayout.visibility = View.VISIBLE
                    else handleError(it)
                })
    }

    /**
     * Same flow as loadPickUpTab, but it picks the first USERPOST tab among the top-level tabs and
     * their direct subtabs.
     */
    private fun loadUserPostTab(type: SortType, page: Int = 1, callback: ((Tab) -> Unit)? = null) {
        AppObservable.bindLifecycle(this, tabApi.userPostTab(type, page))
                .doAfterTerminate { recyclerView.swipeToRefresh.isRefreshing = false }
                .subscribe({
                    // extract [myTab]
                    val myTab = it.tabs!!
                            .stream()
                            .flatMap { (listOf(it) + it.subTabs.orEmpty()).stream() }
                            .filter { it.datasetType == DatasetType.USERPOST }
                            .findFirst()
                            .get()
                    myTab.containers?.takeUnless(List<Container>::isEmpty)?.let {
                        if (page == 1) adapter.updateTab(myTab) else adapter.mergeContainers(it)
                        this.page++
                    }
                    callback?.invoke(myTab)

                }, { handleError(it) })
    }

    /**
     * Only a CATEGORY tab whose datasetId equals the requested one and whose containers are
     * non-null is accepted. Top-level PARENT tabs are searched through their subtabs.
     */
    private fun loadCategoryTab(datasetId: String, type: SortType, page: Int = 1, callback: ((Tab) -> Unit)? = null) {
        AppObservable.bindLifecycle(this, tabApi.categoryTab(datasetId, type, page, true))
                .doAfterTerminate { recyclerView.swipeToRefresh.isRefreshing = false }
                .subscribe({
                    // extract [myTab]
                    val myTab = it.tabs!!
                            .stream()
                            .filter { it.datasetType == DatasetType.PARENT && it.subTabs != null || it.datasetType == DatasetType.CATEGORY }
                            .flatMap { if (it.datasetType == DatasetType.PARENT) it.subTabs!!.stream() else listOf(it).stream() }
                            .filter { it.datasetType == DatasetType.CATEGORY && it.datasetId == datasetId && it.containers != null }
                            .findAny().get()
                    myTab.containers?.takeUnless(List<Container>::isEmpty)?.let {
                        if (page == 1) adapter.updateTab(myTab) else adapter.mergeContainers(it)
                        this.page++
                    }
                    callback?.invoke(myTab)

                }, { handleError(it) })
    }
    // endregion

    // region CreateView etc...
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            super.onCreateView(inflater, container, savedInstanceState)!!.apply {
                // The !! holds only if the base class returns a view whose layout carries data
                // binding.
                binding = DataBindingUtil.bind<FragmentModuleAutoBinding>(this)!!
            }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The first layout manager comes from the tab's bundled containers. Loads later replace it
        // from fetched containers.
        recyclerView.addItemDecoration(ModuleAutoDecoration(requireContext()))
        recyclerView.layoutManager = createLayoutManager(tab, adapter)
        // The fragment handles every callback the adapter can raise.
        adapter.channelHandlers = this
        adapter.clipHandlers = this
        adapter.clipAnalyticsHandlers = this
        adapter.userHandlers = this
        adapter.textHandlers = this
        adapter.urlHandlers = this
        adapter.tagHandlers = this
        adapter.sortActionHandlers = this
        // Retries the initial load with the arguments bundle in place of a saved state.
        binding.frameLayout.setOnClickListener { loadInitialData(arguments) }
    }


    override fun setupContent(savedInstanceState: Bundle?, persistentState: Bundle?) {
        // Only follow tabs offer the clip/channel sort pair.
        if (tab.datasetType == DatasetType.FOLLOW) adapter.sortPossibleType = SortPossibleType.CLIP_CHANNEL
        tab.containers?.let {
            // Bundled containers are used unless this is a follow tab with an empty list; null
            // containers also fall through to a network load. The page increment makes the next
            // loadNextPage request page 2.
            if (it.isNotEmpty() || tab.datasetType != DatasetType.FOLLOW) {
                adapter.updateTab(tab)
                recyclerView.adapter = adapter
                page++
                showEmptyTextIfNeeded()
                return
            }
        }
        // Reached when the tab brought no usable containers.
        loadInitialData(savedInstanceState)
    }
    // endregion

    override fun loadInitialData(savedInstanceState: Bundle?) {
        moPubManager.removeAd(getString(R.string.mopub_unit_id_native_poly))
        binding.frameLayout.visibility = View.GONE
        // Attaches the adapter only on the first successful load, and copies the fetched
        // containers into the tab so later createLayoutManager(tab, …) calls see them. If the load
        // fails, the RecyclerView stays without an adapter.
        val f: ((Tab) -> Unit) = {
            if (recyclerView.adapter == null) {
                recyclerView.adapter = adapter
                tab.containers = it.containers
            }
        }
        when (tab.datasetType) {
            DatasetType.PICKUP -> loadPickUpTab(adapter.sortType, callback = f)
            DatasetType.CATEGORY -> tab.datasetId?.let {
                loadCategoryTab(it, adapter.sortType, callback = f)
            }
            // The CLIP sort loads followed clips, and any other sort loads followed channels.
            DatasetType.FOLLOW -> loadFollowTab(adapter.sortType == SortType.CLIP, callback = f)
            DatasetType.USERPOST -> loadUserPostTab(adapter.sortType, callback = f)
            else -> Unit
        }
    }

    // region View page action
    // region ActionHandlers - Channel, User, Uri, Text, Tag, Clip,
    override fun onLeftClick(extra: View?) {
        // Both sides run the same sort toggle in loadTabByType. Only the adapter's selection
        // differs once the reload succeeds.
        loadTabByType {
            recyclerView.layoutManager = createLayoutManager(it, adapter)
            adapter.selectLeft()
            showEmptyTextIfNeeded()
        }
    }

    override fun onRightClick(extra: View?) {
        loadTabByType {
            recyclerView.layoutManager = createLayoutManager(it, adapter)
            adapter.selectRight()
            showEmptyTextIfNeeded()
        }
    }

    /**
     * Each item tap forwards an Intent to the parent fragment's onActivityResult with request code
     * 2 and a subRequestCode that names the action. Without a parent fragment, the tap does
     * nothing.
     */
    override fun onTextClick(text: String?) {
        text?.let {
            val data = Intent().apply {
                putExtra("subRequestCode", 2014)
                putExtra("uri_text", text)
            }
            parentFragment?.onActivityResult(2, Activity.RESULT_OK, data)
        }
    }

    override fun onChannelClick(channel: Channel?) {
        channel?.let {
            val data = ChannelDetailActivity.createIntent(requireContext(), channel.channelSequence).apply {
                putExtra("subRequestCode", 2008)
            }
            parentFragment?.onActivityResult(2, Activity.RESULT_OK, data)
        }
    }

    override fun onClipClick(clip: Clip?) {
        clip?.let {
            val data = ClipDetailActivity.createIntent(requireContext(), clip.id).apply {
                putExtra("subRequestCode", 2001)
            }
            parentFragment?.onActivityResult(2, Activity.RESULT_OK, data)
        }
    }

    /**
     * The click_from event is logged before the null check, with the id, title and uploader taken
     * from moduleItem rather than from clip. The clip intent also carries the tab name, the
     * wrapped moduleItem and the label as its position.
     */
    override fun onClipClickForAnalytics(clip: Clip?, eventAction: String?, moduleType: ModuleType?,
                                         moduleItem: ModuleItem?, positionY: Int?, positionX: Int?, eventLabel: Int) {
        firebase.logEvent("click_from",
                   Firebase.Builder()
                           .put("param_event_label", eventLabel)
                           .put("param_id", moduleItem?.clip?.id)
                           .put("param_title", moduleItem?.clip?.title)
                           .put("param_category", tab.displayName)
                           .put("param_account", moduleItem?.clip?.uploader?.name)
                           .build())
        clip?.let {
            val data = ClipDetailActivity.createIntent(requireContext(), clip.id).apply {
                putExtra("subRequestCode", 2001)
                putExtra("displayName", tab.displayName)
                putExtra("moduleItem", Parcels.wrap(moduleItem))
                putExtra("position", eventLabel)
            }
            parentFragment?.onActivityResult(2, Activity.RESULT_OK, data)
        }
    }

    override fun onTagClick(tag: Tag?) {
        tag?.let {
            // context may be null here, unlike the requireContext() calls in the handlers above.
            val data = TagClipListActivity.createIntent(context, tag.id, tag.label).apply {
                putExtra("subRequestCode", 2007)
            }
            parentFragment?.onActivityResult(2, Activity.RESULT_OK, data)
        }
    }

    override fun onUserClick(user: User?) {
        user?.let {
            val data = ProfileActivity.createIntent(context, user.id).apply {
                putExtra("subRequestCode", 2002)
            }
            parentFragment?.onActivityResult(2, Activity.RESULT_OK, data)
        }
    }

    override fun onUriClick(uri: String?) {
        if (uri == null) return
        val u = Uri.parse(uri)
        if (u.scheme == "talmelix") {
            if (uri.startsWith("talmelix://tab")) {
                val data = Intent()
                u.queryParameterNames.forEach { data.putExtra(it, u.getQueryParameter(it)) }
                parentFragment?.onActivityResult(3, Activity.RESULT_OK, data)
            }
            else startActivityForResult(Intent(Intent.ACTION_VIEW, u), 0)
        }
        else IntentUtil.openUrl(activity, uri)
    }
    // endregion
    // endregion

    // region ViewPagerControlledFragment
    override fun onPageVisibilityChanged(isVisibleToUser: Boolean) {
        // Visibility changes are only printed to standard output.
        println("tab.displayName = ${tab.displayName}")
        println("vi = $isVisibleToUser")
    }
    // endregion

    override fun getLayoutResId(): Int = R.layout.fragment_module_auto
    override fun getScreenName(): String? = tab.screenName
    override fun isSwipeRefreshEnabled(): Boolean = true
    /**
     * Passes the fragment's page field, so the loaders merge rather than replace when the field
     * exceeds 1. No callback is given, so neither the adapter attachment nor the layout manager
     * changes.
     */
    override fun loadNextPage(savedInstanceState: Bundle?) {
        when (tab.datasetType) {
            DatasetType.PICKUP -> loadPickUpTab(adapter.sortType, page)
            DatasetType.CATEGORY -> tab.datasetId?.let { loadCategoryTab(it, adapter.sortType, page) }
            DatasetType.FOLLOW -> loadFollowTab(adapter.sortType == SortType.CLIP, page = page)
            DatasetType.USERPOST -> loadUserPostTab(adapter.sortType, page = page)
            else -> Unit
        }
    }

    // region companion object
    companion object {

        /**
         * The key under which newInstance stores the wrapped Tab and the lazy tab property reads
         * it back.
         */
        val tabArgumentKey = "tab"

        /**
         * The layout depends only on the primary module type of the tab's containers, so it must
         * be rebuilt whenever those containers change.
         */
        fun createLayoutManager(tab: Tab, adapter: ModuleAutoAdapter): RecyclerView.LayoutManager {
            val modulePrimaryType = AppUtilKotlin.determineModulePrimaryType(tab.containers)
            return AppUtilKotlin.createLayoutManager(adapter, modulePrimaryType)
        }

        /**
         * The Tab is wrapped with Parcels because the lazy tab property unwraps it the same way.
         */
        fun newInstance(tab: Tab): ModuleAutoFragment {
            val args = Bundle()
            args.putParcelable(tabArgumentKey, Parcels.wrap(tab))

            val fragment = ModuleAutoFragment()
            fragment.arguments = args
            return fragment
        }
    }
    // endregion
}
