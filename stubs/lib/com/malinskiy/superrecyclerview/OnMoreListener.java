// Stand-in for SuperRecyclerView's OnMoreListener (malinskiy): called when the list nears its end.
package com.malinskiy.superrecyclerview;

public interface OnMoreListener {
    void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition);
}
