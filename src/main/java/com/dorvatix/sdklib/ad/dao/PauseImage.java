/*
 * Gray-out alpha for the pause image; the default constructor uses 0.5, while the JSON constructor
 * requires "gray_out_alpha" and throws JSONException without it.
 */
package com.dorvatix.sdklib.ad.dao;

import org.json.JSONException;
import org.json.JSONObject;

public class PauseImage {

    /**
     * {
     *      "gray_out_alpha": 0.3
     * }
     */

    double grayOutAlpha;

    double defaultGrayOutAlpha = 0.5;

    PauseImage() {
        this.grayOutAlpha = this.defaultGrayOutAlpha;
    }

    PauseImage(JSONObject object) throws JSONException {
        this.grayOutAlpha = object.getDouble("gray_out_alpha");
    }

    public Double getGrayOutAlpha() {
        return this.grayOutAlpha;
    }

}
