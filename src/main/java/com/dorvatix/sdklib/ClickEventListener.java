/*
 * Receives each ClickEvent that ClickEventBroadcaster hands out.
 */
package com.dorvatix.sdklib;

import com.dorvatix.sdklib.log.ClickEvent;

public interface ClickEventListener {
    void onClickEvent(ClickEvent event);
}
