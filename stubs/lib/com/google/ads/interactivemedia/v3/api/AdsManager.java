// Stand-in for the IMA ads manager.
package com.google.ads.interactivemedia.v3.api;

public interface AdsManager {
    void init();

    void start();

    void pause();

    void resume();

    void destroy();

    void addAdErrorListener(AdErrorEvent.AdErrorListener listener);

    void addAdEventListener(AdEvent.AdEventListener listener);
}
