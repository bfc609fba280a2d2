package com.dorvatix.sdklib.ad;

/**
 * A third-party tracking URL called on one video event; subclasses add the user's parameters.
 */
public abstract class CustomTracking {
    private final String event;
    private final String url;

    CustomTracking(String event, String url) {
        this.event = event;
        this.url = url;
    }

    public String getEvent() {
        return event;
    }

    public String getUrl() {
        return url;
    }

    public String getUrl(String uid) {
        return buildUrl(uid);
    }

    public abstract String buildUrl(String uid);
}
