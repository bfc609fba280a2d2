/*
 * A progress bar driven by the video view. Attaching a player sets the maximum to its duration and
 * shows the current position. Each progress tick updates the bar and an optional remaining-time
 * text, but ticks within the same 100 ms step are skipped.
 */
package com.dorvatix.sdklib.ad.vo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvatix.sdklib.R;
import com.dorvatix.sdklib.media.O8MediaPlayer;

/**
 *
 * A ProgressBar that records videoView progress and optionally displays time
 * using an external TextView
 */
public class O8ProgressBar extends ProgressBar implements O8VideoView.PlayerListener, O8VideoView.ProgressListener {

    private TextView displayedTimeView;
    /**
     * Starts at -1 so that the first tick, at any non-negative position, always renders.
     */
    private int lastPercent = -1;
    private int durationMs;

    public O8ProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressWarnings("unused")
    public O8ProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    Boolean hasTimeView() {
        return displayedTimeView != null;
    }

    @Override
    public void onProgress(int ms) {
        // A 100 ms step index: 12345 ms gives 123, and 12399 ms gives the same step, so there is
        // no redraw.
        int currentPercent = (ms / 100);

        // Only render when the position moves to another 100 ms step.
        if(currentPercent != lastPercent) {
            if (hasTimeView()) {
                // Remaining time as m:ss: with duration 90000 and ms 12345, 77655 ms are left,
                // which gives 1 minute and 77 % 60 = 17 seconds, so "1:17".
                int msLeft = durationMs - ms;
                int minLeft = msLeft / 60000;
                int secondsLeft = (msLeft / 1000) % 60;
                displayedTimeView.setText(String.format("%d:%02d", minLeft, secondsLeft));
            }
            setProgress(ms);
            lastPercent = currentPercent;
        }
    }

    @Override
    public void onPlayerAttached(O8MediaPlayer player) {
        durationMs = player.getDuration();
        setMax(durationMs);
        onProgress(player.getCurrentPosition());
    }

    void setColor(String colorString) {
        // Expects the progress drawable to be a LayerDrawable holding the primary-colour layer id;
        // SRC_IN tints that layer with the parsed colour.
        LayerDrawable layerDrawable = (LayerDrawable) getProgressDrawable();
        Drawable progress = layerDrawable.findDrawableByLayerId(R.id.vt_progress_bar_primary_color);
        progress.setColorFilter(Color.parseColor(colorString), PorterDuff.Mode.SRC_IN);
    }

    void setDisplayedTimeTextView(TextView view) {
        displayedTimeView = view;
    }
}
