/*
 * Shows the point-priced clips of one content item, fetched by an id from the fragment arguments,
 * and turns row taps into either opening a clip detail screen or a point-spending unlock.
 * loadContent fetches the content through api, and bindContent stores it. On the first bind it
 * picks one of three injected adapters by content type and wires that adapter's click callbacks,
 * then restores the saved scroll row. onPause records the first fully visible row and onResume
 * reloads, so returning from a detail screen refreshes the list at about the same place.
 */
package tv.talmelix.harajuku.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.facebook.appevents.AppEventsLogger

import io.repro.android.Repro

import javax.inject.Inject

import rx.Observable
import rx.functions.Action0
import rx.functions.Action1

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.ContentType
import tv.talmelix.harajuku.data.api.model.PointClipStatus
import tv.talmelix.harajuku.data.api.model.PointContent
import tv.talmelix.harajuku.data.api.model.PointContentDetail
import tv.talmelix.harajuku.data.api.model.PointContentResponse
import tv.talmelix.harajuku.data.api.model.RankArrow
import tv.talmelix.harajuku.data.api.response.BaseResponse
import tv.talmelix.harajuku.data.api.response.PointResponse
import tv.talmelix.harajuku.databinding.FragmentPointClipListBinding
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity
import tv.talmelix.harajuku.ui.activity.LoginActivity
import tv.talmelix.harajuku.ui.activity.PointClipListActivity
import tv.talmelix.harajuku.ui.dialog.AlertDialog
import tv.talmelix.harajuku.ui.dialog.ConfirmDialogWithAction
import tv.talmelix.harajuku.ui.dialog.TextWithBlurBackgroundDialog
import tv.talmelix.harajuku.ui.util.DividerItemDecoration
import tv.talmelix.harajuku.ui.view.adapter.BasePointClipItemAdapter
import tv.talmelix.harajuku.ui.view.adapter.BattleClipItemAdapter
import tv.talmelix.harajuku.ui.view.adapter.SequenceClipItemAdapter
import tv.talmelix.harajuku.ui.view.adapter.SplitClipItemAdapter
import tv.talmelix.harajuku.util.AppObservable
import tv.talmelix.harajuku.util.BatchUtil
import tv.talmelix.harajuku.util.GAUtil
import tv.talmelix.harajuku.util.StringUtil

class PointClipListFragment : BaseListFragment() {

    /**
     * Only one of these three adapters is ever used per fragment, chosen by selectAdapter on the
     * first bind.
     */
    @Inject lateinit var splitAdapter: SplitClipItemAdapter
    @Inject lateinit var sequenceAdapter: SequenceClipItemAdapter
    @Inject lateinit var battleAdapter: BattleClipItemAdapter
    @Inject lateinit var appEventsLogger: AppEventsLogger

    /**
     * Holds the last non-null content from a response and stays null until a load succeeds.
     * onResume treats null as a reason to load.
     */
    private var content: PointContent? = null
    /**
     * Assigned once in bindContent and kept across reloads, so click actions are wired only once.
     */
    var adapter: BasePointClipItemAdapter? = null
        private set

    private lateinit var binding: FragmentPointClipListBinding

    /**
     * Saved in onPause and applied after every bind. onLoadContent resets it to 0 so a fresh load
     * starts at the top.
     */
    private var scrollPosition: Int = 0

    /**
     * Any type other than split, sequence or battle throws, so callers must pass one of those
     * three.
     */
    fun selectAdapter(contentType: ContentType): BasePointClipItemAdapter = when (contentType) {
        ContentType.SPLIT -> splitAdapter
        ContentType.SEQUENCE -> sequenceAdapter
        ContentType.BATTLE -> battleAdapter
        else -> throw RuntimeException("")
    }

