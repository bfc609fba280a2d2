package tv.talmelix.harajuku.v3.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView.ItemDecoration that draws spacing between children horizontally and vertically.
 * Only works with GridLayoutManager.
 *
 * @param spacing spacing in pixels.
 */
class GridSpacingDecoration(private val spacing: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        // Any other layout manager throws ClassCastException here.
        val layoutManager = parent.layoutManager as GridLayoutManager
        val itemCount = parent.adapter?.itemCount ?: 0
        val spanSizeLookup = layoutManager.spanSizeLookup
        val spanCount = layoutManager.spanCount
        val spanIndex = spanSizeLookup.getSpanIndex(position, spanCount)
        // With spacing 10, offset is 4. Three columns get right 8 | 4+4 | left 8, which leaves 12
        // between each pair, and the bottom offset is 12.
        val offset = Math.ceil(spacing.toDouble() / 3).toInt()

        // 0 is matched first, so with spanCount 1 the item gets only a right offset.
        when (spanIndex) {
            0 -> outRect.right = offset * 2
            spanCount - 1 -> outRect.left = offset * 2
            else -> {
                outRect.right = offset
                outRect.left = offset
            }
        }

        // items in the last row get no bottom offset.
        outRect.bottom = if (fitsInRow(position, itemCount, spanSizeLookup, spanCount)) {
            0
        } else {
            offset * 3
        }
    }

    companion object {
        /**
         * True when position is in the same row as the last item, so the weights of position
         * through the last item add up to at most spanCount.
         * With 6 items of weight 1 and 3 spans, positions 3–5 are true and 2 is false.
         */
        private fun fitsInRow(
            position: Int,
            itemCount: Int,
            spanSizeLookup: GridLayoutManager.SpanSizeLookup,
            spanCount: Int
        ): Boolean {
            if (spanSizeLookup.getSpanGroupIndex(position, spanCount) !=
                spanSizeLookup.getSpanGroupIndex(itemCount - 1, spanCount)
            ) {
                return false
            }
            var spanCountsInRow = 0
            for (i in itemCount - 1 downTo position) {
                spanCountsInRow += spanSizeLookup.getSpanSize(i)
                if (spanCountsInRow > spanCount) {
                    return false
                } else if (i == position) {
                    return true
                }
            }
            return true
        }
    }
}
