/*
 * Describes an end-screen image that is either downloaded from a url or taken from a video frame
 * chosen by second or by first/last position. When a url is given the download starts in the
 * constructor and both frame fields stay null; otherwise frame_in_second is tried first and
 * frame_at_position is read only when that is absent.
 */
package com.dorvatix.sdklib.ad.dao;

import android.graphics.drawable.Drawable;

import com.dorvatix.sdklib.util.JSONUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class Image {

    /**
     * {
     *      "url": "https://example.com/image.jpg",
     *      "gray_out_alpha": 0.3,
     *      // either frame_at_position or frame_in_second
     *      "frame_at_position": "...",
     *      "frame_in_second": 5
     * }
     */

    private String url;

    private Integer frameInSecond;

    private Double grayOutAlpha;

    private FramePosition framePosition;

    private ImageDownloadTask imageLoader;

    private double defaultGrayOutAlpha = 0.5;

    public enum FramePosition {
        FIRST,
        LAST;
    }

    /**
     * Default used when there is no image object: gray-out 0.5 and the last frame.
     */
    Image() {
        this.grayOutAlpha = this.defaultGrayOutAlpha;
        this.framePosition = FramePosition.LAST;
    }

    Image(JSONObject object) throws JSONException {
        // "gray_out_alpha" is required in the JSON form.
        this.grayOutAlpha = object.getDouble("gray_out_alpha");
        this.url = object.optString("url", null);
        if(this.url == null) {
            // -1 marks an absent frame_in_second; isFrameInSecondSet treats both -1 and null as
            // not set.
            this.frameInSecond = object.optInt("frame_in_second", -1);
            if(this.frameInSecond == -1) {
                this.framePosition = JSONUtil.getEnum(FramePosition.class, object, "frame_at_position");
            }
        } else {
            imageLoader = new ImageDownloadTask();
            imageLoader.execute(this.url);
        }
    }

    public Double getGrayOutAlpha() {
        return this.grayOutAlpha;
    }

    public Integer getFrameInSecond() {
        return this.frameInSecond;
    }

    public FramePosition getFramePosition() {
        return this.framePosition;
    }

    public Boolean hasUrl() {
        return this.url != null;
    }

    public Boolean isFrameInSecondSet() {
        return (this.frameInSecond != null) && (this.frameInSecond != -1);
    }

    /**
     * imageLoader exists only when hasUrl is true; the drawable is null until the download
     * completes.
     */
    public Drawable getDrawable() {
        return imageLoader.getDrawable();
    }

}
