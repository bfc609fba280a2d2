package com.dorvatix.sdklib;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.dorvatix.sdklib.user.User;

import java.util.UUID;

/**
 * Process-wide state of the SDK: the host's context and app keys, the request queue, the user and
 * the session. Nothing in the app hands it a context or keys, so it stays disabled and requests
 * no ads.
 */
public class O8Agent {
    private static final O8Agent INSTANCE = new O8Agent();

    private Context context;
    private App app;
    private AdEventListener adEventListener;
    private RequestQueue requestQueue;
    private final User user = new User();
    private final Session session = new Session();
    private final Settings settings = new Settings();
    private boolean suspended;
    private boolean prefetchDisabled;

    public static O8Agent getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public App getApp() {
        return app;
    }

    public App getAppId() {
        return app;
    }

    public AdEventListener getAdEventListener() {
        return adEventListener;
    }

    public synchronized RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

    public User getUser() {
        return user;
    }

    public User getUserIdProvider() {
        return user;
    }

    public Session getSession() {
        return session;
    }

    public Settings getSettings() {
        return settings;
    }

    public boolean isDisabled() {
        return context == null || app == null;
    }

    public boolean isSuspended() {
        return suspended;
    }

    public boolean isPrefetchDisabled() {
        return prefetchDisabled;
    }

    /** One id per process run, sent with each ad request. */
    public static class Session {
        private final String id = UUID.randomUUID().toString();

        public String getId() {
            return id;
        }
    }

    public static class Settings {
        public boolean useCustomTabs() {
            return true;
        }
    }
}
