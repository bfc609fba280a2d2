/*
 * Declares the kinds of ad and the ways an ad's link can be opened.
 */
package com.branodex.android.ad.sdk;

public interface Advertisement {

	public enum AdType {
		APP,
		ARTICLE
	}

	public enum OpenType {
		MARKET_PLACE,
		WEB_VIEW,
		BROWSER
	}
}
