/*
 * Receives each sound on/off ActionEvent that ActionEventBroadcaster hands out.
 */
package com.dorvatix.sdklib;

import com.dorvatix.sdklib.log.ActionEvent;

public interface ActionEventListener {
    void onActionEvent(ActionEvent event);
}
