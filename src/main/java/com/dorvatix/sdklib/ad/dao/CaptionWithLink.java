/*
 * Holds a caption and the link it leads to, parsed from one JSON object; both "caption" and "url"
 * are required, so a missing key makes the constructor throw JSONException.
 */
package com.dorvatix.sdklib.ad.dao;

import org.json.JSONException;
import org.json.JSONObject;

public class CaptionWithLink {

    /**
     * {
     *      "caption": "CAPTION",
     *      "url": "https://example.com"
     * }
     */

    private String caption;

    private String url;

    CaptionWithLink(JSONObject object) throws JSONException {
        this.caption = object.getString("caption");
        this.url = object.getString("url");
    }

    public String getCaption() {
        return caption;
    }

    public String getUrl() {
        return url;
    }

}
