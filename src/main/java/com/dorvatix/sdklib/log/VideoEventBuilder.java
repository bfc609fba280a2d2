/*
 * Fluent builder that fills a VideoEvent step by step, with each setter returning the builder so
 * calls can be chained. It can start from a fresh event or wrap an existing one, in which case
 * that instance is changed in place. build returns the same event object rather than a copy, so
 * setter calls made after build still change it.
 */
package com.dorvatix.sdklib.log;

import android.content.res.Resources;

import com.dorvatix.sdklib.ad.Campaign;
import com.dorvatix.sdklib.util.TimeUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class VideoEventBuilder {
    private VideoEvent event;

    public VideoEventBuilder() {
        this.event = new VideoEvent();
    }

    public VideoEventBuilder(VideoEvent event) {
        this.event = event;
    }

    public VideoEventBuilder setScreenSize() {
        // Resources.getSystem reads the system display metrics rather than the app's
        // configuration, giving the full display size in pixels.
        this.event.setScreenWidth(Integer.valueOf(Resources.getSystem().getDisplayMetrics().widthPixels));
        this.event.setScreenHeight(Integer.valueOf(Resources.getSystem().getDisplayMetrics().heightPixels));
        return this;
    }

    public VideoEventBuilder setEventType(int eventType) {
        this.event.setEventType(Integer.valueOf(eventType));
        return this;
    }

    public VideoEventBuilder setCampaign(Campaign c) {
        this.event.setCampaignName(c.getMedia());
        this.event.setCampaignLink(c.getArea());
        this.event.setDuration(c.getFlightAdId());
        return this;
    }

    public VideoEventBuilder setViewDimension(VideoViewDimension videoViewDimension) {
        this.event.setViewLeft(Integer.valueOf(videoViewDimension.getWidth()));
        this.event.setViewTop(Integer.valueOf(videoViewDimension.getHeight()));
        this.event.setViewWidth(Integer.valueOf(videoViewDimension.getVisibleWidth()));
        this.event.setViewHeight(Integer.valueOf(videoViewDimension.getVisibleHeight()));
        this.event.setViewOrientation(Integer.valueOf(videoViewDimension.getScrollOffset()));
        return this;
    }

    public VideoEventBuilder setSourceUrl(String sourceUrl) {
        this.event.setSourceUrl(sourceUrl);
        return this;
    }

    public VideoEventBuilder setTimestampNow() {
        // The timestamp is taken when this method runs, not when build is called.
        this.event.setTimestamp(TimeUtil.currentTimestamp());
        return this;
    }

    /**
     * Converts milliseconds to seconds with two decimals, so 1500 gives "1.50" and 1234 gives
     * "1.23". DecimalFormat uses US symbols, so the decimal separator is always a dot.
     */
    public VideoEventBuilder setTimeOffset(int millics) {
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        this.event.setTimeOffset(df.format(Double.valueOf(((double) millics) / 1000.0d).doubleValue()));
        return this;
    }

    public VideoEventBuilder setSessionId(String sessionId) {
        this.event.setSessionId(sessionId);
        return this;
    }

    public VideoEvent build() {
        return this.event;
    }
}