    companion object {
        fun newInstance(args: Bundle): PointClipListFragment {
            val fragment = PointClipListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onLoadContent(savedInstanceState: Bundle?) {
        scrollPosition = 0
        loadContent()
    }

    override fun restoreState(startAt: Bundle?, savedInstanceState: Bundle?) {}

    fun onSaveState(outState: Bundle?) {}


    /**
     * Relies on content being set, which holds because taps only come from an adapter bound after
     * content arrived. For a type with no label, clipLabel is sent as null.
     */
    fun onPointContentSelected(detail: PointContentDetail) {

        var clipLabel: String? = null
        when (content!!.contentType) {
            ContentType.SEQUENCE -> {
                clipLabel = "連続コンテンツ選択"
            }
            ContentType.SPLIT -> {
                clipLabel = "分割コンテンツ選択"
            }
            ContentType.BATTLE -> {
                clipLabel = "バトルコンテンツ選択"
            }
            else -> {
            }
        }
        GAUtil.sendEventWithDimension(GAUtil.CustomDimension.CLIP_ID, "プレミアム", clipLabel, detail.contentId, detail.clip?.id)
        // Split and battle rows open their detail directly, while sequence rows go through the
        // login, point and unlock steps first.
        when (content!!.contentType) {
            ContentType.SPLIT -> openClipDetail(detail, ContentType.SPLIT)
            ContentType.GENERAL -> throw RuntimeException("ここで一般はありえない!")
            ContentType.SEQUENCE -> {
                unlockSequence(detail)
            }
            ContentType.BATTLE -> openClipDetail(detail, ContentType.BATTLE)
            else -> {
            }
        }
    }

    /**
     * Compares the balance with detail.rawPoint. With a balance of 100 and rawPoint 30, a confirm
     * dialog showing 30 appears and its positive action calls unlockContent. With a balance of 20,
     * only the shortage alert is shown.
     */
    fun checkPointAndConfirm(detail: PointContentDetail, point: Int) {
        val needPoint = detail.rawPoint
        if (point >= needPoint) {
            val dialog = ConfirmDialogWithAction.newInstance(getString(R.string.message_confirm_unlock), getString(R.string.message_confirm_point, needPoint))
            dialog.positiveAction = Action0 { unlockContent(detail) }
            dialog.show(childFragmentManager, "confirm")
        } else {
            AlertDialog.newInstance(getString(R.string.title_alert), getString(R.string.message_point_short)).show(childFragmentManager, "alert")
        }
    }

    /**
     * Battle rows skip the login check. Other rows open login with request code 2004 while logged
     * out, and the detail opens with 2001.
     */
    fun openClipDetail(pointContentDetail: PointContentDetail, contentType: ContentType) {
        if (!authPrefs.isLoggedIn() && contentType != ContentType.BATTLE) {
            startActivityForResult(LoginActivity.createIntent(requireContext(), true), 2004)
            return
        }
        startActivityForResult(
                ClipDetailActivity.createIntent(requireContext(), pointContentDetail, contentType), 2001)
    }

    fun bindContent(response: PointContentResponse) {
        // A response without content is ignored, so the previous content and list stay as they
        // were.
        if (response.content == null) return
        content = response.content
        // Fills the title only when the activity title is still empty, for example when the title
        // argument read in onCreateOptionsMenu was blank.
        if (StringUtil.isEmpty(activity!!.title) && content != null) {
            activity!!.title = content!!.title
        }
        if (adapter == null) {
            adapter = selectAdapter(content!!.contentType)
            adapter!!.setClickActions(
                    Action1<String> { this@PointClipListFragment.showTitleDialog(it) },
                    Action1<PointContentDetail> { this@PointClipListFragment.onPointContentSelected(it) },
                    Action1<PointContentDetail> { this@PointClipListFragment.onDetailClick(it) })
        }
        adapter?.bindPointContent(content!!)
        binding.recyclerView.recyclerView.scrollToPosition(scrollPosition)
        // listTracker is cleared after the first bind, even for other content types, so later
        // reloads send no screen view.
        when (response.content!!.contentType) {
            ContentType.SPLIT -> listTracker?.call("content_split_list")
            ContentType.SEQUENCE -> listTracker?.call("content_serial_list")
            ContentType.BATTLE -> listTracker?.call("content_battle_list")
            else -> {}
        }
        listTracker = null
    }

    fun onDetailClick(pointClipDetail: PointContentDetail) {
        onPointContentSelected(pointClipDetail)
    }

    override fun getLayoutId(): Int = R.layout.fragment_point_clip_list

    // Sends the list screen view only for the first loaded content
    private var listTracker: Action1<String>? = Action1<String> { GAUtil.sendScreenView(it) }

    fun showTitleDialog(title: String) {
        TextWithBlurBackgroundDialog.newInstance(title).show(fragmentManager!!, "point_clip_title")
    }

    /**
     * A WATCHABLE row needs no balance, so a single null is emitted instead of calling getMyPoint,
     * and the null branch opens the detail directly. Any other status fetches the balance and
     * passes its total to checkPointAndConfirm.
     */
    fun unlockSequence(detail: PointContentDetail) {

        if (!authPrefs.isLoggedIn()) {
            startActivityForResult(LoginActivity.createIntent(requireContext(), true), 2004)
            return
        }
        AppObservable.bindFragment(this, if (detail.status != PointClipStatus.WATCHABLE) api.getMyPoint() else Observable.just<PointResponse>(null)).subscribe(Action1<PointResponse> { pointResponse ->
            if (pointResponse == null) {
                openClipDetail(detail, ContentType.SEQUENCE)
            } else {
                checkPointAndConfirm(detail, pointResponse.total)
            }
        }, Action1<Throwable> { this@PointClipListFragment.handleError(it) })
    }



    /**
     * The detail opens only after the unlock call succeeds. Before that, the same content and clip
     * ids are recorded with each analytics tracker, with "" used when an id is null. On error,
     * handleError runs and nothing opens.
     */
    fun unlockContent(detail: PointContentDetail) {
        AppObservable.bindFragment(this, api.unlockPointContent(ContentType.SEQUENCE, detail.contentId, detail.contentNo)).subscribe(Action1<BaseResponse> {
            GAUtil.sendEventWithDimension(GAUtil.CustomDimension.CLIP_ID, "プレミアム", "連続アンロック", detail.contentId, detail.clip?.id)
            BatchUtil.trackEvent("USEPOINT", "UNLOCK")
            Repro.track("split_unlock", object : HashMap<String, Any>(2) {
                init {
                    put("contentid ", detail.contentId ?: "")
                    put("clipid ", detail.clip?.id ?: "")
                }
            })
            val bundle = Bundle()
            bundle.putString("contentid", detail.contentId ?: "")
            bundle.putString("clipid", detail.clip?.id ?: "")
            appEventsLogger.logEvent("split_unlock", bundle)
            openClipDetail(detail, ContentType.SEQUENCE)
        }, Action1<Throwable> { this@PointClipListFragment.handleError(it) })
    }

    /**
     * The adapter is cleared before the request so old rows do not show under the progress
     * indicator.
     */
    fun loadContent() {
        adapter?.clear()
        binding.recyclerView.showProgress()
        // Bundle.getInt gives 0 when the key is missing.
        val contentId = arguments!!.getInt(PointClipListActivity.ContentIdKey)
        // doOnTerminate runs on both success and error, after bindContent has handled the
        // response. It attaches the adapter, which is still null if no load has succeeded, and
        // ends the pull-to-refresh spinner.
        AppObservable.bindFragment(this, api.getPointContent(contentId)).doOnTerminate(Action0 {
            binding.recyclerView.setAdapter(adapter)
            binding.recyclerView.swipeToRefresh.isRefreshing = false
        }).subscribe(Action1<PointContentResponse> { this@PointClipListFragment.bindContent(it) }, Action1<Throwable> { this@PointClipListFragment.handleError(it) })
    }

    /**
     * The list view is set up here once per view, before any load attaches an adapter.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(activity))
        binding.recyclerView.setLayoutManager(LinearLayoutManager(activity))
        binding.recyclerView.recyclerView.setBackgroundColor(Color.WHITE)
        binding.recyclerView.swipeToRefresh.isEnabled = true
        binding.recyclerView.setLoadingMore(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked, and that is where the title is
        // taken from the arguments.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater)
        activity!!.title = arguments!!.getString(PointClipListActivity.TitleKey, "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        // binding is lateinit, so every method that touches the list must run after this line.
        binding = DataBindingUtil.bind(view)!!
        return view
    }

    override fun onPause() {
        super.onPause()
        // Stores the first fully visible row so that the reload in onResume scrolls back to it.
        scrollPosition = (binding.recyclerView.recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
    }

    /**
     * A missing content always loads. Sequence and split always reload. A battle whose first row's
     * arrow is NEW keeps its current list, while an empty detail list gives a null arrow and
     * therefore reloads.
     */
    override fun onResume() {
        super.onResume()
        val content = content
        if (content == null) {
            loadContent()
            return
        }
        when (content.contentType) {
            ContentType.SEQUENCE -> loadContent()
            ContentType.SPLIT -> loadContent()
            ContentType.BATTLE -> {
                val rankArrow = content.pointContentDetail?.firstOrNull()?.rankArrow
                if (rankArrow != RankArrow.NEW) {
                    loadContent()
                }
            }
            else -> {
            }
        }
    }


}
