/*
 * Abstract image button that flips between an on and an off state on each click. On each flip it
 * swaps in the image resource the subclass supplies, then calls the subclass hook, then the
 * optional state listener, in that order. Both states start false. setInitialState changes the
 * state and the image without calling the hooks or the listener.
 */
package com.dorvatix.sdklib.ad.vo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A generic ImageView that responds to clicks, switches between two states on subsequent clicks, updates
 * the image according to the state. Used as parent class for toggling buttons.
 */
public abstract class ToggleImageView extends AppCompatImageView implements View.OnClickListener {
    private Boolean initialState;
    private Boolean currentState;
    private ToggleStateListener stateListener;

    public ToggleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The constructor sets no image. One appears only after setInitialState, turnOn or turnOff
        // runs.
        currentState = initialState = false;
        // Calling super bypasses any subclass override of setOnClickListener, so this view
        // registers itself as its own click handler.
        super.setOnClickListener(this);
    }

    abstract void onToggledOn();

    abstract void onToggledOff();

    abstract int getToggleOnImageId();

    abstract int getToggleOffImageId();

    void setOnToggleStateChangeListener(ToggleStateListener listener) {
        stateListener = listener;
    }

    Boolean getInitialState() {
        return initialState;
    }

    void turnOn() {
        currentState = true;
        this.setImageResource(getToggleOnImageId());

        onToggledOn();

        if (stateListener != null) {
            stateListener.onStateChanged(true);
        }
    }

    void turnOff() {
        currentState = false;
        this.setImageResource(getToggleOffImageId());

        onToggledOff();

        if (stateListener != null) {
            stateListener.onStateChanged(false);
        }
    }

    void toggle() {
        // Goes through turnOn or turnOff rather than setting the field directly, so every click
        // runs the image update, the hook and the listener.
        if (currentState) {
            turnOff();
        } else {
            turnOn();
        }
    }

    /**
     * sets the initial state from the outside
     */
    void setInitialState(Boolean state) {
        initialState = state;
        currentState = initialState;
        this.setImageResource((initialState) ? getToggleOnImageId() : getToggleOffImageId());
    }

    @Override
    public void onClick(View view) {
        toggle();
    }

    interface ToggleStateListener {
        void onStateChanged(Boolean toggleState);
    }
}
