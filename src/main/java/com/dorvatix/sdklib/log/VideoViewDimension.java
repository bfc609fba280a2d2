/*
 * Records an O8VideoView's layout at construction: its full size, the part visible on screen, and
 * the vertical scroll offset of the nearest scrolling ancestor. The no-argument form leaves all
 * five values at zero.
 */
package com.dorvatix.sdklib.log;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;

import androidx.core.view.ScrollingView;

import com.dorvatix.sdklib.ad.vo.O8VideoView;

public class VideoViewDimension {

    private int width = 0;
    private int height = 0;
    private int visibleWidth = 0;
    private int visibleHeight = 0;
    private int scrollOffset = 0;

    public VideoViewDimension () {};

    public VideoViewDimension (O8VideoView videoView) {
        width = videoView.getWidth();
        height = videoView.getHeight();

        Rect rect = new Rect();
        // Example: a 300 by 200 view with its lower half scrolled off screen gives a visible size
        // of 300 by 100.
        videoView.getGlobalVisibleRect(rect);

        visibleWidth = rect.width();
        visibleHeight = rect.height();

        ScrollingView scrollingParent = findScrollingParent(videoView);

        if (scrollingParent == null) {
            // With no scrolling ancestor, the offset stays zero.
            scrollOffset = 0;
        } else {
            scrollOffset = scrollingParent.computeVerticalScrollOffset();
        }

    }

    private ScrollingView findScrollingParent (View view) {
        // Walks up one parent at a time and returns null at a parent that is not a View, such as
        // the root of the hierarchy.
        if (view.getParent() != null && view.getParent() instanceof View) {
            boolean isLastView = view.getParent() instanceof ScrollingView;
            ViewParent parent = view.getParent();

            if (isLastView) {
                return (ScrollingView) parent;
            }

            return findScrollingParent((View) parent);
        }

        return null;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getVisibleWidth() {
        return visibleWidth;
    }

    public int getVisibleHeight() {
        return visibleHeight;
    }

    public int getScrollOffset() {
        return scrollOffset;
    }
}
