/*
 * Base for a fragment that holds a ViewPager of child lists under a header, which collapses by up
 * to the toolbar height. Child scroll events arrive in onScrolled, which moves headerView's
 * translationY within the range from minus the toolbar height to 0. The offset is then pushed to
 * the neighbouring pages and to the provider's setHeaderOffset. When scrolling stops, a partly
 * hidden header animates back to 0. Page positions are wrapped modulo
 * TopPagerAdapter.getRealCount, so the pager's adapter must be of that type. Subclasses supply the
 * ChildScrollableProvider that maps page indexes to Scrollable children.
 */
package tv.talmelix.harajuku.ui.fragment;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.collection.SparseArrayCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.github.ksoichiro.android.observablescrollview.ScrollUtils;
import com.nshmura.recyclertablayout.RecyclerTabLayout;

import javax.inject.Inject;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.ui.util.OnScrollListener;
import tv.talmelix.harajuku.ui.util.OnScrollStateChangedListener;
import tv.talmelix.harajuku.ui.util.Scrollable;
import tv.talmelix.harajuku.util.ObservableOptional;

public abstract class CollapsingToolbarPagerTabFragment extends BaseFragment implements ViewPager.OnPageChangeListener, RecyclerTabLayout.OnTabReselectedListener, OnScrollListener, OnScrollStateChangedListener {

    @BindView(R.id.header_view) protected ViewGroup headerView;
    @BindView(R.id.pager) protected ViewPager pager;
    @BindView(R.id.tab_layout) protected RecyclerTabLayout recyclerTabLayout;

    private boolean isHeaderShown = true;

    @Inject Handler handler;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerTabLayout.setOnTabReselectedListener(this);

        pager.addOnPageChangeListener(this);
    }

    @Override
    public void onDestroyView() {
        // Removes the listeners added in onViewCreated, so the destroyed view's pager stops
        // calling back into this fragment.
        pager.clearOnPageChangeListeners();
        super.onDestroyView();
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE: {
                // Snap a partially hidden header back into view
                final float headerOffset = headerView.getTranslationY();
                // Only a partly hidden header snaps back. With a toolbar 56 high, -30 animates to
                // 0 over 200 ms, while -56 and 0 are left alone.
                if (headerOffset < 0 && headerOffset > -(toolbar != null ? toolbar.getHeight() : 0)) {
                    ValueAnimator animator = new ValueAnimator();
                    animator.setFloatValues(headerOffset, 0F);
                    animator.setDuration(200L);

                    animator.addUpdateListener(animation -> {
                        final float translationY = (Float) animation.getAnimatedValue();
                        headerView.setTranslationY(translationY);

                        // On each frame the current page readjusts, so its list follows the moving
                        // header; a TopFragment's fiveContainer is moved by the same amount.
                        final int currentItem = pager.getCurrentItem();
                        int pageCount = ((MainFragment.TopPagerAdapter) pager.getAdapter()).getRealCount();
                        updateChildScroll(currentItem % pageCount);

                        final Scrollable scrollable = getChildScrollableProvider().getScrollables().get(currentItem % pageCount);
                        if (scrollable instanceof TopFragment) {
                            ObservableOptional.toObservable(((TopFragment) scrollable).fiveContainer).subscribe(post -> post.setTranslationY(translationY));
                        }
                    });

                    animator.start();
                }
                break;
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (headerView != null) {
            final float y = headerView.getTranslationY();
            float minTranslationY = -(toolbar != null ? toolbar.getHeight() : 0);
            float maxTranslationY = 0;
            // dy is subtracted and the result is clamped. For example, y -20 with dy 50 gives -70,
            // which clamps to -56 for a 56-high toolbar, and scrolling back up can raise the value
            // no further than 0.
            final float translationY = ScrollUtils.getFloat(y - dy, minTranslationY, maxTranslationY);
            headerView.setTranslationY(translationY);

            // Neighbouring pages are kept at the same offset, so a swipe shows them already
            // aligned.
            updateAdjacentPages();
            getChildScrollableProvider().setHeaderOffset((int) translationY);
        }
    }

    protected abstract ChildScrollableProvider getChildScrollableProvider();

    protected void updateAdjacentPages() {
        // The current position is wrapped to a real page index, and the pages on either side are
        // updated when in range; the upper bound is checked against the adapter's full count.
        int currentIdx = pager.getCurrentItem() % ((MainFragment.TopPagerAdapter) pager.getAdapter()).getRealCount();
        int prevIdx = currentIdx - 1;
        int nextIdx = currentIdx + 1;

        if (prevIdx >= 0) {
            updateChildScroll(prevIdx);
        }

        if (nextIdx < pager.getAdapter().getCount()) {
            updateChildScroll(nextIdx);
        }
    }

    @Override
    public void onPageSelected(int position) {
        int idx = position % ((MainFragment.TopPagerAdapter) pager.getAdapter()).getRealCount();

        // The selected page is adjusted in a posted task so it runs after the current selection
        // handling; its neighbours are adjusted at once.
        new Handler(Looper.getMainLooper()).post(() -> updateChildScroll(idx));
        updateAdjacentPages();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    protected void updateChildScroll(int position) {
        final Scrollable newFragment = getChildScrollableProvider().getScrollables().get(position);
        // Pages whose view is not yet created are skipped, because adjustForScroll works on their
        // views.
        if (newFragment instanceof Fragment && ((Fragment) newFragment).getView() == null) return;
        if (newFragment != null) {
            newFragment.adjustForScroll((int) headerView.getTranslationY());
        }
    }

    @Override
    public void onTabReselected(int position) {
        // Reselecting a tab refreshes a list page, or resets the scroll of a
        // MainChannelTopFragment.
        Fragment currentFragment = ((FragmentStatePagerAdapter)pager.getAdapter()).getItem(position);
        if (currentFragment instanceof BaseListFragment) {
            ((BaseListFragment)currentFragment).refresh();
        } else if (currentFragment instanceof MainChannelTopFragment) {
            ((MainChannelTopFragment)currentFragment).resetScrollPosition();
        }
    }

    /**
     * Supplies the Scrollable children by page index and receives each new header offset from
     * onScrolled.
     */
    public interface ChildScrollableProvider {
        SparseArrayCompat<Scrollable> getScrollables();
        void setHeaderOffset(int headerOffset);
    }
}
