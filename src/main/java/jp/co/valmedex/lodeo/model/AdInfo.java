package jp.co.valmedex.lodeo.model;

/**
 * Delivery details of one ad: its format ("full" or "banner"), layout and landing page.
 */
public class AdInfo {
    /** Share of interstitial chances that show an ad; 1 shows one every time. */
    public static float displayRate = 1.0f;

    public String format;
    public Layout layout = new Layout();
    public String landingPageUrl;

    public String getLandingPageUrl() {
        return landingPageUrl;
    }

    public static class Layout {
        public String scaleMode;
    }
}
