/*
 * Says where subtitles sit relative to the video (overlay or underlay) and how their text is
 * aligned. Both "position" and "alignment" are read through JSONUtil.getEnum for every subtitle
 * view object. The values do not change after construction.
 */
package com.dorvatix.sdklib.ad.dao;

import com.dorvatix.sdklib.util.JSONUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class SubtitleViewConfig {

    /**
     * {
     *     "position": "...",
     *     "alignment": "..."
     * }
     */

    public enum Position {
        OVERLAY,
        UNDERLAY
    }

    public enum Alignment {
        LEFT,
        RIGHT,
        CENTER
    }

    private Position position;

    private Alignment alignment;

    SubtitleViewConfig(JSONObject object) throws JSONException {
        this.position = JSONUtil.getEnum(Position.class, object, "position");
        this.alignment = JSONUtil.getEnum(Alignment.class, object, "alignment");
    }

    public Position getPosition() {
        return position;
    }

    public Alignment getAlignment() {
        return alignment;
    }

}
