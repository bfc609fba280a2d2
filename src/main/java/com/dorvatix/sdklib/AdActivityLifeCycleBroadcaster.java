package com.dorvatix.sdklib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Kept by the host activity, which calls onActivityPaused/onActivityResumed; passes them on to
 * every ad view added. Views are held weakly, so a dropped view goes away.
 */
public class AdActivityLifeCycleBroadcaster implements AdActivityLifeCycleListener {
    private final Set<AdActivityLifeCycleListener> listeners =
            Collections.newSetFromMap(new WeakHashMap<AdActivityLifeCycleListener, Boolean>());

    public void addListener(AdActivityLifeCycleListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onActivityPaused() {
        for (AdActivityLifeCycleListener listener : new ArrayList<>(listeners)) listener.onActivityPaused();
    }

    @Override
    public void onActivityResumed() {
        for (AdActivityLifeCycleListener listener : new ArrayList<>(listeners)) listener.onActivityResumed();
    }
}
