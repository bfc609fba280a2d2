/*
 * Runs the fetch-and-hold cycle for one ad slot. requestAd sends an AdRequest, and its response
 * comes back to onResponse, which parses it through the subclass, marks it ready and schedules a
 * runnable at the ad's expiry. The listener is notified at ready time, or later when it is set. A
 * capped ad that is not finished is discarded and re-requested, up to maxRetryCount times. At
 * expiry the runnable reloads once the ad can display and otherwise reposts itself; pausing the
 * activity cancels it, and resuming reschedules it for the remaining time.
 */
package com.dorvatix.sdklib.ad;

import android.content.Context;
import android.os.Handler;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dorvatix.sdklib.AdActivityLifeCycleListener;
import com.dorvatix.sdklib.Constant;
import com.dorvatix.sdklib.O8Agent;
import com.dorvatix.sdklib.exception.AdModelException;
import com.dorvatix.sdklib.log.ErrorLogger;
import com.dorvatix.sdklib.user.UserIdAsyncConsumer;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AdPresenter<T extends Ad>
        implements
            Response.ErrorListener,
            Response.Listener<JSONObject>,
            AdActivityLifeCycleListener {

    /**
     * Set when a parsed ad arrives while the agent is not suspended, so that a listener registered
     * later still gets notified.
     */
    private Boolean adReady = false;
    /**
     * Counts reloads of capped ads, and is reset to 0 when the listener finally receives an ad.
     */
    private Integer retryCount = 0;
    private Integer maxRetryCount = 2;


    public interface OnAdAvailableListener<T extends Ad> {
        void onAdAvailable(T ad);
    }

    protected T ad;

    private OnAdAvailableListener<T> listener;
    private String areaName;
    private Boolean restricted;
    private Runnable pendingRunnable;
    /**
     * Created on the thread that builds the presenter, so posted runnables run on that thread's
     * looper.
     */
    private final Handler handler = new Handler();

    protected AdPresenter(Boolean restricted, String areaName) {
        this.restricted = restricted;
        this.areaName = areaName;
    }

    private Runnable createRunnable(final Ad ad) {
        return new Runnable() {

            // Delay in ms before canDisplay is checked again. The runnable posts pendingRunnable,
            // which is itself unless a newer response has replaced it, so it repeats every 10 ms
            // until the ad can display.
            int retryDelay = 10;

            @Override
            public void run() {
                if (ad.canDisplay()) {
                    discardAndReload();
                }
                else {
                    handler.postDelayed(pendingRunnable, retryDelay);
                }
            }
        };
    }

    private void markReady() {
        adReady = true;
        if (listener != null) {
            notifyListener();
        }
    }

    private void notifyListener() {
        // A capped ad that is not finished is never handed out. With maxRetryCount 2, at most two
        // reloads happen; after that a capped ad is kept but not delivered.
        if (ad.getCampaign().isCapped() && !ad.isFinished()) {
            if (pendingRunnable != null) {
                cancelPending();
            }
            if (retryCount < maxRetryCount) {
                discardAndReload();
                retryCount++;
            }
        } else {
            retryCount = 0;
            listener.onAdAvailable(this.ad);
        }
    }

    private void discardAndReload() {
        // Readiness is cleared before the ad is nulled, so setOnAdAvailableListener won't try to
        // notify with a null ad while the new request is in flight.
        adReady = false;
        ad.release();
        ad = null;
        requestAd();
    }

    abstract protected T parseAd(JSONObject response) throws AdModelException, JSONException;
    abstract protected String getSize();
    abstract protected String getVersion();

    void cancelPending() {
        handler.removeCallbacks(pendingRunnable);
    }

    public void onActivityDestroyed() {};

    @Override
    public void onActivityPaused() {
        // Only the posted callback is removed; pendingRunnable itself is kept so that
        // onActivityResumed can post it again.
        if (pendingRunnable != null) {
            handler.removeCallbacks(pendingRunnable);
        }
    }

    @Override
    public void onActivityResumed() {
        // An already expired ad is checked at once; any other ad is rescheduled for what remains
        // of its validity.
        if (pendingRunnable != null && ad != null) {
            if (ad.isExpired()) {
                pendingRunnable.run();
            } else {
                handler.postDelayed(pendingRunnable, ad.getRemainingTime());
            }
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }

    @Override
    public void onResponse(JSONObject response) {

        try {
            ad = parseAd(response);
            // While the agent is suspended, the ad is still parsed and its expiry timer still
            // scheduled, but readiness is not set, so no listener is notified.
            if (!O8Agent.getInstance().isSuspended()) markReady();
            // The timer for any previous ad is removed before a new one is created, so at most one
            // expiry runnable is pending from here.
            if (pendingRunnable != null) {
                cancelPending();
            }
            // ad is null here if parseAd returned null or markReady discarded a capped ad; no
            // timer is scheduled in either case.
            if (ad != null) {
                pendingRunnable = createRunnable(ad);
                handler.postDelayed(pendingRunnable, ad.getRemainingTime());
            }
        }
        catch (AdModelException | JSONException e) {
            // A malformed response leaves no ad, and the error is logged as a warning with the raw
            // JSON attached.
            ad = null;
            Integer severity = ErrorLogger.SEVERITY_WARNING;
            Context context = O8Agent.getInstance().getContext();
            ErrorLogger logger = new ErrorLogger(context);
            logger.logError(e.getMessage(), severity, "", "JSON: " + response.toString());
        }
    }

    public void removeOnAdAvailableListener() {
        this.listener = null;
    }

    public void requestAd() {
        final O8Agent agent = O8Agent.getInstance();
        // No request is made while the agent is disabled or suspended.
        if (!agent.isDisabled() && !agent.isSuspended()) {
            String url = Constant.getAdRequestUrl();
            // The user ID arrives asynchronously. The request is built and sent only then, with
            // this presenter as both the success and the error listener.
            new UserIdAsyncConsumer(agent.getUser()) {
                @Override
                protected void onUserIdReceived(String uid) {
                    AdRequest adRequest = new AdRequest(AdPresenter.this.getSize(), AdPresenter.this.getVersion(), url,
                            uid, areaName, restricted, AdPresenter.this, AdPresenter.this);
                    AdConnector adConnector = new AdConnector();
                    adConnector.send(adRequest);
                }
            }.execute();
        }
    }

    public void setOnAdAvailableListener(OnAdAvailableListener<T> listener) {
        this.listener = listener;
        // Delivers an ad that arrived before any listener was registered.
        if (adReady) notifyListener();
    }
}
