/*
 * Gets the host activity's pause and resume, passed on by AdActivityLifeCycleBroadcaster.
 */
package com.dorvatix.sdklib;

public interface AdActivityLifeCycleListener {
    void onActivityPaused();

    void onActivityResumed();
}
