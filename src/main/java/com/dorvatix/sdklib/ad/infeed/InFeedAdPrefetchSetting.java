/*
 * Holds how many following presenters get their ad playback started after a render; the count
 * starts at 99 and can be replaced only once.
 */
package com.dorvatix.sdklib.ad.infeed;

public class InFeedAdPrefetchSetting {

    public static Integer DEFAULT_COUNT = 99;

    private Integer count = DEFAULT_COUNT;
    Boolean locked = false;

    Integer getCount() {
        return this.count;
    }

    void setCountOnce(Integer count) {
        if (!locked) {
            this.count = count;
            locked = true;
        }
    }

    Boolean isDefaultCount(){
        return count == DEFAULT_COUNT;
    }
}
