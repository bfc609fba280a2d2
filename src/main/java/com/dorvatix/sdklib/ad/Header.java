/*
 * Reads the prefetch count from the optional head object. It falls back to
 * InFeedAdPrefetchSetting.DEFAULT_COUNT when either the object or its prefetch key is absent.
 */
package com.dorvatix.sdklib.ad;

import com.dorvatix.sdklib.ad.infeed.InFeedAdPrefetchSetting;

import org.json.JSONObject;

public class Header {
    private Integer prefetchCount = InFeedAdPrefetchSetting.DEFAULT_COUNT;

    Header(JSONObject data) {
        if (data != null)
            prefetchCount = data.optInt("prefetch",
                    InFeedAdPrefetchSetting.DEFAULT_COUNT);
    }

    public Integer getPrefetchCount() {
        return prefetchCount;
    }
}
