// Stand-in for an IMA ad request.
package com.google.ads.interactivemedia.v3.api;

import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;

/**
 * Keeps no values, unlike IMA's request.
 */
public class AdsRequest {
    public void setAdTagUrl(String adTagUrl) {
    }

    public void setAdDisplayContainer(AdDisplayContainer container) {
    }

    public void setContentProgressProvider(ContentProgressProvider provider) {
    }
}
