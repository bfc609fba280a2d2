/*
 * Pause screen layout parsed from JSON: an optional detail button and an image setting that is
 * always present. A missing "image" object, or the no-argument constructor, gives the default
 * PauseImage with gray-out 0.5. Either way getImage has a value after construction.
 */
package com.dorvatix.sdklib.ad.dao;

import org.json.JSONException;
import org.json.JSONObject;

public class PauseScreen {

    /**
     * {
     *      "image": {},
     *      "detail_button": {}
     * }
     */

    private CaptionWithLink detailButton;

    private PauseImage image;

    PauseScreen() {
        this.image = new PauseImage();
    }

    PauseScreen(JSONObject object) throws JSONException {
        JSONObject detailButtonObject = object.optJSONObject("detail_button");
        if(detailButtonObject != null) {
            this.detailButton = new CaptionWithLink(detailButtonObject);
        }
        JSONObject imageObject = object.optJSONObject("image");
        if(imageObject != null) {
            this.image = new PauseImage(imageObject);
        } else {
            this.image = new PauseImage();
        }
    }

    public PauseImage getImage() {
        return image;
    }

    public CaptionWithLink getDetailButton() {
        return detailButton;
    }

    public Boolean hasDetailButton() {
        return this.detailButton != null;
    }

}
