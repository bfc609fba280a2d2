// Stand-in for AppLovin's postback service: nothing is sent.
package com.applovin.sdk;

public class AppLovinPostbackService {
    public void dispatchPostbackAsync(String url, AppLovinPostbackListener listener) {
    }
}
