package com.elvovia.oemad;

import android.content.Context;

/**
 * The SDK singleton behind OemFiveAd: keeps the start-up config and the shared slot context.
 */
class AdSdkFacade extends OemFiveAd {
    private static final AdSdkFacade INSTANCE = new AdSdkFacade();
    private static Components components;
    private Context context;
    private OemFiveAdConfig config;
    /** Sound setting given to each new ad player. */
    volatile boolean muted;

    public static AdSdkFacade getInstance() {
        return INSTANCE;
    }

    public static void initialize(Context context, OemFiveAdConfig config) {
        INSTANCE.context = context.getApplicationContext();
        INSTANCE.config = config.copy();
    }

    static synchronized Components getComponents() {
        if (components == null) components = new Components();
        return components;
    }

    @Override
    public void setMuted(boolean mute) {
        muted = mute;
    }

    static class Components {
        final AdSlotContext slotContext = new AdSlotContext();
    }
}
