package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import tv.talmelix.harajuku.ui.view.adapter.InfiniteScrollable;

/**
 * ViewPager over an adapter that repeats its pages (InfiniteScrollable).
 */
public class InfiniteViewPager extends ViewPager {

    public InfiniteViewPager(Context context) {
        super(context);
    }

    public InfiniteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Position in the pager's virtual page range. */
    public int getRealCurrentItem() {
        return super.getCurrentItem();
    }

    /** Called before an automatic turn to the next page; the pager already holds its neighbours. */
    public void prepareNextPage() {
    }

    /** Number of distinct pages, or the adapter count when the adapter does not repeat. */
    public int getPageCount() {
        PagerAdapter adapter = getAdapter();
        if (adapter == null) return 0;
        return adapter instanceof InfiniteScrollable ? ((InfiniteScrollable) adapter).getBannerCount() : adapter.getCount();
    }
}
