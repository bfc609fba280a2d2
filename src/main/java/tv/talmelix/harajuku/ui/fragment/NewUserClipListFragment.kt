/*
 * Shows one user's clips in a three-column grid, starting from clips passed in through newInstance
 * and loading later pages from the API as the list scrolls. The adapter owns the list items, while
 * the fragment keeps the user id, the next page number and the current sort. Only the page number
 * and the sort are saved across recreation, through Icepick. Tapping a clip opens its detail
 * screen. A sort change sent up by the adapter reloads page 1 with the new sort. Both loads go
 * through AppObservable.bindLifecycle and pass failures to handleError.
 */
package tv.talmelix.harajuku.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.malinskiy.superrecyclerview.OnMoreListener
import icepick.Icepick
import icepick.State
import org.parceler.Parcels
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.Clip
import tv.talmelix.harajuku.data.constant.SortType
import tv.talmelix.harajuku.databinding.FragmentNewUserClipListBinding
import tv.talmelix.harajuku.ui.activity.ClipDetailActivity
import tv.talmelix.harajuku.ui.util.Clip3DividerDecoration
import tv.talmelix.harajuku.ui.view.adapter.UserClipItemAdapter
import tv.talmelix.harajuku.util.AppObservable
import javax.inject.Inject

class NewUserClipListFragment : BaseFragment(),
        OnMoreListener {

    private lateinit var binding: FragmentNewUserClipListBinding
    @Inject lateinit var adapter: UserClipItemAdapter

    private var userId = 0
    @State @JvmField var nextPage = 1
    @State @JvmField var currentSortType = SortType.POPULAR

    companion object {
        /**
         * The key strings here must match the ones read back in onViewCreated; the clip list is
         * wrapped with Parcels so it can be stored as a Parcelable.
         */
        fun newInstance(clips: List<Clip>, userId: Int): NewUserClipListFragment {
            return NewUserClipListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("EXTRA_CLIPS", Parcels.wrap(clips))
                    putInt("EXTRA_USER_ID", userId)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_new_user_clip_list

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores only the @State fields, nextPage and currentSortType; userId is not saved and
        // is read again from the arguments each time the view is created.
        Icepick.restoreInstanceState(this, savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentNewUserClipListBinding.bind(view!!)
        return view
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Icepick.saveInstanceState(this, outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getInt returns 0 when the key is missing, so the exception is thrown only when there are
        // no arguments at all.
        userId = arguments?.getInt("EXTRA_USER_ID") ?: throw NullPointerException()

        val layoutManager = GridLayoutManager(context, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // items of view type 1 span all three columns
                override fun getSpanSize(position: Int): Int {
                    when (adapter.getItemViewType(position)) {
                        1 -> return 3
                        else -> return 1
                    }
                }
            }
        }

        binding.recyclerView.apply {
            addItemDecoration(Clip3DividerDecoration(requireContext()))
            setLayoutManager(layoutManager)
            // The label is needed because inside apply a bare `adapter` would refer to the
            // RecyclerView's own adapter property.
            adapter = this@NewUserClipListFragment.adapter
            // The 3 is the item threshold given to SuperRecyclerView for calling onMoreAsked.
            setupMoreListener(this@NewUserClipListFragment, 3)
        }

        adapter.apply {
            onClipClickListener = { clip -> openClipDetail(clip) }
            onSortChangeListener = { sortType -> changeSortType(sortType) }
        }

        // The clips from the arguments count as page 1, so the next load asks for page 2. A view
        // rebuilt over an adapter that still holds clips (back from the back stack) keeps them and
        // its page; a new adapter (after a rotation) starts again from the arguments.
        if (adapter.itemCount == 1) {
            val clips = Parcels.unwrap<List<Clip>>(arguments?.getParcelable<Parcelable>("EXTRA_CLIPS"))
            adapter.addItems(clips)
            nextPage = 2
        }
    }

    private fun openClipDetail(clip: Clip) {
        startActivity(ClipDetailActivity.createIntent(requireContext(), clip.id))
    }

    private fun changeSortType(sortType: Int) {
        // sortType is a view id: R.id.left selects POPULAR, and any other id selects RECENT.
        val newSortType =
                if (sortType == R.id.left) SortType.POPULAR else SortType.RECENT
        // A sort change restarts paging. The old items and sort stay in use until the new first
        // page arrives, and then nextPage becomes 2.
        AppObservable.bindLifecycle(this,
                api.getClipsSorted(userId, newSortType, 1))
                .map(OnSortChangeClipsFunc.instance)
                .subscribe({ res ->
                    currentSortType = newSortType
                    // Clearing before adding replaces the list instead of appending the new page 1
                    // to the old items.
                    adapter.clearItems()
                    adapter.addItems(res)
                    nextPage = 2
                }, { ex -> handleError(ex) })
    }

    /**
     * SuperRecyclerView#setupMoreListener で設定したリスナーのコールバックメソッド
     */
    override fun onMoreAsked(overallItemsCount: Int, itemsBeforeMore: Int, maxLastVisiblePosition: Int) {
        AppObservable.bindLifecycle(this,
                api.getClipsSorted(userId, currentSortType, nextPage))
                .map(OnMoreAskedClipsFunc.instance)
                .subscribe({ res ->
                    adapter.addItems(res)
                    // The page advances only on success, so after an error the next scroll asks
                    // for the same page again; hideMoreProgress is called on both paths so the
                    // progress indicator is removed either way.
                    nextPage++
                    binding.recyclerView.hideMoreProgress()
                }, { ex ->
                    binding.recyclerView.hideMoreProgress()
                    handleError(ex)
                })
    }

}
