package com.dorvatix.sdklib.user;

import android.content.Context;

import com.dorvatix.sdklib.O8Agent;

/**
 * Reads the user id on its own thread and hands it to onUserIdReceived, which passes it on to
 * onUserId unless overridden.
 */
public abstract class UserIdAsyncConsumer extends Thread {
    private final User user;

    public UserIdAsyncConsumer(User user) {
        this.user = user;
    }

    public UserIdAsyncConsumer(Context context) {
        this(O8Agent.getInstance().getUser());
    }

    public void execute() {
        start();
    }

    @Override
    public void run() {
        onUserIdReceived(user.getId());
    }

    protected void onUserIdReceived(String uid) {
        onUserId(uid);
    }

    protected void onUserId(String uid) {
    }
}
