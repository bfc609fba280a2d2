/*
 * Sends each listener an ActionEvent with category "sound" and action "on" or "off", one per sound
 * toggle, in the order the listeners were added and on the caller's thread.
 */
package com.dorvatix.sdklib;

import com.dorvatix.sdklib.log.ActionEvent;

import java.util.ArrayList;

/**
 * Turns the user's sound toggles into action events for every listener added.
 */
public class ActionEventBroadcaster {
    private final ArrayList<ActionEventListener> listeners = new ArrayList<>();

    public void addListener(ActionEventListener listener) {
        listeners.add(listener);
    }

    public void broadcast(Boolean soundOn) {
        broadcastSoundState(soundOn);
    }

    public void broadcastSoundState(Boolean soundOn) {
        // soundOn is unboxed here, so a null value throws NullPointerException before any listener
        // is called.
        ActionEvent event = new ActionEvent("sound", soundOn ? "on" : "off");
        for (ActionEventListener listener : listeners) {
            listener.onActionEvent(event);
        }
    }
}
