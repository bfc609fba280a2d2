// Stand-in for RecyclerTabLayout (nshmura): a horizontal RecyclerView of tabs that follows a
// ViewPager, marks the current tab (selected state and an indicator line) and badged tabs.
// Layout attributes read (by name, from the app's namespace): rtl_tabIndicatorColor,
// rtl_tabIndicatorHeight.
package com.nshmura.recyclertablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class RecyclerTabLayout extends RecyclerView {

  public interface OnTabSelectedListener {
    void onTabSelected(int position);
  }

  public interface OnTabReselectedListener {
    void onTabReselected(int position);
  }

  /** A looping pager adapter: its count repeats getRealCount() real tabs. */
  public interface LoopProvider {
    int getRealCount();
  }

  public abstract static class Adapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<T> {
    protected ViewPager viewPager;

    public Adapter(ViewPager viewPager) {
      this.viewPager = viewPager;
    }

    public ViewPager getViewPager() {
      return viewPager;
    }

    /** Real tabs; looping adapters repeat them over getItemCount(). */
    public int getTabCount() {
      return getItemCount();
    }
  }

  private final LinearLayoutManager layoutManager;
  private final Paint indicatorPaint = new Paint();
  private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private int indicatorHeight;
  private ViewPager viewPager;
  private Adapter<?> adapter;
  private OnTabSelectedListener onTabSelectedListener;
  private OnTabReselectedListener onTabReselectedListener;
  private List<Integer> badgePositions;

  public RecyclerTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
    layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    setLayoutManager(layoutManager);
    setItemAnimator(null);
    float density = getResources().getDisplayMetrics().density;
    indicatorHeight = Math.round(2 * density);
    indicatorPaint.setColor(Color.WHITE);
    badgePaint.setColor(Color.RED);
    // Only these two attributes are read; the library's other tab attributes, such as padding,
    // widths, text appearance and background, are ignored.
    for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
      int id = attrs.getAttributeNameResource(i);
      if (id == 0 || id >>> 24 == 0x01) continue; // framework attributes
      TypedArray a = context.obtainStyledAttributes(attrs, new int[] {id});
      if ("rtl_tabIndicatorColor".equals(attrs.getAttributeName(i))) {
        indicatorPaint.setColor(a.getColor(0, 0));
      } else if ("rtl_tabIndicatorHeight".equals(attrs.getAttributeName(i))) {
        indicatorHeight = a.getDimensionPixelSize(0, indicatorHeight);
      }
      a.recycle();
    }
    GestureDetector taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        View child = findChildViewUnder(e.getX(), e.getY());
        if (child != null && viewPager != null && onTabReselectedListener != null
            && getChildAdapterPosition(child) == viewPager.getCurrentItem()) {
          onTabReselectedListener.onTabReselected(viewPager.getCurrentItem());
        }
        return false;
      }
    });
    addOnItemTouchListener(new SimpleOnItemTouchListener() {
      @Override
      public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        taps.onTouchEvent(e);
        return false;
      }
    });
  }

  /**
   * Unlike the library, which builds a default adapter of the pager's titles here, this only
   * attaches the page listener and leaves the strip without tabs until setUpWithAdapter.
   */
  public void setUpWithViewPager(ViewPager viewPager) {
    if (this.viewPager == viewPager) return;
    this.viewPager = viewPager;
    // Only page selection is followed, so the indicator jumps to the new tab instead of sliding
    // with onPageScrolled as in the library.
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        scrollToTab(position);
        if (onTabSelectedListener != null) onTabSelectedListener.onTabSelected(position);
      }
    });
  }

  public void setUpWithAdapter(Adapter<?> adapter) {
    this.adapter = adapter;
    setUpWithViewPager(adapter.getViewPager());
    setAdapter(adapter);
    scrollToTab(viewPager.getCurrentItem());
  }

  /** Moves the pager to the tab at position; the tab strip follows. */
  public void setCurrentItem(int position, boolean smoothScroll) {
    if (viewPager != null) viewPager.setCurrentItem(position, smoothScroll);
    scrollToTab(position);
  }

  public void setOnTabSelectedListener(OnTabSelectedListener listener) {
    onTabSelectedListener = listener;
  }

  public void setOnTabReselectedListener(OnTabReselectedListener listener) {
    onTabReselectedListener = listener;
  }

  /** Real tab indexes that get a badge dot; null for none. Takes effect on the next redraw. */
  public void setBadgePositions(List<Integer> positions) {
    badgePositions = positions;
    invalidate();
  }

  /** Brings the tab to the middle of the strip (a tab not laid out yet counts as wide as the first). */
  private void scrollToTab(int position) {
    View tab = layoutManager.findViewByPosition(position);
    if (tab == null && getChildCount() > 0) tab = getChildAt(0);
    int tabWidth = tab != null ? tab.getWidth() : 0;
    layoutManager.scrollToPositionWithOffset(position, (getWidth() - tabWidth) / 2);
    updateSelection();
  }

  private void updateSelection() {
    int current = viewPager == null ? NO_POSITION : viewPager.getCurrentItem();
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setSelected(getChildAdapterPosition(getChildAt(i)) == current);
    }
    invalidate();
  }

  /** A new size re-centres the current tab, now that tabs have widths. */
  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    super.onLayout(changed, l, t, r, b);
    if (changed && viewPager != null) post(() -> scrollToTab(viewPager.getCurrentItem()));
    updateSelection();
  }

  @Override
  protected void dispatchDraw(Canvas canvas) {
    super.dispatchDraw(canvas);
    if (viewPager == null) return;
    View tab = layoutManager.findViewByPosition(viewPager.getCurrentItem());
    if (tab != null) {
      canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
    }
    int tabCount = adapter == null ? 0 : adapter.getTabCount();
    if (badgePositions == null || tabCount == 0) return;
    float radius = 3 * getResources().getDisplayMetrics().density;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      int position = getChildAdapterPosition(child);
      if (position != NO_POSITION && badgePositions.contains(position % tabCount)) {
        canvas.drawCircle(child.getRight() - 2 * radius, child.getTop() + 2 * radius, radius, badgePaint);
      }
    }
  }
}
