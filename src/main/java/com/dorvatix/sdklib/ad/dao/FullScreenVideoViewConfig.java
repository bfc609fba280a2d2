/*
 * Reads the optional "sound" mode for the fullscreen video view; a null object or a missing key
 * leaves it at CURRENT, while a present key goes through JSONUtil.getEnum.
 */
package com.dorvatix.sdklib.ad.dao;

import com.dorvatix.sdklib.util.JSONUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class FullScreenVideoViewConfig {

    /**
     * {
     *     "sound": "..."
     * }
     */

    private Sound sound = Sound.CURRENT;

    public enum Sound {
        ON,
        OFF,
        CURRENT
    }

    FullScreenVideoViewConfig(JSONObject object) throws JSONException {
        if(object != null) {
            if (object.has("sound")) {
                this.sound = JSONUtil.getEnum(Sound.class, object, "sound");
            }
        }
    }

    public Sound getSound() {
        return sound;
    }

}
