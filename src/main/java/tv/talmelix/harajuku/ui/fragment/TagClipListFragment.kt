/*
 * Pages through the tag search results for the "tagLabel" argument in a grid. Every fetch goes
 * through load: a reset, on first show or on a sort change, restarts at page 1 and bumps
 * generation, while onMoreAsked appends the next page. Clips answering a load started before the
 * latest reset are dropped.
 */
package tv.talmelix.harajuku.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.malinskiy.superrecyclerview.OnMoreListener

import javax.inject.Inject

import rx.Observable

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.api.model.SearchMode
import tv.talmelix.harajuku.databinding.FragmentNewUserClipListBinding
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity
import tv.talmelix.harajuku.ui.view.adapter.UserClipItemAdapter
import tv.talmelix.harajuku.util.AppObservable

/**
 * The clips found for the tag in the arguments ("tagLabel"), in a three-column grid below a
 * popular/latest switch; more pages load as the list nears its end.
 */
open class TagClipListFragment : BaseFragment(), OnMoreListener {
    @Inject lateinit var adapter: UserClipItemAdapter
    private lateinit var binding: FragmentNewUserClipListBinding
    private var nextPage = 1
    private var sortType = ClipListFragment.SortType.POPULAR
    /**
     * Raised on every reset; each load remembers it so that answers for an older sort are ignored.
     */
    private var generation = 0

    override fun getLayoutId(): Int = R.layout.fragment_new_user_clip_list

    /**
     * Open so that a subclass can fetch from elsewhere; arguments!! throws if the fragment was
     * made without arguments.
     */
    protected open fun fetchClips(page: Int, sortType: ClipListFragment.SortType): Observable<List<Clip>> =
        api.search(arguments!!.getString("tagLabel"), page, SearchMode.CLIP, sortType, null).map { it.clips }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentNewUserClipListBinding.bind(view)
        val layoutManager = GridLayoutManager(context, 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Items of view type 1 span all three columns; every other item takes one cell.
            override fun getSpanSize(position: Int): Int = if (adapter.getItemViewType(position) == 1) 3 else 1
        }
        binding.recyclerView.setLayoutManager(layoutManager)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.setupMoreListener(this, 3)
        adapter.onClipClickListener = { clip -> startActivity(ClipDetailActivity.createIntent(requireContext(), clip.id)) }
        // The switch's left button picks popular and any other button picks recent; either way the
        // list restarts from page 1.
        adapter.onSortChangeListener = { checkedId ->
            sortType = if (checkedId == R.id.left) ClipListFragment.SortType.POPULAR else ClipListFragment.SortType.RECENT
            load(true)
        }
        load(true)
    }

    private fun load(reset: Boolean) {
        if (reset) {
            nextPage = 1
            generation++
        }
        val gen = generation
        // If this page fails while no later load has moved nextPage on, nextPage steps back to it:
        // page 3 failing with nextPage at 4 returns nextPage to 3.
        val page = nextPage
        // The page advances when asked for, so a load-more during the first load asks for page 2.
        AppObservable.bindLifecycle(this, fetchClips(nextPage++, sortType))
            .doOnTerminate { binding.recyclerView.hideMoreProgress() }
            .subscribe({ clips ->
                if (gen != generation) return@subscribe
                // Clearing waits for the reset's answer, so the old items stay on screen until the
                // new ones arrive.
                if (reset) adapter.clearItems()
                adapter.addItems(clips)
            }, { e ->
                if (gen == generation && nextPage == page + 1) nextPage = page
                handleError(e)
            })
    }

    override fun onMoreAsked(overallItemsCount: Int, itemsBeforeMore: Int, maxLastVisiblePosition: Int) {
        load(false)
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): TagClipListFragment = TagClipListFragment().apply { arguments = args }
    }
}
