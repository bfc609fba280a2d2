/*
 * Holds the in-line play layout: video view, end action, and optional subtitle view, buttons,
 * progress bar and remaining time. The constructor requires "video_view" and "end_action" and
 * reads every other part only when its object exists, leaving the field null otherwise, so the
 * has... methods are presence checks. Sound and fullscreen buttons placed at SUBTITLE count as
 * valid only when a subtitle view exists, which hasValidSoundButton and hasValidFullScreenButton
 * enforce.
 */
package com.dorvatix.sdklib.ad.dao;

import com.dorvatix.sdklib.util.JSONUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PlayScreen {

    /**
     * {
     *      "video_view": {},
     *      "subtitle_view": {},
     *      "end_action": "...",
     *      "stop_button": {},
     *      "detail_button": {},
     *      "i_button": {},
     *      "lp_button": {},
     *      "sound_button": {},
     *      "progress_bar": {}
     * }
     */

    private VideoViewConfig videoViewConfig;

    private SubtitleViewConfig subtitleView;

    /**
     * Null when stop_button is absent, so hasCloseStopAction and hasPauseStopAction both return
     * false.
     */
    private StopAction stopButtonAction;

    private EndAction endAction;

    /**
     * Only the url of the i button is kept; when "i_button" exists its "url" is required.
     */
    private String iButtonUrl;

    private CaptionWithLink detailButton;

    private CaptionWithLink lpButton;

    /** Null if sound_button is absent */
    private ButtonPosition soundButtonPosition;

    /** Null if fullscreen_button is absent */
    private FullScreenButtonPosition fullScreenButtonPosition;

    private ProgressBarConfig progressBar;

    private RemainingTime remainingTime;

    enum StopAction {
        CLOSE,
        PAUSE
    }

    enum EndAction {
        CLOSE,
        STOP,
        AUTO_REPLAY
    }

    public enum ButtonPosition {
        LEFT,
        RIGHT,
        SUBTITLE
    }

    public enum FullScreenButtonPosition {
        LEFT_V,
        LEFT_H,
        RIGHT,
        SUBTITLE
    }

    PlayScreen(JSONObject object) throws JSONException {
        // "video_view" is required; getJSONObject throws JSONException when it is missing.
        this.videoViewConfig = new VideoViewConfig(object.getJSONObject("video_view"));
        this.endAction = JSONUtil.getEnum(EndAction.class, object, "end_action");
        JSONObject subtitleViewObject = object.optJSONObject("subtitle_view");
        if(subtitleViewObject != null) {
            this.subtitleView = new SubtitleViewConfig(subtitleViewObject);
        }
        JSONObject lpButtonObject = object.optJSONObject("lp_button");
        if(lpButtonObject != null) {
            this.lpButton = new CaptionWithLink(lpButtonObject);
        }
        JSONObject iButtonObject = object.optJSONObject("i_button");
        if(iButtonObject != null) {
            this.iButtonUrl = iButtonObject.getString("url");
        }
        JSONObject detailButtonObject = object.optJSONObject("detail_button");
        if(detailButtonObject != null) {
            this.detailButton = new CaptionWithLink(detailButtonObject);
        }
        JSONObject soundButtonObject = object.optJSONObject("sound_button");
        if(soundButtonObject != null) {
            // Inside each button object the "position" or "action" key is read through
            // JSONUtil.getEnum.
            this.soundButtonPosition = JSONUtil.getEnum(ButtonPosition.class, soundButtonObject, "position");
        }
        JSONObject stopButtonObject = object.optJSONObject("stop_button");
        if(stopButtonObject != null) {
            this.stopButtonAction = JSONUtil.getEnum(StopAction.class, stopButtonObject, "action");
        }
        JSONObject fullScreenButtonObject = object.optJSONObject("fullscreen_button");
        if(fullScreenButtonObject != null) {
            this.fullScreenButtonPosition = JSONUtil.getEnum(FullScreenButtonPosition.class, fullScreenButtonObject, "position");
        }
        JSONObject progressBarObject = object.optJSONObject("progress_bar");
        if(progressBarObject != null) {
            this.progressBar = new ProgressBarConfig(progressBarObject);
        }
        // Could return null, if remaining time should not be displayed
        JSONObject remainingTimeObject = object.optJSONObject("remaining_time");
        if (remainingTimeObject != null) {
            this.remainingTime = new RemainingTime(remainingTimeObject);
        }
    }

    /**
     * A null position passes here, but hasValidSoundButton checks for null first. Example:
     * SUBTITLE with no subtitle_view gives false, while RIGHT gives true.
     */
    private Boolean isSoundPositionValid() {
        return ((this.soundButtonPosition != ButtonPosition.SUBTITLE) || hasSubtitleView());
    }

    /**
     * Same rule as the sound button: SUBTITLE needs a subtitle view, and any other position
     * passes.
     */
    private Boolean isFullScreenPositionValid() {
        return ((this.fullScreenButtonPosition != FullScreenButtonPosition.SUBTITLE) || hasSubtitleView());
    }

    public VideoViewConfig getVideoViewConfig() {
        return videoViewConfig;
    }

    public SubtitleViewConfig getSubtitleView() {
        return subtitleView;
    }

    public CaptionWithLink getLpButton() {
        return lpButton;
    }

    public String getIButtonUrl() {
        return iButtonUrl;
    }

    public CaptionWithLink getDetailButton() {
        return detailButton;
    }

    public ButtonPosition getSoundButtonPosition() {
        return soundButtonPosition;
    }

    public FullScreenButtonPosition getFullScreenButtonPosition() {
        return fullScreenButtonPosition;
    }

    public ProgressBarConfig getProgressBar() {
        return progressBar;
    }

    public RemainingTime getRemainingTime() {
        return remainingTime;
    }

    public Boolean hasLpButton() {
        return lpButton != null;
    }

    public Boolean hasSubtitleView() {
        return subtitleView != null;
    }

    public Boolean hasIButtonUrl() {
        return iButtonUrl != null;
    }

    public Boolean hasDetailButton() {
        return detailButton != null;
    }

    /**
     * True only for a configured position that the layout can host.
     */
    public Boolean hasValidSoundButton() {
        return (soundButtonPosition != null) && (isSoundPositionValid());
    }

    public Boolean hasCloseStopAction() {
        return stopButtonAction == StopAction.CLOSE;
    }

    public Boolean hasPauseStopAction() {
        return stopButtonAction == StopAction.PAUSE;
    }

    /**
     * STOP has no query of its own and reads as neither auto replay nor close.
     */
    public Boolean isAutoReplay() {
        return this.endAction == EndAction.AUTO_REPLAY;
    }

    public Boolean isEndActionClose() {
        return this.endAction == EndAction.CLOSE;
    }

    public Boolean hasValidFullScreenButton() {
        return (fullScreenButtonPosition != null) && (isFullScreenPositionValid());
    }

    public Boolean hasProgressBar() {
        return progressBar != null;
    }
}
