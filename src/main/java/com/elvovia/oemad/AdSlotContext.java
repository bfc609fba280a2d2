package com.elvovia.oemad;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

/**
 * What every ad slot shares: the screen, the ad store and the main-thread timer.
 */
class AdSlotContext {
    final Display display = new Display();
    final AdRepository adRepository = new AdRepository();
    final Handler timer = new Handler(Looper.getMainLooper());
    /** Ad building, players and video downloads belong to the ad server's side; none here. */
    final Object adFactory = null, playerFactory = null, videoLoader = null;

    static class Display {
        float density() {
            return Resources.getSystem().getDisplayMetrics().density;
        }
    }
}
