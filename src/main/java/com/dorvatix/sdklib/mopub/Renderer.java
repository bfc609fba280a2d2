package com.dorvatix.sdklib.mopub;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dorvatix.sdklib.AdActivityLifeCycleBroadcaster;
import com.dorvatix.sdklib.ad.infeed.InFeedWideFitPanelView;
import com.mopub.nativeads.BaseNativeAd;
import com.mopub.nativeads.MoPubAdRenderer;

/**
 * MoPub renderer for this SDK's in-feed panel. Each panel it makes follows the activity's pause
 * and resume through the broadcaster. No custom event in the app delivers this SDK's ads, so it
 * supports no native ad.
 */
public class Renderer implements MoPubAdRenderer<BaseNativeAd> {
    private final AdActivityLifeCycleBroadcaster broadcaster;

    public Renderer(AdActivityLifeCycleBroadcaster broadcaster) {
        this.broadcaster = broadcaster;
    }

    @Override
    public View createAdView(Context context, ViewGroup parent) {
        InFeedWideFitPanelView view = new InFeedWideFitPanelView(context, null);
        broadcaster.addListener(view);
        return view;
    }

    @Override
    public void renderAdView(View view, BaseNativeAd ad) {
    }

    @Override
    public boolean supports(BaseNativeAd nativeAd) {
        return false;
    }
}
