/*
 * Binds an in-feed ad to its panel view: it starts idle playback, wires the view, then signals the
 * render listener. Any failure is logged and rethrown as an AdBinderException.
 */
package com.dorvatix.sdklib.ad.infeed;

import android.util.Log;

import com.dorvatix.sdklib.ad.Binder;
import com.dorvatix.sdklib.exception.AdBinderException;

/**
 * Binds in-feed ad data to its panel view.
 */
class AdViewBinder implements Binder<InFeedAd, InFeedWideFitPanelView>{
    public void bind(final InFeedAd ad, final InFeedWideFitPanelView view) throws AdBinderException {
        try {
            ad.startPlaybackIfIdle();
            view.bindAd(ad);
            // Runs last, so the presenter's prefetch chain starts only after the view binding
            // succeeded.
            ad.notifyRendered();
        } catch (Exception e) {
            Log.e("Ad binder", "Error while binding ad", e);
            throw new AdBinderException(e.getMessage(), Log.getStackTraceString(e));
        }
    }


}
