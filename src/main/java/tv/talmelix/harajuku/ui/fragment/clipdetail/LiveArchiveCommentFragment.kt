/*
 * Shows a clip's archived comments as a list, revealing only those posted at or before the
 * playback time published through the parent fragment's SharedViewModel. onCreateView binds the
 * layout, and onViewCreated connects the injected adapter, layout manager, spacing decoration and
 * touch scroll controller to the list. onActivityCreated then loads the comments once and
 * refilters them on every time update. Comments that arrive after a time update stay hidden until
 * the next time value is emitted.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.LiveArchiveComment
import tv.talmelix.harajuku.databinding.FragmentLiveArchiveCommentBinding
import tv.talmelix.harajuku.ui.fragment.BaseFragment
import tv.talmelix.harajuku.ui.util.RecyclerScrollController
import tv.talmelix.harajuku.ui.util.SmoothScrollerLinearLayoutManager
import tv.talmelix.harajuku.ui.view.adapter.LiveArchiveCommentItemAdapter
import tv.talmelix.harajuku.util.AppObservable
import tv.talmelix.harajuku.util.SizeUtil

class LiveArchiveCommentFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_live_archive_comment

    lateinit var binding: FragmentLiveArchiveCommentBinding

    @Inject
    lateinit var adapter: LiveArchiveCommentItemAdapter

    private var comments: List<LiveArchiveComment>? = null

    private val scrollController = RecyclerScrollController()

    companion object {
        // onActivityCreated reads "clip_id" back from the arguments; if it is missing, the
        // fragment returns before loading comments or observing the time.
        fun newInstance(clipId: String): LiveArchiveCommentFragment =
                LiveArchiveCommentFragment().apply {
                    arguments = Bundle().also {
                        it.putString("clip_id", clipId)
                    }
                }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The model is scoped to the parent fragment, so it is the same instance the parent and
        // its other children use. The `!!` throws if this fragment is attached without a parent
        // fragment.
        val model = ViewModelProviders.of(parentFragment!!)[SharedViewModel::class.java]

        val id = arguments?.getString("clip_id") ?: return

        AppObservable.bindFragment(this, api.getLiveArchiveComment(id))
                .subscribe({
                    // Until this request succeeds, comments stays null and each time update
                    // submits null to the adapter.
                    comments = it.comments
                }, {
                    // errors are ignored
                })

        // Show only the comments posted up to the current playback time
        model.getTime().observe(this, Observer { time ->
            adapter.submitList(comments?.filter { it.time.toInt() <= time })
            // The delay gives the submitted list time to apply before scrolling to the newest
            // item. For example, at time 90 with comments at 10, 50 and 120, two items are shown
            // and the list scrolls to position 1.
            Handler().postDelayed({
                // This check prevents scrolling to position -1 when no comment passes the filter.
                if (adapter.itemCount > 0) {
                    binding.commentList.scrollToPosition(adapter.itemCount - 1)
                }
            }, 200)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding wraps the view returned by BaseFragment, which must be non-null and inflated
        // from getLayoutId's layout.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        binding = FragmentLiveArchiveCommentBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.commentList.adapter = adapter
        val linearLayoutManager = SmoothScrollerLinearLayoutManager(requireContext())
        linearLayoutManager.setSmoothScrollEnabled(true)
        binding.commentList.layoutManager = linearLayoutManager
        binding.commentList.addItemDecoration(ItemDecoration())

        binding.commentList.addOnItemTouchListener(scrollController)
        scrollController.reset()
    }

    class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // A view with no adapter position (-1) gets no offset; every other item gets 6dp of
            // space above it.
            if (parent.getChildAdapterPosition(view) == -1) return
            outRect.top = SizeUtil.dpToPx(6f)
        }
    }

}
