/*
 * Immutable holder for the URL of a click that is to be reported.
 */
package com.dorvatix.sdklib.log;

public class ClickEvent {
    private final String url;

    public ClickEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
