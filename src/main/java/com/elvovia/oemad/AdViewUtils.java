/*
 * Small view helpers for ad layouts: one detaches a view from its current parent, the other builds
 * a text label sized in raw pixels.
 */
package com.elvovia.oemad;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

class AdViewUtils {
    static void removeFromParent(View view) {
        // A null view, or one whose parent is not a ViewGroup, is left alone.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** fontSize is in pixels. */
    static TextView createTextView(Context context, String text, float fontSize, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize);
        view.setTextColor(color);
        return view;
    }
}
