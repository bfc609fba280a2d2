/*
 * Holds one ad's display fields, the ids tying it to its bid, impression and click, and the
 * delivery state of its impression and click reports. toJson and fromJson convert the object to
 * and from a flat JSON object through BeanJsonUtil, key by key, using the same set of keys. rowId
 * is not part of that JSON; GNAdDBStorage sets it from the table row. A new instance starts with
 * its impression UNIMPED and its click UNCLICKED, and failure counters that can be incremented and
 * reset.
 */
package com.branodex.android.ad.sdk.internal;

import android.util.Log;

import com.branodex.android.ad.sdk.Advertisement;
import com.branodex.android.ad.sdk.util.BeanJsonUtil;

import org.json.JSONObject;

/* default */ class GNAdvertisement implements Advertisement {

	private static String TAG = "GNAdvertisement";

	/**
	 * GNAdStorage.resendAll resends any impression whose state is IMP_SENT_STARTED or
	 * IMP_SENT_FINISHED_FAILURE.
	 */
	public static enum ImpStatus {
		UNIMPED,
		IMP_SENT_STARTED,
		IMP_SENT_FINISHED_SUCCESSFULLY,
		IMP_SENT_FINISHED_FAILURE
	};

	/**
	 * Likewise, clicks in CLICK_SENT_STARTED or CLICK_SENT_FINISHED_FAILURE are resent by
	 * GNAdStorage.resendAll.
	 */
	public static enum ClickStatus {
		UNCLICKED,
		CLICK_SENT_STARTED,
		CLICK_SENT_FINISHED_SUCCESSFULLY,
		CLICK_SENT_FINISHED_FAILURE
	}

	/* default */ static GNAdvertisement fromJson(final String json) {
		// The instance is created before parsing, so a parse failure still returns an
		// advertisement that keeps any fields read before the exception and defaults for the rest.
		final GNAdvertisement adv = new GNAdvertisement();
		try {
			final JSONObject obj = new JSONObject(json);
			BeanJsonUtil.readString(adv, obj, "title");
			BeanJsonUtil.readString(adv, obj, "content");
			BeanJsonUtil.readString(adv, obj, "iconImageUrl");
			BeanJsonUtil.readString(adv, obj, "bannerImageUrl");
			BeanJsonUtil.readString(adv, obj, "mediaId");
			BeanJsonUtil.readString(adv, obj, "mediaUserId");
			BeanJsonUtil.readString(adv, obj, "frameId");
			BeanJsonUtil.readString(adv, obj, "url");
			// Enum fields pass their enum class alongside the key, unlike the string and int
			// fields.
			BeanJsonUtil.readEnum(adv, obj, "adType", AdType.class);
			BeanJsonUtil.readEnum(adv, obj, "openType", OpenType.class);
			BeanJsonUtil.readString(adv, obj, "sponsorText");
			BeanJsonUtil.readString(adv, obj, "bidId");
			BeanJsonUtil.readString(adv, obj, "impressionId");
			BeanJsonUtil.readString(adv, obj, "clickId");
			BeanJsonUtil.readString(adv, obj, "provider");
			BeanJsonUtil.readEnum(adv, obj, "impStatus", ImpStatus.class);
			BeanJsonUtil.readEnum(adv, obj, "clickStatus", ClickStatus.class);
			BeanJsonUtil.readInt(adv, obj, "impSentFailureNum");
			BeanJsonUtil.readInt(adv, obj, "clickSentFailureNum");

		} catch (final Exception e) {
			if (Log.isLoggable(TAG, Log.ERROR)) {
				Log.e(TAG, "Failed to parse the JSON string [" + json + "] as GNAdvertisement: " + e.getMessage(), e);
			}
		}
		return adv;
	}

	private String title;
	private String content;
	private String iconImageUrl;
	private String bannerImageUrl;
	private String mediaId;
	private String mediaUserId;
	private String frameId;
	private String url;
	private AdType adType;
	private OpenType openType;
	private String sponsorText;
	private String bidId;
	private String impressionId;
	private String clickId;
	private String provider;
	/**
	 * Start values for a new ad; fromJson can replace them with the values in stored JSON.
	 */
	private ImpStatus impStatus = ImpStatus.UNIMPED;
	private ClickStatus clickStatus = ClickStatus.UNCLICKED;
	/**
	 * Both failure counters are written and read by toJson and fromJson, so they survive a round
	 * trip through storage.
	 */
	private int impSentFailureNum;
	private int clickSentFailureNum;
	/**
	 * Null until set from a database row; GNAdDBStorage.update skips ads whose rowId is null.
	 */
	private Long rowId;

	/* default */ GNAdvertisement() {}

	/**
	 * Getters are public while setters are package-private, so only classes in this package fill
	 * in an advertisement.
	 */
	public String getTitle() {
		return title;
	}

	/*default*/ void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	/*default*/ void setContent(String content) {
		this.content = content;
	}

	public String getIconImageUrl() {
		return iconImageUrl;
	}

	/*default*/ void setIconImageUrl(String iconImageUrl) {
		this.iconImageUrl = iconImageUrl;
	}

	public String getBannerImageUrl() {
		return bannerImageUrl;
	}

	/*default*/ void setBannerImageUrl(String bannerImageUrl) {
		this.bannerImageUrl = bannerImageUrl;
	}

	/*default*/ void setMediaId(String mediaId) {
		this.mediaId = mediaId;
	}

	/*default*/ void setMediaUserId(String mediaUserId) {
		this.mediaUserId = mediaUserId;
	}

	/*default*/ void setFrameId(String frameId) {
		this.frameId = frameId;
	}

	public String getUrl() {
		return url;
	}

	/*default*/ void setUrl(String url) {
		this.url = url;
	}

	/*default*/ void setAdType(AdType adType) {
		this.adType = adType;
	}

	public AdType getAdType() {
		return adType;
	}

	/*default*/ void setOpenType(OpenType openType) {
		this.openType = openType;
	}

	public OpenType getOpenType() {
		return openType;
	}

	public String getSponsorText() {
		return sponsorText;
	}

	/*default*/ void setSponsorText(String sponsorText) {
		this.sponsorText = sponsorText;
	}

	/*default*/ String getBidId() {
		return bidId;
	}

	/*default*/ void setBidId(String bidId) {
		this.bidId = bidId;
	}

	/*default*/ String getImpressionId() {
		return impressionId;
	}

	/*default*/ void setImpressionId(String impressionId) {
		this.impressionId = impressionId;
	}

	/*default*/ String getClickId() {
		return clickId;
	}

	/*default*/ void setClickId(String clickId) {
		this.clickId = clickId;
	}

	/*default*/ String getProvider() {
		return provider;
	}

	/*default*/ void setProvider(String provider) {
		this.provider = provider;
	}

	/*default*/ ImpStatus getImpStatus() {
		return impStatus;
	}

	/*default*/ void setImpStatus(ImpStatus impStatus) {
		this.impStatus = impStatus;
	}

	/*default*/ void setClickStatus(ClickStatus clickStatus) {
		this.clickStatus = clickStatus;
	}

	/*default*/ ClickStatus getClickStatus() {
		return clickStatus;
	}

	/*default*/ void incrementImpSentFailureNum() {
		this.impSentFailureNum++;
	}

	/*default*/ void resetImpSentFailureNum() {
		this.impSentFailureNum = 0;
	}

	/*default*/ void incrementClickSentFailureNum() {
		this.clickSentFailureNum++;
	}

	/*default*/ void resetClickSentFailureNum() {
		this.clickSentFailureNum = 0;
	}

	/*default*/ Long getRowId() {
		return rowId;
	}

	/*default*/ void setRowId(final Long rowId) {
		this.rowId = rowId;
	}

	/*default*/ String toJson() {
		final JSONObject obj = new JSONObject();
		try {
			BeanJsonUtil.writeString(this, obj, "title");
			BeanJsonUtil.writeString(this, obj, "content");
			BeanJsonUtil.writeString(this, obj, "iconImageUrl");
			BeanJsonUtil.writeString(this, obj, "bannerImageUrl");
			BeanJsonUtil.writeString(this, obj, "mediaId");
			BeanJsonUtil.writeString(this, obj, "mediaUserId");
			BeanJsonUtil.writeString(this, obj, "frameId");
			BeanJsonUtil.writeString(this, obj, "url");
			BeanJsonUtil.writeEnum(this, obj, "adType", AdType.class);
			BeanJsonUtil.writeEnum(this, obj, "openType", OpenType.class);
			BeanJsonUtil.writeString(this, obj, "sponsorText");
			BeanJsonUtil.writeString(this, obj, "bidId");
			BeanJsonUtil.writeString(this, obj, "impressionId");
			BeanJsonUtil.writeString(this, obj, "clickId");
			BeanJsonUtil.writeString(this, obj, "provider");
			BeanJsonUtil.writeEnum(this, obj, "impStatus", ImpStatus.class);
			BeanJsonUtil.writeEnum(this, obj, "clickStatus", ClickStatus.class);
			BeanJsonUtil.writeInt(this, obj, "impSentFailureNum");
			BeanJsonUtil.writeInt(this, obj, "clickSentFailureNum");

		} catch (final Exception e) {
			if (Log.isLoggable(TAG, Log.ERROR)) {
				Log.e(TAG, "Failed to BeanJsonUtil.convert object -> json. obj=[" + this + "]", e);
			}
		}
		// This string is what GNAdDBStorage writes into the _data column.
		return obj.toString();
	}
}
