/*
 * Displays a staggered grid of personal clips under a header spacer, and loads later pages through
 * api.getPersonalClips. The first clips come from the creation arguments or from saved state
 * rather than from the network. Every successful fetch appends to clipAdapter and increments the
 * inherited nextPage, so each request asks for the page after the last one received. The recent
 * and popular loaders fetch with a fixed sort and store that sort only on success. Scroll and
 * scroll-state events from the grid are forwarded to the parent fragment when it implements the
 * matching listener.
 */
package tv.talmelix.harajuku.ui.fragment

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView
import org.parceler.Parcels
import rx.Observable
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.response.PersonalClipListResponse
import tv.talmelix.harajuku.ui.fragment.ClipListFragment.SortType
import tv.talmelix.harajuku.ui.util.OnScrollListener
import tv.talmelix.harajuku.ui.util.OnScrollStateChangedListener
import tv.talmelix.harajuku.ui.util.Scrollable
import tv.talmelix.harajuku.ui.view.adapter.ClipItemAdapter
import tv.talmelix.harajuku.util.AppObservable

class GeneralPostFragment : TopClipListFragment(), Scrollable {

    companion object {
        /**
         * The list is wrapped with Parcels under "clips", the same key that restoreState reads
         * when there is no saved state.
         */
        fun newInstance(clips: List<Clip>): GeneralPostFragment {
            val fragment: GeneralPostFragment = GeneralPostFragment()
            val arguments = Bundle()
            arguments.putParcelable("clips", Parcels.wrap(clips))
            fragment.setArguments(arguments)
            return fragment
        }
    }

    /**
     * nextPage is read when this is called, so the page requested is whatever the counter holds
     * before the success handler increments it.
     */
    private fun fetchPersonalClips(sortType: ClipListFragment.SortType): Observable<PersonalClipListResponse> =
            api.getPersonalClips(nextPage, sortType)

    private fun getHeaderHeight(): Int {
        return getResources().getDimensionPixelSize(R.dimen.personal_list_header_height)
    }

    /**
     * The blank spacer is getTopSpaceHeight() tall and sits above the fixed header layout, so the
     * first grid rows start below both.
     */
    override fun createHeaderView(container: ViewGroup?): View? {
        val view = LinearLayout(getActivity())
        view.setOrientation(LinearLayout.VERTICAL)
        view.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val headerSpace = View(getActivity())
        headerSpace.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getTopSpaceHeight()))
        view.addView(headerSpace)
        val headerFixedView = View.inflate(getActivity(), R.layout.view_clip_general_header, null)
        view.addView(headerFixedView)
        return view
    }

    override fun createAdapter(context: Context?): ClipItemAdapter? {
        return ClipItemAdapter(context)
    }

    override fun scrollToTop(duration: Int) {
        val staggeredGridLayoutManager: StaggeredGridLayoutManager =
                this.recyclerView.getRecyclerView().getLayoutManager() as StaggeredGridLayoutManager
        try {
            // findFirstVisibleItemPositions returns one position per span, and only the first span
            // is checked here.
            if (staggeredGridLayoutManager.findFirstVisibleItemPositions(null).get(0) > 0) {
                return
            }
        } catch (e: NullPointerException) {
            // fall through and scroll to the top
        }
        staggeredGridLayoutManager.scrollToPositionWithOffset(0, duration)
    }

    override fun loadInitialClips(savedInstanceState: Bundle?) {
        // On failure the refresh spinner is stopped, since no data arrives to stop it otherwise.
        AppObservable.bind(this, fetchPersonalClips(currentSortType))
                .subscribe({ personalClipListResponse ->
                    clipAdapter.addAll(personalClipListResponse.clips)
                    nextPage++
                }, { e ->
                    handleError(e)
                    recyclerView.swipeToRefresh.setRefreshing(false)
                })
    }

    /**
     * Saved state takes priority over the creation arguments; with neither, arguments!! throws.
     */
    override fun restoreState(arguments: Bundle?, savedInstanceState: Bundle?) {
        var clips: MutableList<Clip>
        if (savedInstanceState != null) {
            clips = Parcels.unwrap<MutableList<Clip>>(savedInstanceState.getParcelable("clips"))
            setSortType(savedInstanceState.getSerializable("sortType") as SortType)
        } else {
            clips = Parcels.unwrap<MutableList<Clip>>(arguments!!.getParcelable("clips"))
        }

        clipAdapter.addAll(clips)
        setAdapter(clipAdapter)
        // The restored clips count as one page, so the first loadMoreClips call asks for the next
        // page instead of reloading them.
        nextPage++
    }

    override fun loadRecentClips(view: View?) {
        AppObservable.bind(this, fetchPersonalClips(SortType.RECENT))
                .subscribe({ personalClipListResponse ->
                    clipAdapter.addAll(personalClipListResponse.clips)
                    // The sort type changes only after the RECENT request succeeds, so a failed
                    // request keeps the previous currentSortType.
                    setSortType(SortType.RECENT)
                    nextPage++
                }, { e -> handleError(e) })
    }

    override fun loadMoreClips(arguments: Bundle?) {
        AppObservable.bind(this, fetchPersonalClips(currentSortType))
                .subscribe({ personalClipListResponse ->
                    if (nextPage > loadedPages) {
                        loadedPages++
                    }
                    clipAdapter.addAll(personalClipListResponse.clips)
                    nextPage++
                }, { e -> handleError(e) })
    }

    override fun loadPopularClips(view: View?) {
        AppObservable.bind(this, fetchPersonalClips(SortType.POPULAR))
                .subscribe(({ personalClipListResponse ->
                    clipAdapter.addAll(personalClipListResponse.clips)
                    // As with RECENT, POPULAR is recorded only once its first page has arrived.
                    setSortType(SortType.POPULAR)
                    nextPage++
                }), {
            e -> handleError(e)
        })
    }

    override fun getAnalyticsName(): String {
        return getString(R.string.label_clip_post)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val view: ObservableRecyclerView? = recyclerView.getRecyclerView() as ObservableRecyclerView
        // The refresh spinner is offset by the spacer plus the header height, so it appears below
        // the header instead of under it.
        recyclerView.getSwipeToRefresh().setProgressViewOffset(false, 0, getTopSpaceHeight() + getHeaderHeight())
        // The parent's container view is given as the touch interception group. If the parent has
        // no view, or no view with that id, null is passed.
        view?.setTouchInterceptionViewGroup(parentFragment.getView()?.findViewById(R.id.container) as ViewGroup?)
        // Each listener is attached only when the parent implements the matching interface, so
        // parents without it get no callbacks.
        if (parentFragment is OnScrollListener) {
            val listener: OnScrollListener = parentFragment as OnScrollListener
            view?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
                    listener.onScrolled(recyclerView, dx, dy)
                }

            })
        }
        if (parentFragment is OnScrollStateChangedListener) {
            val listener: OnScrollStateChangedListener = parentFragment as OnScrollStateChangedListener
            view?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView?, newState: Int) {
                    listener.onScrollStateChanged(recyclerView, newState)
                }

            })
        }
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        // The keys "clips" and "sortType" must match those read in restoreState, or the list and
        // the sort are lost on recreation.
        outState?.putParcelable("clips", Parcels.wrap(clipAdapter.clips))
        outState?.putSerializable("sortType", currentSortType)
        super.onSaveInstanceState(outState)
    }

}
