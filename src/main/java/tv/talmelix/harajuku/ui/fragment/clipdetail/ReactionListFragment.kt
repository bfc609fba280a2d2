/*
 * A reaction list for one clip that scrolls itself one row per second and stops the moment the
 * user drags. Reactions load a page at a time by clip number, with pinned comments inserted before
 * the first page. loadMore appends later pages. When scrolling settles, a delayed check restarts
 * auto scroll at the end of the list and drops the pinned comments once the top row is left.
 * Tapping a comment is passed to the parent fragment as an activity result.
 */
package tv.talmelix.harajuku.ui.fragment.clipdetail

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.ksoichiro.android.observablescrollview.ObservableRecyclerView
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks
import com.github.ksoichiro.android.observablescrollview.ScrollState

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.functions.Action1

import tv.talmelix.harajuku.R
import tv.talmelix.harajuku.data.api.model.Comment
import tv.talmelix.harajuku.data.constant.ReactionType
import tv.talmelix.harajuku.ui.fragment.BaseListFragment
import tv.talmelix.harajuku.ui.util.SmoothScrollerLinearLayoutManager
import tv.talmelix.harajuku.ui.view.adapter.ReactionItemAdapter
import tv.talmelix.harajuku.util.AppObservable

class ReactionListFragment : BaseListFragment(), ObservableScrollViewCallbacks {
    @Inject lateinit var adapter: ReactionItemAdapter
    /**
     * The main-thread handler runs both the auto scroll task and the delayed checks from
     * onScrollChanged.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * This is non-null only while an auto scroll task is queued, and startAutoScroll and
     * stopAutoScroll use it as the on/off flag.
     */
    private var scrollRunnable: Runnable? = null

    override fun getLayoutId(): Int = R.layout.fragment_reaction_list

    /**
     * Any movement stops auto scroll at once. After a settle, the check runs 200 ms later. For
     * example, with 20 items and rows 15 to 19 visible, 15 + 5 >= 20, so auto scroll starts again.
     * Any first row past 0 removes the pinned comments.
     */
    override fun onScrollChanged(firstPos: Int, firstOnly: Boolean, moving: Boolean) {
        if (moving) stopAutoScroll()
        else handler.postDelayed({
            val lm = recyclerView.recyclerView.layoutManager as LinearLayoutManager
            val itemCount = lm.itemCount
            val firstPos = lm.findFirstVisibleItemPosition()
            val lastPos = lm.findLastVisibleItemPosition()
            val visibleItemCount = lastPos - firstPos + 1
            // 最後までスクロール終わった
            if (firstPos + visibleItemCount >= itemCount) {
                startAutoScroll()
            }
            // 先頭から離れた
            if (firstPos > 0) {
                adapter.removePinnedComments()
            }
        }, 200)
    }

    override fun onUpOrCancelMotionEvent(scrollState: ScrollState?) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        recyclerView.swipeToRefresh.isEnabled = false  // disable swipe to refresh
        recyclerView.layoutManager = SmoothScrollerLinearLayoutManager(context)
        val rv = recyclerView.recyclerView as ObservableRecyclerView
        // These callbacks feed onScrollChanged above.
        rv.setScrollViewCallbacks(this)

        adapter.clickAction = Action1 { comment ->
            onCommentSelected(comment)
        }
        // Auto scroll starts as soon as the list is set up, even before any reactions arrive.
        startAutoScroll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopAutoScroll()
        // Clearing every message also drops the pending 200 ms checks, which stopAutoScroll does
        // not track.
        handler.removeCallbacksAndMessages(null)
    }

    override fun initData(args: Bundle?, savedInstanceState: Bundle?) {
        // args must be non-null. A missing "clipSq" reads as 0.
        val clipSq = args!!.getInt(argKey)
        recyclerView.adapter = adapter
        // Errors are ignored, and page only advances on success, so the next loadMore asks for the
        // same page again.
        AppObservable.bindFragment(this, api.getReactions(clipSq, page))
                .subscribe({
                    adapter.insertPinnedComments()
                    adapter.addItems(it.reactions)
                    page++
                }, {})
    }

    fun onRestore(savedInstanceState: Bundle?) {

    }

    fun onCommentSelected(comment: Comment) {
        val intent = Intent()
        intent.putExtra("reactionType", ReactionType.COMMENT)
        // The result goes straight to the parent's onActivityResult with request 601, RESULT_OK
        // and reactionType COMMENT. The parent fragment must exist, and the tapped comment itself
        // is not sent.
        parentFragment!!.onActivityResult(601, Activity.RESULT_OK, intent)
    }

    override fun onDownMotionEvent() {
    }

    override fun loadMore(args: Bundle?) {
        val clipSq = args!!.getInt(argKey)
        AppObservable.bindFragment(this, api.getReactions(clipSq, page))
                .subscribe({
                    adapter.addItems(it.reactions)
                    page++
                }, {})
    }

    /**
     * Each run scrolls to one past the first visible row and reposts the runnable held in
     * scrollRunnable with the same delay. The null check skips the work once the view is gone.
     */
    private fun createScrollTask(): Runnable {
        return Runnable {
            if (recyclerView != null) {
                val manager = recyclerView.recyclerView.layoutManager as LinearLayoutManager
                val firstItemPos = manager.findFirstVisibleItemPosition()
                val lastItemPos = manager.findLastVisibleItemPosition()
                if (lastItemPos < adapter.itemCount) {
                    recyclerView.recyclerView.smoothScrollToPosition(firstItemPos + 1)
                    handler.postDelayed(scrollRunnable, getScrollDelay())
                }
            }
        }
    }

    fun startAutoScroll() {
        // A queued task makes this a no-op, so repeated calls from onScrollChanged do not stack
        // tasks.
        if (scrollRunnable == null) {
            scrollRunnable = createScrollTask()
            handler.postDelayed(scrollRunnable, getScrollDelay())
        }
    }

    fun stopAutoScroll() {
        if (scrollRunnable != null) {
            handler.removeCallbacks(scrollRunnable)
            scrollRunnable = null
        }
    }

    fun getHandler(): Handler = handler

    fun getScrollRunnable(): Runnable? = scrollRunnable

    companion object {
        private var argKey = "clipSq"
        /**
         * Converting milliseconds to milliseconds keeps 1000, so each auto scroll step waits one
         * second.
         */
        private val scrollDelayMs: Long = TimeUnit.MILLISECONDS.toMillis(1000)
        fun getScrollDelay(): Long = scrollDelayMs
        fun getArgKey(): String = argKey

        fun newInstance(clipSq: Int): ReactionListFragment {
            val args = Bundle()
            args.putInt(getArgKey(), clipSq)
            val fragment = ReactionListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
