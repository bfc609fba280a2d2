package com.branodex.android.ad.sdk.internal;

/**
 * Sends an ad's impression and click beacons.
 */
interface HttpRequest {
    void sendImpression(GNAdvertisement adv);

    void sendClick(GNAdvertisement adv);
}
