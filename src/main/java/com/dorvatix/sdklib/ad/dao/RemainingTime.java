/*
 * Carries no data; the JSON passed in is ignored, so only presence matters.
 */
package com.dorvatix.sdklib.ad.dao;

import org.json.JSONObject;

public class RemainingTime {

    RemainingTime(JSONObject object) {

    }

}
