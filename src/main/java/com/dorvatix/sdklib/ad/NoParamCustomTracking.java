/*
 * Custom tracking whose buildUrl ignores the user ID and returns the stored URL as it is.
 */
package com.dorvatix.sdklib.ad;

public class NoParamCustomTracking extends CustomTracking {
    NoParamCustomTracking(String event, String url) {
        super(event, url);
    }

    @Override
    public String buildUrl(String uid) {
        return getUrl();
    }
}
