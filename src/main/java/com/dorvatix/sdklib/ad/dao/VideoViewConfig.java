/*
 * Configures the in-line video view: aspect ratio, whether sound starts on, what a tap does, and
 * the link url. "aspect" is required and mapped by AspectRatio.fromString; an unrecognised string
 * yields a null aspect ratio.
 */
package com.dorvatix.sdklib.ad.dao;

import com.dorvatix.sdklib.util.JSONUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoViewConfig {

    /**
     * {
     *      "aspect": "16:9" | "9:16" | "1:1",
     *      "sound": false,
     *      "action": "...",
     *      "url": "https://example.com"
     * }
     */

    public enum AspectRatio {
        SIXTEEN_NINE(16, 9), NINE_SIXTEEN(9, 16), ONE_ONE(1, 1);

        private int width;
        private int height;

        AspectRatio(int width, int height) {
            this.width = width;
            this.height = height;
        }

        /**
         * Exact match only: "16:9" gives width 16 and height 9, while "16 : 9" or any other text
         * returns null.
         */
        public static AspectRatio fromString(String aspectRatio) {
            switch (aspectRatio) {
                case "16:9":
                    return SIXTEEN_NINE;
                case "9:16":
                    return NINE_SIXTEEN;
                case "1:1":
                    return ONE_ONE;
            }
            return null;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    public enum OnClickAction {
        LINK,
        FULLSCREEN,
        PAUSE
    }

    private OnClickAction onClickAction;

    private AspectRatio aspectRatio;

    private Boolean sound;

    private String linkUrl;

    VideoViewConfig(JSONObject object) throws JSONException {
        this.aspectRatio = AspectRatio.fromString(object.getString("aspect"));
        // Sound defaults to false when the key is absent.
        this.sound = object.optBoolean("sound", false);
        // Read with JSONUtil.optEnum, and the branch below also handles a null action.
        this.onClickAction = JSONUtil.optEnum(OnClickAction.class, object, "action");
        // The url is required only when clicking opens a link
        if(onClickAction != null && onClickAction == OnClickAction.LINK) {
            // getString throws JSONException here when "url" is missing; the else branch leaves
            // linkUrl null instead.
            this.linkUrl = object.getString("url");
        } else {
            this.linkUrl = object.optString("url", null);
        }
    }

    public AspectRatio getAspectRatio() {
        return aspectRatio;
    }

    public Boolean getSound() {
        return sound;
    }

    public OnClickAction getOnClickAction() {
        return onClickAction;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

}
