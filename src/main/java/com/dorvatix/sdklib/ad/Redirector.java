/*
 * Opens an ad's click-through URL. When redirects are enabled, the target is first wrapped in a
 * redirect URL on baseUrl that carries the campaign's IDs, size, media, area and app key, plus the
 * click tracker when one is given. The resulting URL opens either in a Custom Tab or through an
 * ACTION_VIEW intent, depending on the agent's settings.
 */
package com.dorvatix.sdklib.ad;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import com.dorvatix.sdklib.O8Agent;

public class Redirector {

    private Campaign campaign;
    private String size;
    private String baseUrl;
    /**
     * Defaults to true; when false, redirect opens the target URL directly, without the campaign
     * parameters.
     */
    private boolean redirectEnabled = true;

    public Redirector(Campaign campaign, String size, String baseUrl) {
        this.setCampaign(campaign);
        this.size = size;
        this.baseUrl = baseUrl;
    }

    private void openWithIntent(String url, Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        ContextCompat.startActivity(context, intent, null);
    }

    private void openCustomTab(String url, Context context) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.build().launchUrl(context, Uri.parse(url));
    }

    /**
     * Each value is query-encoded, so a target URL with its own ? and & stays intact inside
     * redirect_url.
     */
    public String buildRedirectUrl(String clickTrackerUrl, String url) {
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon()
                .appendQueryParameter("campaign_id", getCampaign().getCampaignId().toString())
                .appendQueryParameter("flight_id", getCampaign().getFlightId().toString())
                .appendQueryParameter("flight_ad_id", getCampaign().getFlightAdId().toString())
                .appendQueryParameter("advertiser_id", getCampaign().getAdvertiserId().toString())
                .appendQueryParameter("size", size)
                .appendQueryParameter("media", getCampaign().getMedia())
                .appendQueryParameter("area", getCampaign().getArea())
                .appendQueryParameter("redirect_url", url)
                .appendQueryParameter("s_app_key", O8Agent.getInstance().getApp().getAppKey());

        // An empty tracker URL leaves s_clk out of the redirect.
        if (!"".equals(clickTrackerUrl)) builder.appendQueryParameter("s_clk", clickTrackerUrl);

        return builder.build().toString();
    }

    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }

    public void redirect(String clickTrackerUrl, String url, Context context) {

        if (isRedirectEnabled()) {
            // url is reassigned here so that the same variable feeds both ways of opening it.
            url = buildRedirectUrl(clickTrackerUrl, url);
        }

        if (O8Agent.getInstance().getSettings().useCustomTabs()) {
            openCustomTab(url, context);
        }
        else {
            openWithIntent(url, context);
        }
    }

    public void setRedirectEnabled(boolean redirectEnabled) {
        this.redirectEnabled = redirectEnabled;
    }

    public boolean isRedirectEnabled() {
        return redirectEnabled;
    }

    public Campaign getCampaign() {
        return campaign;
    }
}
