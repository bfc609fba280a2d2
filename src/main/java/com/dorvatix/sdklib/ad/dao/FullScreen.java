/*
 * Holds the fullscreen play layout parsed from JSON: rotation and orientation, a background colour
 * and optional image, optional detail and survey buttons, seek bar and remaining-time display, a
 * sound flag and the inner video view config. When a background url is given, the constructor
 * starts an asynchronous download right away, and getBackgroundDrawable later reads whatever that
 * download has produced. The no-argument constructor supplies defaults when there is no fullscreen
 * section.
 */
package com.dorvatix.sdklib.ad.dao;

import android.graphics.drawable.Drawable;

import com.dorvatix.sdklib.util.JSONUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class FullScreen {

    /**
     * {
     *      "video_view": {},
     *      "allow_rotate": true,
     *      "orientation": "...",
     *      "background": {
     *          "url": "https://example.com/landscape.jpg",
     *          "color": "#000000",
     *      },
     *      "detail_button": {},
     *      "survey_button": {},
     *      "sound_button": {},
     *      "seek_bar": {},
     *      "remaining_time": {}
     * }
     */

    private Boolean allowRotate;

    /**
     * Only whether "sound_button" exists matters; its contents are not read.
     */
    private Boolean soundEnabled = false;

    private Orientation orientation;

    private String backgroundUrl;

    private String backgroundColor;

    /**
     * Black, used when the JSON has no background object and by the default constructor.
     */
    private String defaultBackgroundColor = "#000000";

    private CaptionWithLink detailButton;

    private CaptionWithLink surveyButton;

    private ProgressBarConfig seekBar;

    private RemainingTime remainingTime;

    private FullScreenVideoViewConfig videoViewConfig;

    /**
     * Created only when a background url is present; it downloads that image off the calling
     * thread.
     */
    private ImageDownloadTask backgroundLoader;

    /**
     * Defaults: rotation allowed, portrait, black background, and a video view config whose sound
     * stays CURRENT because it is built from null.
     */
    FullScreen() throws JSONException {
        this.allowRotate = true;
        this.orientation = Orientation.PORTRAIT;
        this.backgroundColor = this.defaultBackgroundColor;
        this.videoViewConfig = new FullScreenVideoViewConfig(null);
    }

    FullScreen(JSONObject object) throws JSONException {
        JSONObject videoViewObject = object.optJSONObject("video_view");
        this.videoViewConfig = new FullScreenVideoViewConfig(videoViewObject);
        // "allow_rotate" is required; getBoolean throws JSONException when it is missing.
        this.allowRotate = object.getBoolean("allow_rotate");
        this.orientation = JSONUtil.getEnum(Orientation.class, object, "orientation");
        JSONObject backgroundObject = object.optJSONObject("background");
        if(backgroundObject != null) {
            // The url may be absent, but once a background object exists its "color" is required.
            this.backgroundUrl = backgroundObject.optString("url", null);
            this.backgroundColor = backgroundObject.getString("color");
            if(backgroundUrl != null) {
                backgroundLoader = new ImageDownloadTask();
                // The download runs on its own; the constructor returns without waiting for it.
                backgroundLoader.execute(this.backgroundUrl);
            }
        } else {
            this.backgroundColor = this.defaultBackgroundColor;
        }
        JSONObject detailButtonObject = object.optJSONObject("detail_button");
        if(detailButtonObject != null) {
            this.detailButton = new CaptionWithLink(detailButtonObject);
        }
        JSONObject surveyButtonObject = object.optJSONObject("survey_button");
        if(surveyButtonObject != null) {
            this.surveyButton = new CaptionWithLink(surveyButtonObject);
        }
        JSONObject seekBarObject = object.optJSONObject("seek_bar");
        if(seekBarObject != null) {
            this.seekBar = new ProgressBarConfig(seekBarObject);
        }
        // Could return null, if remaining time should not be displayed
        JSONObject remainingTimeObject = object.optJSONObject("remaining_time");
        if(remainingTimeObject != null) {
            this.remainingTime = new RemainingTime(remainingTimeObject);
        }
        JSONObject soundButtonObject = object.optJSONObject("sound_button");
        if(soundButtonObject != null) {
            this.soundEnabled = true;
        }
    }

    public Boolean getAllowRotate() {
        return allowRotate;
    }

    public Boolean hasSeekBar() {
        return seekBar != null;
    }

    public Boolean hasDetailButton() {
        return detailButton != null;
    }

    public Boolean hasSurveyButton() {
        return surveyButton != null;
    }

    public Boolean isSoundEnabled() {
        return this.soundEnabled;
    }

    public Boolean hasBackgroundUrl() {
        return this.backgroundUrl != null;
    }

    public FullScreenVideoViewConfig getVideoViewConfig() {
        return videoViewConfig;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    /**
     * backgroundLoader exists only when hasBackgroundUrl is true, so check that first; the
     * drawable stays null until the download finishes, and also when it fails.
     */
    public Drawable getBackgroundDrawable() {
        return backgroundLoader.getDrawable();
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public CaptionWithLink getDetailButton() {
        return detailButton;
    }

    public CaptionWithLink getSurveyButton() {
        return surveyButton;
    }

    public ProgressBarConfig getSeekBar() {
        return seekBar;
    }

    public RemainingTime getRemainingTime() {
        return remainingTime;
    }

    public enum Orientation {
        LANDSCAPE,
        PORTRAIT
    }

}
