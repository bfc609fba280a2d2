package com.dorvatix.sdklib.log;

/**
 * A user action on the player, as a category and an action name.
 */
public class ActionEvent {
    private final String category;
    private final String action;

    public ActionEvent(String category, String action) {
        this.category = category;
        this.action = action;
    }

    public String getCategory() {
        return category;
    }

    public String getAction() {
        return action;
    }
}
