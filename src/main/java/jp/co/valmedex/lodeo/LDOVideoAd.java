/*
 * Data for one video ad: id, width and height, type, text, media URLs, parsed ad info and whether
 * it is skippable.
 */
package jp.co.valmedex.lodeo;

import jp.co.valmedex.libs.math.MathUtils;
import jp.co.valmedex.lodeo.model.AdInfo;

public class LDOVideoAd {
    public String id;
    public int width;
    public int height;
    public String type;
    public String description;
    public String thumbnailUrl;
    public String videoUrl;
    public AdInfo info;
    public boolean skippable;

    public LDOVideoAd() {
    }

    /**
     * Copy constructor for subclasses; info is copied by reference, so both objects share one
     * AdInfo and changes to it show in both.
     */
    protected LDOVideoAd(LDOVideoAd videoAd) {
        id = videoAd.id;
        width = videoAd.width;
        height = videoAd.height;
        type = videoAd.type;
        description = videoAd.description;
        thumbnailUrl = videoAd.thumbnailUrl;
        videoUrl = videoAd.videoUrl;
        skippable = videoAd.skippable;
        info = videoAd.info;
    }

    public float getAspectRatio() {
        return MathUtils.ratio(width, height);
    }
}
