/*
 * Reports taps on a view. ACTION_DOWN stores the press point. On ACTION_UP, onClick fires only if
 * the finger stayed within the touch slop on both axes.
 */
package com.elvovia.oemad;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Turns a tap (press and release without moving past the touch slop) into onClick with the
 * release point in the view's pixels.
 */
class TouchHandler implements View.OnTouchListener {
    interface TouchCallback {
        void onClick(float x, float y);
    }

    private final int touchSlop;
    private final TouchCallback callback;
    private float downX, downY;

    TouchHandler(View view, TouchCallback callback) {
        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                // Each axis is checked on its own. With a slop of 8, a release 5 px right and 5 px
                // down still counts as a tap.
                if (Math.abs(event.getX() - downX) <= touchSlop && Math.abs(event.getY() - downY) <= touchSlop) {
                    callback.onClick(event.getX(), event.getY());
                }
                break;
        }
        // Returning true claims every event, so this listener sees ACTION_UP and the view's own
        // click handling never runs.
        return true;
    }
}
