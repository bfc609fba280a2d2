/*
 * Holds nothing; the JSON given is unused, so only its existence counts.
 */
package com.dorvatix.sdklib.ad.dao;

import org.json.JSONObject;

class ReplayButton {

    ReplayButton(JSONObject object) {

    }

}
