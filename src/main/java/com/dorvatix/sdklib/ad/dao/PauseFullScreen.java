/*
 * A pause screen for fullscreen playback. It parses the base pause screen's image and detail
 * button, then adds an optional survey button. The no-argument form relies on PauseScreen's
 * defaults.
 */
package com.dorvatix.sdklib.ad.dao;

import org.json.JSONException;
import org.json.JSONObject;

public class PauseFullScreen extends PauseScreen {

    /**
     * {
     *      "image": {},
     *      "detail_button": {},
     *      "survey_button": {}
     * }
     */

    private CaptionWithLink surveyButton;

    PauseFullScreen() {}

    PauseFullScreen(JSONObject object) throws JSONException {
        super(object);
        JSONObject surveyButtonObject = object.optJSONObject("survey_button");
        if(surveyButtonObject != null) {
            this.surveyButton = new CaptionWithLink(surveyButtonObject);
        }

    }

    public Boolean hasSurveyButton() {
        return surveyButton != null;
    }

    public CaptionWithLink getSurveyButton() {
        return surveyButton;
    }

}
