package com.dorvatix.sdklib;

/**
 * Set by the host app to open clicked ad links itself instead of the SDK's redirect.
 */
public interface AdEventListener {
    void onLinkClicked(String url);

    void onAdClick(String url);

    void onAdClicked(String url);
}
