/*
 * Custom tracking for URLs that start with a fixed prefix. When User.hasAdId reports an ad ID for
 * the user ID, buildUrl appends that ID as an adid query parameter; otherwise the stored URL is
 * returned unchanged.
 */
package com.dorvatix.sdklib.ad;

import android.net.Uri;

import com.dorvatix.sdklib.user.User;

public class MacroMillCustomTracking extends CustomTracking {

    MacroMillCustomTracking(String impression, String url) {
        super(impression, url);
    }

    static Boolean isMacroMillUrl(String url) {
        return url.startsWith("https://img.macromill.com/imp/");
    }

    @Override
    public String buildUrl(String uid) {

        Uri.Builder builder = Uri.parse(getUrl()).buildUpon();

        if (User.hasAdId(uid)) {
            builder.appendQueryParameter("adid", User.getAdId(uid));
        }

        return builder.build().toString();
    }
}
