/*
 * Turns a bid response body into advertisements. Each element of the "response" JSON array becomes
 * one GNAdvertisement, tagged with the caller's media, user and frame ids and with freshly
 * generated click and impression ids. Any parse error is logged under the caller's tag and ends
 * parsing, but ads completed before the failing element are still returned.
 */
package com.branodex.android.ad.sdk.internal;

import android.util.Log;

import com.branodex.android.ad.sdk.Advertisement;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/* default */ class GNHttpBidRequest {

	/* default */
	static List<Advertisement> parseAdvertisements(final String responseBody, final String mediaId,
			final String mediaUserId, final String frameId, final String logTag) {

		final List<Advertisement> parsedAdvs = new ArrayList<Advertisement>();

		try {
			final JSONObject jobj = new JSONObject(responseBody);
			final JSONArray jarray = jobj.getJSONArray("response");
			for (int i = 0; i < jarray.length(); i++) {

				final JSONObject advsJsonObj = jarray.getJSONObject(i);
				final GNAdvertisement adv = new GNAdvertisement();

				// A new random UUID is made for each ad; the click id is also inserted into the
				// ad's URL below.
				final String clickId = UUID.randomUUID().toString();
				final String impressionId = UUID.randomUUID().toString();
				final String openTypeStr = advsJsonObj.getString("open_type");
				final String appId = advsJsonObj.has("app_id") ? advsJsonObj.getString("app_id") : null;
				// Maps "webview" to WEB_VIEW, and "safari" to MARKET_PLACE when app_id is present
				// or to BROWSER when it is not; any other value gives null. For example,
				// {"open_type":"safari","app_id":"123"} yields MARKET_PLACE.
				final Advertisement.OpenType openType =
						"webview".equals(openTypeStr) ?
								Advertisement.OpenType.WEB_VIEW :
								"safari".equals(openTypeStr) ?
										appId != null ?
												Advertisement.OpenType.MARKET_PLACE :
												Advertisement.OpenType.BROWSER :
												null;
				// get() throws if "ad_type" is absent; any value other than "app" becomes ARTICLE.
				final Advertisement.AdType adType = "app".equals(advsJsonObj.get("ad_type")) ? Advertisement.AdType.APP : Advertisement.AdType.ARTICLE;
				// Every literal "{CLICK_ID}" is replaced, so "...?c={CLICK_ID}" ends with this
				// ad's click UUID.
				final String urlStrWithClickId = advsJsonObj.getString("url").replace("{CLICK_ID}", clickId);

				adv.setMediaId(mediaId);
				adv.setMediaUserId(mediaUserId);
				adv.setFrameId(frameId);
				adv.setUrl(urlStrWithClickId);
				adv.setOpenType(openType);
				// getString throws for a missing key, which abandons this element and all that
				// follow it.
				adv.setSponsorText(advsJsonObj.getString("pr_sponsor_text"));
				adv.setProvider(advsJsonObj.getString("provider"));
				adv.setBidId(advsJsonObj.getString("bid_id"));
				adv.setContent(advsJsonObj.getString("content"));
				adv.setTitle(advsJsonObj.getString("title"));
				adv.setIconImageUrl(advsJsonObj.getString("small_image"));
				adv.setBannerImageUrl(advsJsonObj.getString("big_image"));
				adv.setAdType(adType);
				adv.setClickId(clickId);
				adv.setImpressionId(impressionId);

				// The ad is added only after every field was read, so a failing element never
				// appears half-filled in the list.
				parsedAdvs.add(adv);
			}
		} catch (final Exception e) {
			if (Log.isLoggable(logTag, Log.ERROR)) {
				Log.e(logTag, "Failed to parse JSON: [" + responseBody + "]", e);
			}
		}

		return parsedAdvs;
	}
}
