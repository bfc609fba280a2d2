/*
 * Shows one tab's containers and modules as a flat list and routes taps on its items. The Tab in
 * the arguments is rendered at once in onContentReady; onLoadContent then fetches fresh tab data
 * by datasetType and datasetId, clears the adapter and renders again. renderTab turns a carousel
 * container into one adapter item and any other container into one item per module, with the
 * container's padding and corner radius applied at its edges. Channel, clip, tag, user, text and
 * tab-link taps are not launched here: an Intent goes to the parent fragment's onActivityResult,
 * and the parent decides what to open. The adapter gets this fragment as every handler in
 * onViewCreated, so it must run before any item can be tapped.
 */
package tv.talmelix.harajuku.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Checkable

import androidx.recyclerview.widget.LinearLayoutManager

import com.annimon.stream.Stream

import java.util.Calendar

import javax.inject.Inject
import javax.inject.Named

import org.parceler.Parcels
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.format.DateTimeFormatter

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.ApiError
import tv.talmelix.harajuku.data.api.model.Channel
import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.model.ContainerType
import tv.talmelix.harajuku.data.api.model.DatasetType
import tv.talmelix.harajuku.data.api.model.Fortune
import tv.talmelix.harajuku.data.api.model.LiveChannel
import tv.talmelix.harajuku.data.api.model.ModuleAdapterItem
import tv.talmelix.harajuku.data.api.model.ModuleItem
import tv.talmelix.harajuku.data.api.model.ModuleType
import tv.talmelix.harajuku.data.api.model.Tab
import tv.talmelix.harajuku.data.api.model.Tag
import tv.talmelix.harajuku.data.api.model.User
import tv.talmelix.harajuku.data.api.model.WebFeature
import tv.talmelix.harajuku.data.constant.Constellation
import tv.talmelix.harajuku.data.pref.LongPreference
import tv.talmelix.harajuku.data.pref.StringPreference
import tv.talmelix.harajuku.manager.ModuleAnalyticsManager
import tv.talmelix.harajuku.manager.MoPubManager
import tv.talmelix.harajuku.manager.PushReminderManager
import tv.talmelix.harajuku.manager.RemoteConfigManager
import tv.talmelix.harajuku.ui.activity.ChannelDetailActivity
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity
import tv.talmelix.harajuku.ui.activity.FortuneDetailActivity
import tv.talmelix.harajuku.ui.activity.LiveVideoActivity
import tv.talmelix.harajuku.ui.activity.ProfileActivity
import tv.talmelix.harajuku.ui.activity.TagClipListActivity
import tv.talmelix.harajuku.ui.activity.WebFeatureActivity
import tv.talmelix.harajuku.ui.dialog.BirthdayPickerDialog
import tv.talmelix.harajuku.ui.view.adapter.NewModuleRenderAdapter
import tv.talmelix.harajuku.util.AppObservable
import tv.talmelix.harajuku.util.Firebase
import tv.talmelix.harajuku.util.FiveUtil
import tv.talmelix.harajuku.util.IntentUtil
import tv.talmelix.harajuku.util.PushUtil

/**
 * Acts as every handler interface the adapter calls back. Each click method ignores a null
 * argument, so a half-filled model item does nothing when tapped.
 */
