package com.dorvatix.sdklib.ad.vo;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorvatix.sdklib.ad.dao.Subtitle;
import com.dorvatix.sdklib.ad.dao.SubtitleViewConfig;

import java.util.HashMap;

/**
 * Shows subtitles on the video. TextView subclass, but implements O8VideoView.ProgressListener,
 * in order to know when to show subtitles.
 */

public class SubtitleTextView extends AppCompatTextView implements O8VideoView.ProgressListener {
    private HashMap<Integer, Subtitle> subtitles;
    /**
     * -1 means no second has been shown yet, so the first progress callback after setSubtitles
     * always writes text.
     */
    int lastSecond;

    public SubtitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Subtitles must be set through here or setSubtitles before the view is registered for
     * progress, since onProgress reads the map without a null check.
     */
    void setup(SubtitleViewConfig.Alignment position, HashMap<Integer, Subtitle> subtitles) {
        this.setSubtitles(subtitles);
        setAlignment(position);
        this.setVisibility(VISIBLE);
    }

    //sets the subtitles hash, with time in seconds as keys
    void setSubtitles(HashMap<Integer, Subtitle> subtitles) {
        this.subtitles = subtitles;
        lastSecond = -1;
        this.setEllipsize(TextUtils.TruncateAt.END);
        this.setHorizontallyScrolling(false);
        setSingleLine();
    }

    private void setAlignment(SubtitleViewConfig.Alignment align) {
        switch (align) {
            case LEFT:
                this.setGravity(Gravity.LEFT);
                break;
            case RIGHT:
                this.setGravity(Gravity.RIGHT);
                break;
            case CENTER:
                this.setGravity(Gravity.CENTER_HORIZONTAL);
                break;
        }
    }

    //called on playback progress. When the second changes, sets the text for the current second
    //(empty if there is none) and makes the view visible, in case it had been hidden.
    @Override
    public void onProgress(int currentPosition) {
        // For example, 2999 ms gives second 2 and 3000 ms gives second 3, so the text changes at
        // most once per second.
        int sec = currentPosition / 1000; //integer division to get seconds
        if (sec != lastSecond) {
            String text = "";

            if (subtitles.containsKey(sec)) {
                text = subtitles.get(sec).getText();
                // A 30-character subtitle becomes its first 24 characters plus "...", which is 27
                // characters shown.
                final int maxLen = 24;
                if (text.length() > maxLen) {
                    text = text.substring(0, maxLen) + "...";
                }

                this.setVisibility(VISIBLE);
            }
            // A second with no entry clears the text but leaves the visibility as it is.
            setText(text);
            lastSecond = sec;
        }
    }
}
