/*
 * Loads in-feed ads and, after one is rendered, starts playback of ads already loaded in a chain
 * of following presenters. Each parsed ad must carry the in-feed schema group, gets this presenter
 * as its render listener, and fixes the shared prefetch count on the first parse. The render
 * callback walks nextPresenter links, and each live ad it reaches uses one unit of the count.
 */
package com.dorvatix.sdklib.ad.infeed;

import com.dorvatix.sdklib.O8Agent;
import com.dorvatix.sdklib.ad.Ad;
import com.dorvatix.sdklib.ad.AdPresenter;
import com.dorvatix.sdklib.exception.AdModelException;

import org.json.JSONException;
import org.json.JSONObject;

public class InFeedAdPresenter extends AdPresenter implements InFeedAd.RenderListener {

    private InFeedAdPresenter nextPresenter;
    private InFeedAdPrefetchSetting prefetchSetting;
    private Boolean prefetchStarted = false;

    public InFeedAdPresenter(InFeedAdPrefetchSetting prefetchSetting, Boolean managedMode, String partnerId) {
        super(managedMode, partnerId);
        this.prefetchSetting = prefetchSetting;
    }

    @Override
    protected Ad parseAd(JSONObject response) throws AdModelException, JSONException {
        return createInFeedAd(response);
    }

    @Override
    protected String getSize() {
        return InFeedWideFitPanelView.PLACEMENT_NAME;
    }

    @Override
    protected String getVersion() {
        return InFeedWideFitPanelView.VERSION;
    }

    @Override
    public void onAdRendered() {
        ((InFeedAd) ad).startPlaybackIfIdle();
        Integer count = prefetchSetting.getCount();
        // A count of zero or less turns prefetching off.
        if (nextPresenter != null && count > 0) {
            nextPresenter.prefetchNext(count);
        }
    }

    /**
     * Walks the chain recursively: a missing or expired ad passes the count on unchanged, and a
     * live one starts playback and uses one unit. With count 2 and next presenters B (live), C
     * (expired), D (live) and E, B plays and passes 1, C passes 1, D plays and reaches 0, so E is
     * untouched.
     */
    private void prefetchNext(Integer count) {
        if (ad == null || ((InFeedAd) ad).isExpired()) {
            if (markReady() == null) {
                return;
            }
            markReady().prefetchNext(count);
        } else {
            ((InFeedAd) ad).startPlaybackIfIdle();
            if (markReady() != null && --count > 0) {
                markReady().prefetchNext(count);
            }

        }
    }

    protected InFeedAd createInFeedAd(JSONObject response) throws AdModelException, JSONException {
        String schemaGroup = response.getJSONObject("format").getString("schema_group_identifier");
        if (!schemaGroup.equals(InFeedAd.SCHEMA_GROUP)) {
            throw new AdModelException(String.format("Unknown schema group"), "");
        }
        InFeedAd ad = new InFeedAd(response);
        // discardAndReload is true while prefetchStarted is set or while the count still equals
        // its default.
        if (discardAndReload() && !O8Agent.getInstance().isPrefetchDisabled()) {
            // Start video playback for prefetched in-feed ad
            ad.startPlaybackIfIdle();
        }
        prefetchSetting.setCountOnce(ad.getHeader().getPrefetchCount());
        ad.setRenderListener(this);
        return ad;
    }

    InFeedAdPresenter markReady() {
        return nextPresenter;
    }

    Boolean notifyListener() {
        return prefetchStarted;
    }

    Boolean discardAndReload() {
        return notifyListener() || prefetchSetting.isDefaultCount();
    }

}
