/*
 * Wraps the Five ad SDK. One shared instance remembers whether initialize has run, and pauseAds
 * acts only after that. createAdLayout builds a new custom ad layout bound to the given context.
 * The nested abstract adapters give empty bodies for every listener callback, so a subclass
 * overrides only the events it handles.
 */
package tv.talmelix.harajuku.util;

import android.content.Context;

import com.elvovia.ad.FiveAd;
import com.elvovia.ad.FiveAdConfig;
import com.elvovia.ad.FiveAdCustomLayout;
import com.elvovia.ad.FiveAdInterface;
import com.elvovia.ad.FiveAdListener;
import com.elvovia.oemad.OemFiveAdInterface;
import com.elvovia.oemad.OemFiveAdListener;

public class FiveUtil {
    /**
     * Set only by initialize and never cleared; isInitialized and isEnabled both return it.
     */
    private boolean initialized = false;

    private FiveUtil() {}

    public static FiveAdCustomLayout createAdLayout(final Context context, final int slotIndex) {
        return new FiveAdCustomLayout(context, "FIVE_SLOT_ID");
    }

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final FiveUtil instance = new FiveUtil();

    public static FiveUtil getInstance() {
        return instance;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isEnabled() {
        return initialized;
    }

    /**
     * Starts the Five SDK once; later calls do nothing.
     */
    public static void initialize(final Context context) {
        // Guarding on the SDK's own state lets initialize be called repeatedly without starting
        // the SDK again; the flag is set in both cases.
        if (!FiveAd.isInitialized()) {
            FiveAd.initialize(context.getApplicationContext(), new FiveAdConfig("FIVE_APP_ID"));
        }
        getInstance().initialized = true;
    }

    public static void pauseAds() {
        // Before initialize this does nothing, so FiveAd.getInstance is not reached for an SDK
        // that was never started.
        if (getInstance().isInitialized()) {
            FiveAd.getInstance().setPaused(true);
        }
    }

    public static abstract class FiveAdListenerAdapter implements FiveAdListener {
        @Override
        public void onFiveAdReplay(FiveAdInterface fiveAdInterface) {
        }

        @Override
        public void onFiveAdPause(FiveAdInterface fiveAdInterface) {
        }

        @Override
        public void onFiveAdResume(FiveAdInterface fiveAdInterface) {
        }

        @Override
        public void onFiveAdClick(FiveAdInterface fiveAdInterface) {

        }

        @Override
        public void onFiveAdError(FiveAdInterface fiveAdInterface, FiveAdListener.ErrorCode errorCode) {

        }

        @Override
        public void onFiveAdViewThrough(FiveAdInterface fiveAdInterface) {

        }

        @Override
        public void onFiveAdClose(FiveAdInterface fiveAdInterface) {

        }

        @Override
        public void onFiveAdStart(FiveAdInterface fiveAdInterface) {

        }
    }

    /**
     * Empty implementations of every OemFiveAdListener callback.
     */
    public static abstract class OemFiveAdListenerAdapter implements OemFiveAdListener {
        @Override public void onAdLoaded(OemFiveAdInterface ad) {}
        @Override public void onAdError(OemFiveAdInterface ad, OemFiveAdListener.ErrorCode code) {}
        @Override public void onAdClosed(OemFiveAdInterface ad) {}
        @Override public void onAdClicked(OemFiveAdInterface ad) {}
        @Override public void onAdStarted(OemFiveAdInterface ad) {}
        @Override public void onAdCompleted(OemFiveAdInterface ad) {}
        @Override public void onAdPaused(OemFiveAdInterface ad) {}
        @Override public void onAdResumed(OemFiveAdInterface ad) {}
        @Override public void onAdShown(OemFiveAdInterface ad) {}
    }
}
