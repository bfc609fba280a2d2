/*
 * Turns player video events for one in-feed ad into tracking requests and delivery bookkeeping.
 * onVideoEvent starts a UserIdAsyncConsumer. Its onUserId callback adds the campaign, video id and
 * content URL to the event, then sends it to the ad's tracking endpoint and to each custom
 * tracking returned for the event's session id, all through TrackingRequestSender.sendOrStore. On
 * the "start" event it also records or removes delivery counts, depending on whether the campaign
 * has frequency caps, and marks the player as started.
 */
package com.dorvatix.sdklib.log;

import android.content.Context;

import com.dorvatix.sdklib.O8Agent;
import com.dorvatix.sdklib.VideoEventListener;
import com.dorvatix.sdklib.ad.Campaign;
import com.dorvatix.sdklib.ad.CustomTracking;
import com.dorvatix.sdklib.ad.Tracking;
import com.dorvatix.sdklib.ad.infeed.InFeedAd;
import com.dorvatix.sdklib.user.UserIdAsyncConsumer;
import com.dorvatix.sdklib.util.TimeUtil;

public class VideoEventLogger implements VideoEventListener {

    private InFeedAd inFeedAd;
    private TrackingRequestSender trackingSender;

    public VideoEventLogger(Context context, InFeedAd inFeedAd) {
        this.inFeedAd = inFeedAd;
        trackingSender = new TrackingRequestSender(context);
    }

    void recordDeliveries () {
        Campaign campaign = inFeedAd.getCampaign();
        DeliveryCountDAO deliveryCountDAO = new DeliveryCountDAO();
        // One timestamp is shared so the campaign, flight and flight ad counts are recorded at the
        // same moment.
        Long now = TimeUtil.now();

        deliveryCountDAO.recordCount(campaign.getCampaignDeliveryCount(),
                now, campaign.getCampaignFrequencyCaps());

        deliveryCountDAO.recordCount(campaign.getFlightDeliveryCount(),
                now, campaign.getFlightFrequencyCaps());

        deliveryCountDAO.recordCount(campaign.getFlightAdDeliveryCount(),
                now, campaign.getFlightAdFrequencyCaps());
    }

    @Override
    public void onVideoEvent(final VideoEvent video) {
        (new UserIdAsyncConsumer(O8Agent.getInstance().getContext()) {
            @Override
            protected void onUserId(String userId) {
                Campaign campaign = inFeedAd.getCampaign();
                Integer eventType = inFeedAd.getPlayerConfig().getVideoContent().getVid();
                Tracking tracking = inFeedAd.getTracking();
                String placementUrl = inFeedAd.getPlayerConfig().getVideoContent().getUrl();
                VideoEvent event = new VideoEventBuilder(video)
                        .setCampaign(campaign)
                        .setEventType(eventType)
                        .setSourceUrl(placementUrl)
                        .build();

                VideoEventRequest request =
                        new VideoEventRequest(tracking.getEndPoint().getUrl(), event, userId);

                // The main endpoint request is handed over before any custom tracking request.
                trackingSender.sendOrStore(request);

                for (CustomTracking tracking_ :
                        tracking.getTrackings(event.getSessionId())) {
                    trackingSender.sendOrStore(new CustomTrackingRequest(tracking_, userId));
                }

                // Delivery bookkeeping runs only for the "start" event; other events only produce
                // tracking requests.
                if (event.getSessionId().equals("start")) {
                    if (campaign.hasFrequencyCaps()) {
                        recordDeliveries();
                    } else {
                        removeDeliveries();
                    }

                    inFeedAd.getPlayerConfig().setStarted(true);
                }
            }
        }).start();
    }

    /**
     * Clears the stored counts at all three levels; it is used when the campaign has no frequency
     * caps.
     */
    void removeDeliveries () {
        Campaign campaign = inFeedAd.getCampaign();
        DeliveryCountDAO deliveryCountDAO = new DeliveryCountDAO();

        deliveryCountDAO.deleteCount(
                campaign.getCampaignDeliveryCount());

        deliveryCountDAO.deleteCount(
                campaign.getFlightDeliveryCount());

        deliveryCountDAO.deleteCount(
                campaign.getFlightAdDeliveryCount());
    }
}
