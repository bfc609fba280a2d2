/*
 * Passes each ClickEvent unchanged to every added listener, in the order they were added, on the
 * caller's thread.
 */
package com.dorvatix.sdklib;

import com.dorvatix.sdklib.log.ClickEvent;

import java.util.ArrayList;

/**
 * Hands each click event to every listener added.
 */
public class ClickEventBroadcaster {
    /**
     * A listener added twice is called twice per event.
     */
    private final ArrayList<ClickEventListener> listeners = new ArrayList<>();

    public void addListener(ClickEventListener listener) {
        listeners.add(listener);
    }

    public void broadcast(ClickEvent event) {
        for (ClickEventListener listener : listeners) {
            listener.onClickEvent(event);
        }
    }
}
