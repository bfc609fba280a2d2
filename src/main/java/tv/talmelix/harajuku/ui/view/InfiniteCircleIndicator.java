/*
 * Draws one dot for each distinct page of an InfiniteViewPager, centred in a row. The current
 * page's dot is solid white and the others are half-transparent white. setViewPager adds a
 * listener that redraws on each page change, and onDraw reads the page count and position from the
 * pager every time it runs.
 */
package tv.talmelix.harajuku.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Row of dots for an InfiniteViewPager; the dot of the current page is filled.
 */
public class InfiniteCircleIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private InfiniteViewPager pager;

    public InfiniteCircleIndicator(Context context) {
        this(context, null);
    }

    public InfiniteCircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        radius = 3 * getResources().getDisplayMetrics().density;
    }

    public void setViewPager(InfiniteViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits one dot's diameter plus one radius of space above and below: a 3 dp
        // radius gives 12 dp, plus padding.
        int height = (int) (radius * 4) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = pager == null ? 0 : pager.getPageCount();
        // With no pager, no pages or a single page, nothing is drawn.
        if (count <= 1) return;
        // The virtual position wraps onto the distinct pages; for example, with 5 pages, position
        // 12 lights dot 2.
        int current = pager.getRealCurrentItem() % count;
        float gap = radius * 4;
        // Dot centres are four radii apart and the row is centred. With width 300, gap 12 and 5
        // dots, the row spans 48, so the first centre is at 126.
        float startX = (getWidth() - gap * (count - 1)) / 2f;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
            canvas.drawCircle(startX + gap * i, y, radius, paint);
        }
    }
}
