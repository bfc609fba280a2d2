/*
 * Mutable record of one video tracking event, grouping identity, timing, campaign and geometry
 * values that VideoEventBuilder fills in. Every field is boxed and starts as null, so any value
 * that is never set stays null. The class does no validation or conversion of its own.
 */
package com.dorvatix.sdklib.log;

public class VideoEvent {
    private Integer duration;
    /**
     * Stored as given; the builder boxes the int type code without checking it.
     */
    private Integer eventType;
    /**
     * Screen size in pixels, taken from the system display metrics when set through
     * VideoEventBuilder.setScreenSize.
     */
    private Integer screenHeight;
    private Integer screenWidth;
    private Integer viewHeight;
    private Integer viewLeft;
    private Integer viewOrientation;
    private Integer viewTop;
    private Integer viewWidth;
    /**
     * Filled from TimeUtil.currentTimestamp by setTimestampNow.
     */
    private Long timestamp;
    private String campaignLink;
    private String campaignName;
    /**
     * Set by the caller; the builder passes it through unchanged.
     */
    private String sessionId;
    /**
     * Passed through unchanged by the builder.
     */
    private String sourceUrl;
    /**
     * Kept as text because the builder writes seconds with two decimals and a dot, for example
     * "1.50" for 1500 ms.
     */
    private String timeOffset;

    public Integer getEventType() {
        return this.eventType;
    }

    public void setEventType(Integer eventType) {
        this.eventType = eventType;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public void setTimeOffset(String timeOffset) {
        this.timeOffset = timeOffset;
    }

    public String getTimeOffset() {
        return this.timeOffset;
    }

    public void setViewWidth(Integer viewWidth) {
        this.viewWidth = viewWidth;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public Integer getDuration() {
        return this.duration;
    }

    public void setViewHeight(Integer viewHeight) {
        this.viewHeight = viewHeight;
    }

    public void setCampaignLink(String campaignLink) {
        this.campaignLink = campaignLink;
    }

    public String getCampaignName() {
        return this.campaignName;
    }

    public void setViewLeft(Integer viewLeft) {
        this.viewLeft = viewLeft;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public String getCampaignLink() {
        return this.campaignLink;
    }

    public void setViewTop(Integer viewTop) {
        this.viewTop = viewTop;
    }

    public String getSourceUrl() {
        return this.sourceUrl;
    }

    public void setScreenWidth(Integer screenWidth) {
        this.screenWidth = screenWidth;
    }

    public Long getTimestamp() {
        return this.timestamp;
    }

    public void setScreenHeight(Integer screenHeight) {
        this.screenHeight = screenHeight;
    }

    public Integer getScreenWidth() {
        return this.screenWidth;
    }

    public Integer getScreenHeight() {
        return this.screenHeight;
    }

    public Integer getViewWidth() {
        return this.viewWidth;
    }

    public void setViewOrientation(Integer viewOrientation) {
        this.viewOrientation = viewOrientation;
    }

    public Integer getViewHeight() {
        return this.viewHeight;
    }

    public Integer getViewLeft() {
        return this.viewLeft;
    }

    public Integer getViewTop() {
        return this.viewTop;
    }

    public Integer getViewOrientation() {
        return this.viewOrientation;
    }
}