class NewModuleRenderFragment : BaseListFragment(),
        ChannelActionHandlers,
        ClipActionForAnalyticsHandlers,
        FollowActionHandlers,
        FortuneActionHandlers,
        LiveActionHandlers,
        TagActionHandlers,
        TextActionHandlers,
        UrlActionHandlers,
        UserActionHandlers,
        ViewPagerControlledFragment,
        WebFeatureActionHandlers {
    /**
     * A single adapter instance is reused across reloads. Each loader clears it before renderTab
     * replaces its items.
     */
    @Inject lateinit var adapter: NewModuleRenderAdapter
    /**
     * Holds the birthday as epoch milliseconds. onNotSetFortuneClick treats a stored -1 as "never
     * set" and enables fortune push only in that case.
     */
    @Inject @field:Named("Birthday") lateinit var birthday: LongPreference
    /**
     * Passed to every MoPubManager built for an AD container.
     */
    @Inject @field:Named("FavoriteCategory") lateinit var favCategory: StringPreference
    @Inject lateinit var remoteConfigManager: RemoteConfigManager
    @Inject lateinit var pushReminderManager: PushReminderManager
    @Inject lateinit var analyticsManager: ModuleAnalyticsManager

    /**
     * Read lazily from the "tab" argument written by newInstance. The first access throws if the
     * fragment was created without arguments.
     */
    private val tab by lazy { Parcels.unwrap<Tab>(arguments!!.getParcelable("tab")) }

    /**
     * Builds the full item list before handing it to the adapter in one setItems call. For a
     * container of 3 modules, item 0 gets the top padding and both top radii, item 2 gets the
     * bottom padding and both bottom radii, and all three get the left and right padding. A
     * single-module container gets both sets on its one item.
     */
    private fun renderTab(tab: Tab) {
        val items = mutableListOf<ModuleAdapterItem>()
        // 0 is a fully transparent colour int, so a tab without a layout shows whatever lies
        // behind the list.
        recyclerView.setBackgroundColor(tab.layout?.bgColor ?: 0)
        tab.containers?.let { containers ->
            Stream.of(containers).forEach { container ->
                if (container.containerType == ContainerType.CAROUSEL) {
                    // A carousel stays one row holding all its modules. The adapter lays them out
                    // sideways, so it gets no per-module padding or radius.
                    items += ModuleAdapterItem().apply {
                        containerType = ContainerType.CAROUSEL
                        containerTrackerId = container.trackerId
                        modules = container.modules
                    }
                } else {
                    Stream.of(container.modules).forEachIndexed { moduleIndex, module ->
                        items += ModuleAdapterItem().apply {
                            containerType = container.containerType
                            containerTrackerId = container.trackerId
                            this.module = module
                            this.moduleIndex = moduleIndex
                            // container の layout による角丸と上下の padding は先頭と末尾の module にだけ付ける
                            if (moduleIndex == 0) {
                                paddingTop = container.layout?.padding?.top ?: 0
                                radiusLeftTop = container.layout?.radius ?: 0
                                radiusRightTop = container.layout?.radius ?: 0
                            }
                            // Null modules give size 0, so the last index is -1 and the bottom
                            // edge is never set.
                            if (moduleIndex == (container.modules?.size ?: 0) - 1) {
                                paddingBottom = container.layout?.padding?.bottom ?: 0
                                radiusLeftBottom = container.layout?.radius ?: 0
                                radiusRightBottom = container.layout?.radius ?: 0
                            }
                            paddingLeft = container.layout?.padding?.left ?: 0
                            paddingRight = container.layout?.padding?.right ?: 0
                            // Each module row also carries the tab background, so rows paint the
                            // same colour as the list behind them.
                            bgColor = tab.layout?.bgColor ?: 0
                            // A new MoPubManager is created and stored on every row of an AD
                            // container. An ad is only requested when the first module item has an
                            // adType, using that type's unit id resource and the tab's
                            // displayName, which must not be null here.
                            if (container.containerType == ContainerType.AD) {
                                val moduleItem = module.moduleItems?.getOrNull(0)
                                val manager = MoPubManager(requireContext(), favCategory.get())
                                moPubManager = manager
                                moduleItem?.ad?.adType?.let { adType ->
                                    manager.loadAd(getString(adType.unitIdRes), tab.displayName!!)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Only the TOP tab reports module analytics from the adapter.
        adapter.analyticsEnabled = (tab.datasetType == DatasetType.TOP)
        adapter.setDisplayName(tab.displayName)
        adapter.setItems(items)
    }

    /**
     * A 403 is passed to the parent as request code 1 instead of being shown as an error. Any
     * other failure goes to showError. Only the follow action routes errors here.
     */
    private fun handleError(e: Throwable) {
        if (e is ApiError && e.code == 403) {
            parentFragment?.onActivityResult(1, Activity.RESULT_OK, null)
        } else {
            showError(e)
        }
    }

    /**
     * Re-requests the top tab and keeps the tab whose datasetType is TOP. The adapter is cleared
     * and refilled only when that tab has at least one container, so an empty response leaves the
     * current rows in place. doAfterTerminate stops the refresh spinner after both success and
     * error.
     */
    private fun loadTop() {
        AppObservable.bindFragment(this, api.getTopTab())
                .doAfterTerminate { recyclerView.swipeToRefresh.isRefreshing = false }
                .subscribe({
                    Stream.of(it.tabs)
                            .filter { it.datasetType == DatasetType.TOP }
                            .single()
                            ?.let { tab ->
                                tab.containers?.takeIf { it.isNotEmpty() }?.let {
                                    adapter.clear()
                                    renderTab(tab)
                                }
                            }
                }, {
                    showError(it)
                })
    }

    /**
     * Ranking tabs sit under PARENT tabs. Their subTabs are flattened, and the RANKING subTab with
     * datasetId "official_clip" is chosen. The empty-container rule is the same as in loadTop.
     */
    private fun loadRankingOfficialClip() {
        AppObservable.bindFragment(this, api.getRankingOfficialClipTab())
                .doAfterTerminate { recyclerView.swipeToRefresh.isRefreshing = false }
                .subscribe({
                    Stream.of(it.tabs)
                            .filter { it.datasetType == DatasetType.PARENT && it.subTabs != null }
                            .flatMap { Stream.of(it.subTabs) }
                            .filter { it.datasetType == DatasetType.RANKING && it.datasetId == "official_clip" }
                            .single()
                            ?.let { tab ->
                                tab.containers?.takeIf { it.isNotEmpty() }?.let {
                                    adapter.clear()
                                    renderTab(tab)
                                }
                            }
                }, {
                    showError(it)
                })
    }

    /**
     * Same lookup as loadRankingOfficialClip, matching datasetId "posted_clip".
     */
    private fun loadRankingPostedClip() {
        AppObservable.bindFragment(this, api.getRankingPostedClipTab())
                .doAfterTerminate { recyclerView.swipeToRefresh.isRefreshing = false }
                .subscribe({
                    Stream.of(it.tabs)
                            .filter { it.datasetType == DatasetType.PARENT && it.subTabs != null }
                            .flatMap { Stream.of(it.subTabs) }
                            .filter { it.datasetType == DatasetType.RANKING && it.datasetId == "posted_clip" }
                            .single()
                            ?.let { tab ->
                                tab.containers?.takeIf { it.isNotEmpty() }?.let {
                                    adapter.clear()
                                    renderTab(tab)
                                }
                            }
                }, {
                    showError(it)
                })
    }

    /**
     * Same lookup as loadRankingOfficialClip, matching datasetId "clipper".
     */
    private fun loadRankingClipper() {
        AppObservable.bindFragment(this, api.getRankingClipperTab())
                .doAfterTerminate { recyclerView.swipeToRefresh.isRefreshing = false }
                .subscribe({
                    Stream.of(it.tabs)
                            .filter { it.datasetType == DatasetType.PARENT && it.subTabs != null }
                            .flatMap { Stream.of(it.subTabs) }
                            .filter { it.datasetType == DatasetType.RANKING && it.datasetId == "clipper" }
                            .single()
                            ?.let { tab ->
                                tab.containers?.takeIf { it.isNotEmpty() }?.let {
                                    adapter.clear()
                                    renderTab(tab)
                                }
                            }
                }, {
                    showError(it)
                })
    }

    /**
     * The web feature tab may appear either at the top level or among a PARENT tab's subTabs. A
     * top-level match is passed through as itself, but it must still have the RANKING datasetType
     * to be chosen.
     */
    private fun loadWebFeature() {
        AppObservable.bindFragment(this, api.getWebFeatureTab())
                .doAfterTerminate { recyclerView.swipeToRefresh.isRefreshing = false }
                .subscribe({
                    Stream.of(it.tabs)
                            .filter { (it.datasetType == DatasetType.PARENT && it.subTabs != null) || it.datasetId == "web_feature" }
                            .flatMap {
                                if (it.datasetId == "web_feature") Stream.of(it) else Stream.of(it.subTabs)
                            }
                            .filter { it.datasetType == DatasetType.RANKING && it.datasetId == "web_feature" }
                            .single()
                            ?.let { tab ->
                                tab.containers?.takeIf { it.isNotEmpty() }?.let {
                                    adapter.clear()
                                    renderTab(tab)
                                }
                            }
                }, {
                    showError(it)
                })
    }

    companion object {
        /**
         * Only entry point that fills the "tab" and "showFive" arguments. The lazy tab property
         * and onViewCreated read them back.
         */
        fun newInstance(tab: Tab, showFive: Boolean): NewModuleRenderFragment {
            val args = Bundle().apply {
                putParcelable("tab", Parcels.wrap(tab))
                putBoolean("showFive", showFive)
            }
            return NewModuleRenderFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * Whether to follow or unfollow comes from the button's checked state at tap time. The state
     * is flipped only after the API call succeeds, so a failed call leaves the button unchanged. A
     * view that isn't Checkable is ignored.
     */
    override fun onFollowClick(view: View?, user: User?) {
        if (user == null) {
            return
        }
        val userId = user.id
        val followButton = view as? Checkable ?: return
        val active = followButton.isChecked
        val observable = if (active) api.unfollow(userId) else api.follow(userId)
        AppObservable.bindFragment(this, observable)
                .subscribe({
                    followButton.isChecked = !active
                    // Logs "follow_release" when an existing follow was removed and "follow"
                    // otherwise, always with the label "ranking".
                    firebase.logEvent(if (active) "follow_release" else "follow",
                            Firebase.Builder()
                                    .putString("param_event_label", "ranking")
                                    .putString("param_account", user.name)
                                    .putInt("param_account_id", user.id)
                                    .build())
                }, {
                    handleError(it)
                })
    }

    /**
     * Unlike most taps, this opens its activity directly rather than through the parent.
     */
    override fun onWebFeatureClick(feature: WebFeature?) {
        feature?.url?.let {
            startActivity(WebFeatureActivity.createIntent(context, it))
        }
    }

    /**
     * Captures the old birthday before the dialog opens, so the first-time check compares against
     * the value from before this pick.
     */
    override fun onNotSetFortuneClick() {
        val old = birthday.get()
        BirthdayPickerDialog.newInstance(false).apply {
            // Calendar.getInstance keeps the current time of day. Only the year, the month
            // (0-based, as Calendar expects) and the day are replaced.
            setOnDateSetListener { year, month, dayOfMonth ->
                val calendar = Calendar.getInstance().apply {
                    set(year, month, dayOfMonth)
                }
                birthday.set(calendar.time.time)
                // Rebinds every row so fortune modules pick up the new birthday.
                adapter.notifyDataSetChanged()
                firebase.setUserProperty("birth_date",
                        DateTimeUtils.toZonedDateTime(calendar).format(DateTimeFormatter.ofPattern("yyyy-MM-dd")))
                // The picker's month is 0-based, so March (2) becomes 3 before the zodiac lookup.
                PushUtil.setZodiac(Constellation.fromDate(month + 1, dayOfMonth))
                if (old == -1L) {
                    PushUtil.setFortunePushEnabled(true)
                }
            }
        }.show(childFragmentManager, "birthday")
    }

    /**
     * TOP and the four known ranking datasetIds trigger a network reload. An unknown ranking id
     * only stops the spinner. Other dataset types fetch nothing, so the rows rendered from the
     * arguments stay.
     */
    override fun onLoadContent(savedInstanceState: Bundle?) {
        when (tab.datasetType) {
            DatasetType.TOP -> {
                // Drops cached row views so the reloaded top tab creates fresh views instead of
                // reusing old ones.
                recyclerView.recyclerView.recycledViewPool.clear()
                loadTop()
            }
            DatasetType.RANKING -> {
                if (tab.datasetId == "official_clip") {
                    loadRankingOfficialClip()
                } else if (tab.datasetId == "posted_clip") {
                    loadRankingPostedClip()
                } else if (tab.datasetId == "clipper") {
                    loadRankingClipper()
                } else if (tab.datasetId == "web_feature") {
                    loadWebFeature()
                } else {
                    recyclerView.swipeToRefresh.isRefreshing = false
                }
            }
            else -> {}
        }
    }

    override fun getScreenName(): String? = tab.screenName

    override fun getLayoutId(): Int = R.layout.fragment_new_module_render

    /**
     * Renders the argument tab straight away, so content is visible before any reload finishes.
     */
    override fun onContentReady(savedInstanceState: Bundle?, args: Bundle?) {
        renderTab(tab)
    }

    override fun isRefreshable(): Boolean = true

    override fun onChannelClick(channel: Channel?) {
        channel?.let {
            // The detail intent is not started here. It goes to the parent as request code 2, with
            // subRequestCode 2008 naming the channel screen.
            val intent = ChannelDetailActivity.createIntent(requireContext(), it.channelSequence)
            intent.putExtra("subRequestCode", 2008)
            parentFragment?.onActivityResult(2, Activity.RESULT_OK, intent)
        }
    }

    /**
     * Sends the clip intent to the parent as request code 2 with subRequestCode 2001. The extras
     * carry where the tap came from (tab, container, module and item indexes, position) for use by
     * the clip screen.
     */
    override fun onClipClick(clip: Clip?, containerTrackerId: String?, moduleType: ModuleType?, moduleItem: ModuleItem?, moduleIndex: Int?, moduleItemIndex: Int?, position: Int) {
        clip?.id?.let {
            val intent = ClipDetailActivity.createIntent(requireContext(), it)
            intent.putExtra("subRequestCode", 2001)
            intent.putExtra("isTop", (tab.datasetType == DatasetType.TOP))
            intent.putExtra("displayName", tab.displayName)
            intent.putExtra("containerTrackerId", containerTrackerId)
            intent.putExtra("moduleType", moduleType)
            // ModuleItem is wrapped with Parcels because it is put into the Intent as a
            // Parcelable.
            intent.putExtra("moduleItem", Parcels.wrap(moduleItem))
            intent.putExtra("moduleIndex", moduleIndex)
            intent.putExtra("moduleItemIndex", moduleItemIndex)
            intent.putExtra("position", position)
            parentFragment?.onActivityResult(2, Activity.RESULT_OK, intent)
        }
    }

    override fun onFortuneClick(fortune: Fortune?) {
        fortune?.let {
            // Request code 8001 brings control back to onActivityResult below, which refreshes the
            // rows.
            startActivityForResult(FortuneDetailActivity.createIntent(requireContext(), it), 8001)
        }
    }

    override fun onLiveClick(channel: LiveChannel?) {
        channel?.let {
            startActivityForResult(LiveVideoActivity.createIntent(requireContext(), it.id), 8003)
        }
    }

    override fun onTagClick(tag: Tag?) {
        tag?.let {
            // Forwarded to the parent as request code 2 with subRequestCode 2007.
            val intent = TagClipListActivity.createIntent(context, it.id, it.label)
            intent.putExtra("subRequestCode", 2007)
            parentFragment?.onActivityResult(2, Activity.RESULT_OK, intent)
        }
    }

    override fun onUserClick(user: User?) {
        user?.let {
            // Forwarded to the parent as request code 2 with subRequestCode 2002.
            val intent = ProfileActivity.createIntent(context, it.id)
            intent.putExtra("subRequestCode", 2002)
            parentFragment?.onActivityResult(2, Activity.RESULT_OK, intent)
        }
    }

    override fun onTextClick(text: String?) {
        text?.let {
            // The intent names no activity. It only carries the text under "uri_text" and
            // subRequestCode 2014 for the parent to act on.
            val intent = Intent().apply {
                putExtra("subRequestCode", 2014)
                putExtra("uri_text", it)
            }
            parentFragment?.onActivityResult(2, Activity.RESULT_OK, intent)
        }
    }

    override fun onUrlClick(url: String?) {
        if (url == null) {
            return
        }
        try {
            if (url.startsWith("talmelix://tab")) {
                val uri = Uri.parse(url)
                val intent = Intent()
                uri.queryParameterNames.forEach { query ->
                    intent.putExtra(query, uri.getQueryParameter(query))
                }
                parentFragment?.onActivityResult(3, Activity.RESULT_OK, intent)
            } else {
                IntentUtil.openWeb(activity, url)
            }
        } catch (e: Exception) {
            IntentUtil.openWeb(activity, url)
        }
    }


    /**
     * Rebinds all rows when the tab is hidden. The isAdded check skips this while the fragment is
     * not attached.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!isVisibleToUser && isAdded) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onVisibilityChanged(vi: Boolean) {
        println("tab.displayName = ${tab.displayName}")
        println("vi = $vi")
    }

    /**
     * Removes the load-more listener, so the list is never paged; each load replaces the whole
     * tab.
     */
    override fun onRefreshList(savedInstanceState: Bundle?) {
        recyclerView.removeMoreListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FiveUtil.pauseAds()
    }

    /**
     * The layout manager and handlers are set before the adapter is attached, so no row is bound
     * without its click handlers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter.apply {
            channelActionHandlers = this@NewModuleRenderFragment
            clipActionForAnalyticsHandlers = this@NewModuleRenderFragment
            userActionHandlers = this@NewModuleRenderFragment
            textActionHandlers = this@NewModuleRenderFragment
            urlActionHandlers = this@NewModuleRenderFragment
            tagActionHandlers = this@NewModuleRenderFragment
            fortuneActionHandlers = this@NewModuleRenderFragment
            webFeatureActionHandlers = this@NewModuleRenderFragment
            liveActionHandlers = this@NewModuleRenderFragment
            followActionHandlers = this@NewModuleRenderFragment
        }
        recyclerView.adapter = adapter
        val showFive = arguments!!.getBoolean("showFive")
        // The "showFive" argument turns the adapter's enabled flag on or off.
        adapter.enabled = showFive
    }

    /**
     * Only 8001 (fortune detail) is handled, and its result code is not checked. On return the
     * rows are refreshed and a fortune reminder may be shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            8001 -> {
                adapter.notifyDataSetChanged()
                pushReminderManager.showFortuneReminderIfNeeded(requireContext(), childFragmentManager)
            }
        }
    }
}
