/*
 * Bar colour as a string from "color"; null when the key is absent, leaving the choice to the
 * caller.
 */
package com.dorvatix.sdklib.ad.dao;

import org.json.JSONObject;

public class ProgressBarConfig {

    /**
     * {
     *     "color": "#FFC39F"
     * }
     */

    private String color;

    ProgressBarConfig(JSONObject object) {
        this.color = object.optString("color", null);
    }

    public String getColor() {
        return this.color;
    }

}
