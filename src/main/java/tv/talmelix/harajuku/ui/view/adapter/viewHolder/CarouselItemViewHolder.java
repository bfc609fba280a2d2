/*
 * Drives a banner carousel inside a list row that pages endlessly and advances on a timer. bind
 * loads the banners into the pager adapter, starts deep in the virtual page range, wires the
 * indicator and click handling, and starts auto-scroll. A page-change listener pauses the timer
 * while the user drags and resumes it otherwise. autoScrollRunnable is non-null exactly while a
 * timed step is scheduled, and startAutoScroll and stopAutoScroll are the methods that set and
 * clear it. Banner taps end in the action given to setBannerClickListener.
 */
package tv.talmelix.harajuku.ui.view.adapter.viewHolder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import rx.functions.Action1;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.data.api.model.BannerForTop;
import tv.talmelix.harajuku.ui.view.InfiniteCircleIndicator;
import tv.talmelix.harajuku.ui.view.InfiniteViewPager;
import tv.talmelix.harajuku.ui.view.adapter.TopBannerPagerAdapter;
import tv.talmelix.harajuku.util.ObservableOptional;

public class CarouselItemViewHolder extends BaseViewHolder<List<BannerForTop>> {

    private static final int AUTO_SCROLL_TIME_MILLS = 4_000;

    @BindView(R.id.pager) public InfiniteViewPager pager;
    @BindView(R.id.indicator) public InfiniteCircleIndicator indicator;

    /**
     * Bound to the main looper, so each scroll step runs on the UI thread where the pager may be
     * touched.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The runnable reposts itself through this field, so clearing it in stopAutoScroll, after
     * removeCallbacks drops the pending post, ends the chain.
     */
    Runnable autoScrollRunnable;
    final TopBannerPagerAdapter adapter;
    private Action1<BannerForTop> bannerClickAction;
    /**
     * Kept so the next bind can remove it before adding a new one; otherwise a recycled holder
     * would collect listeners, and each scroll-state change would reach every one of them.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public CarouselItemViewHolder(Context context, View itemView, TopBannerPagerAdapter adapter) {
        super(context, itemView);
        ButterKnife.bind(this, itemView);
        this.adapter = adapter;
    }

    /**
     * The click action is read when the tap happens, not when bind runs, so setting it after bind
     * still takes effect.
     */
    final void onItemClicked(TopBannerPagerAdapter adapter, View view, BannerForTop banner) {
        ObservableOptional.toObservable(bannerClickAction)
                .subscribe(action -> action.call(banner));
    }

    private Runnable createAutoScrollRunnable() {
        return () -> {
            // After unbind the pager field is null, so the step returns here without reposting and
            // the timer chain stops.
            if (pager == null || adapter == null) {
                return;
            }
            // nextPage is compared with adapter.getCount() to choose a branch; for example, real
            // item 4 with a count of 5 gives nextPage 5 and takes the branch that first moves the
            // pager to item 0. Either way the pager is then sent to nextPage with animation.
            final int nextPage = pager.getRealCurrentItem() + 1;
            if (nextPage >= adapter.getCount()) {
                pager.setCurrentItem(0, true);
            } else {
                pager.computeScroll();
            }
            pager.setCurrentItem(nextPage, true);
            // Reschedules itself with a 4000 ms delay, the same as AUTO_SCROLL_TIME_MILLS, so
            // scrolling continues until stopAutoScroll removes it.
            handler.postDelayed(autoScrollRunnable, 4000);
        };
    }

    public void startAutoScroll() {
        // Does nothing while a step is already scheduled, so the listener's repeated calls for
        // idle and settling states never queue a second timer.
        if (autoScrollRunnable == null) {
            autoScrollRunnable = createAutoScrollRunnable();
            handler.postDelayed(autoScrollRunnable, AUTO_SCROLL_TIME_MILLS);
        }
    }

    @Override
    public void bind(List<BannerForTop> banners) {
        // banners must be non-null, since its size sets the starting page; with 6 banners the
        // pager jumps to virtual item 3000 without animation.
        adapter.replaceBanners(banners);
        pager.setAdapter(adapter);
        // start far into the virtual page range
        pager.setCurrentItem(banners.size() * 500, false);
        indicator.setViewPager(pager);
        // Reset on every bind so taps on this holder's pages go through onItemClicked.
        adapter.setOnItemClickListener((pagerAdapter, view, banner) -> onItemClicked(pagerAdapter, view, banner));
        if (pageChangeListener != null) {
            pager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Any state other than dragging, including settling and idle, restarts the timer;
                // a timer already pending keeps its timing.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    stopAutoScroll();
                } else {
                    startAutoScroll();
                }
            }
        };
        pager.addOnPageChangeListener(pageChangeListener);
        // Starts the timer without waiting for a scroll event; if one is still scheduled from an
        // earlier bind, that one is kept.
        startAutoScroll();
    }

    public void bindBanners(List<BannerForTop> banners) {
        bind(banners);
    }

    public void setBannerClickListener(Action1<BannerForTop> action) {
        this.bannerClickAction = action;
    }

    public void stopAutoScroll() {
        // Does nothing when no step is pending.
        if (autoScrollRunnable != null) {
            handler.removeCallbacks(autoScrollRunnable);
            autoScrollRunnable = null;
        }
    }
}
