/*
 * One cap rule parsed from JSON, with a required integer count and duration that are read once and
 * never changed.
 */
package com.dorvatix.sdklib.ad;

import org.json.JSONException;
import org.json.JSONObject;

public class FrequencyCap {
    private final Integer count;
    private final Integer duration;

    public FrequencyCap(JSONObject capObject) throws JSONException {
        count = capObject.getInt("count");
        duration = capObject.getInt("duration");
    }

    public Integer getCount() {
        return count;
    }

    public Integer getDuration() {
        return duration;
    }
}
