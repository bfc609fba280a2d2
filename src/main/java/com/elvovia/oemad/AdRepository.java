package com.elvovia.oemad;

import java.util.HashMap;

/**
 * The ads held for each slot. There is no ad server to fetch them from in this build, so it
 * stays empty and every slot answers NO_CACHED_AD.
 */
class AdRepository {
    private final HashMap<String, Ad> ads = new HashMap<>();

    synchronized AdResult selectToShow(OemFiveAdFormat format, String slotId) {
        Ad ad = ads.get(slotId);
        return ad != null ? new AdResult(ad, null) : new AdResult(null, OemFiveAdListener.ErrorCode.NO_CACHED_AD);
    }
}
