/*
 * Models an end screen parsed from JSON. It has optional replay, detail and survey buttons, plus
 * an image config that is always present and falls back to a default Image when absent. The
 * picture comes either from the Image's url download or from a video frame that callers capture
 * and hand in through setBitmap. shouldShowAt tells the player when that capture is due, and it
 * stays false once a bitmap is set or the image has a url.
 */
package com.dorvatix.sdklib.ad.dao;

import android.graphics.Bitmap;

import org.json.JSONException;
import org.json.JSONObject;

public class EndScreen {

    /**
     * {
     *     "replay_button": {},
     *     "image": {},
     *     "detail_button": {},
     *     "survey_button": {}
     * }
     *
     */

    private Bitmap bitmap;

    /**
     * Parsed only to record that the replay button was configured; hasReplayButton is its sole
     * use.
     */
    private ReplayButton replayButton;

    private CaptionWithLink surveyButton;

    private CaptionWithLink detailButton;

    private Image image;

    /**
     * Used when there is no end screen object: no buttons, and a default Image that captures the
     * last frame.
     */
    EndScreen() {
        this.image = new Image();
    }

    EndScreen(JSONObject object) throws JSONException {

        JSONObject replayButtonObject = object.optJSONObject("replay_button");
        if(replayButtonObject != null) {
            this.replayButton = new ReplayButton(replayButtonObject);
        }
        JSONObject imageObject = object.optJSONObject("image");
        if(imageObject != null) {
            this.image = new Image(imageObject);
        } else {
            this.image = new Image();
        }
        JSONObject detailButtonObject = object.optJSONObject("detail_button");
        if(detailButtonObject != null) {
            detailButton = new CaptionWithLink(detailButtonObject);
        }
        JSONObject surveyButtonObject = object.optJSONObject("survey_button");
        if(surveyButtonObject != null) {
            this.surveyButton = new CaptionWithLink(surveyButtonObject);
        }

    }

    public Boolean hasReplayButton() {
        return replayButton != null;
    }

    public Boolean hasDetailButton() {
        return detailButton != null;
    }

    public Boolean hasSurveyButton() {
        return surveyButton != null;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public Image getImage() {
        return this.image;
    }

    public CaptionWithLink getDetailButton() {
        return this.detailButton;
    }

    public CaptionWithLink getSurveyButton() {
        return this.surveyButton;
    }

    /**
     * Returns true when a video frame should be captured now. Example with frame_in_second 5: a
     * position of 5400 ms gives 5400/1000 = 5, so true; 6000 ms gives 6, so false. Integer
     * division keeps it true across the whole fifth second.
     */
    public Boolean shouldShowAt(Integer currentPositionMillis, Integer totalDurationMillis) {

        Boolean should = false;
        if((this.bitmap == null) && (!this.image.hasUrl())) {
            if(this.image.isFrameInSecondSet()) {
                should = (currentPositionMillis/1000) == (this.image.getFrameInSecond());
            } else {
                // FIRST captures as soon as playback has moved past zero; any other position,
                // including null, waits until the position reaches the total duration.
                if(this.image.getFramePosition() == Image.FramePosition.FIRST) {
                    should = currentPositionMillis > 0;
                } else {
                    should = currentPositionMillis >= totalDurationMillis;
                }
            }
        }

        return should;
    }

}
