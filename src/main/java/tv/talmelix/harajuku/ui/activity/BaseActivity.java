/*
 * Shared activity base. onCreate builds this activity's own object graph by adding an
 * ActivityModule to the application's graph, then injects the activity and creates a Tracker, all
 * before super.onCreate. startForResult and onActivityResult are linked by one pending deferred
 * and a fixed request code. onAppBackgrounded and onAppReturnedToForeground forward to empty hooks
 * that subclasses override.
 */
package tv.talmelix.harajuku.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dorvatix.sdklib.AdActivityLifeCycleBroadcaster;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.ObjectGraph;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

import tv.talmelix.harajuku.R;
import tv.talmelix.harajuku.di.ActivityModule;
import tv.talmelix.harajuku.di.Injector;
import tv.talmelix.harajuku.util.GAUtil;
import tv.talmelix.harajuku.v3.ui.common.ActivityResult;

/**
 * Base of the app's activities: extends the application's object graph with an ActivityModule and
 * injects the activity, uses a layout's R.id.toolbar as the action bar, tells ad views about
 * pause/resume and gets the background/foreground calls of TalmeLixApp.
 */
public abstract class BaseActivity extends AppCompatActivity implements Injector {
    /**
     * Fixed request code shared by every startForResult call; onActivityResult uses it to tell
     * these results apart from other requests.
     */
    private static final int REQUEST_FOR_RESULT = 0xF0F0;

    public final AdActivityLifeCycleBroadcaster adActivityLifeCycleBroadcaster = new AdActivityLifeCycleBroadcaster();
    protected Tracker tracker;
    private ObjectGraph objectGraph;
    /**
     * Holds one outstanding request only. A second startForResult before the first result replaces
     * it, and the earlier deferred is then never completed here.
     */
    private CompletableDeferred<ActivityResult> pendingResult;

    @Override
    public ObjectGraph getObjectGraph() {
        return objectGraph;
    }

    public void inject(Object object) {
        // objectGraph is assigned in onCreate, so a call before that throws a
        // NullPointerException.
        objectGraph.inject(object);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are set before any code in
        // super.onCreate or in a subclass's onCreate body runs.
        objectGraph = ((Injector) getApplication()).getObjectGraph().plus(new ActivityModule(this));
        objectGraph.inject(this);
        tracker = new Tracker(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // instanceof rejects both a missing view and a view of another type; in either case the
        // action bar is left as the theme sets it.
        View toolbar = findViewById(R.id.toolbar);
        if (toolbar instanceof Toolbar) {
            setSupportActionBar((Toolbar) toolbar);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Called after super so the ad broadcaster hears of the resume once the activity is
        // resumed.
        adActivityLifeCycleBroadcaster.onActivityResumed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        adActivityLifeCycleBroadcaster.onActivityPaused();
    }

    /**
     * Starts the intent for a result; the returned value completes when the result arrives.
     */
    public Deferred<ActivityResult> startForResult(Intent intent) {
        // Passing null creates the deferred without a parent job, so it is not cancelled along
        // with any coroutine.
        pendingResult = CompletableDeferredKt.CompletableDeferred(null);
        startActivityForResult(intent, REQUEST_FOR_RESULT);
        return pendingResult;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for another request code, or one arriving when nothing is pending, such as
        // after the activity was recreated, goes only to super.
        if (requestCode == REQUEST_FOR_RESULT && pendingResult != null) {
            pendingResult.complete(new ActivityResult(resultCode, data));
            // Cleared so a second delivery with the same code cannot complete the deferred again.
            pendingResult = null;
        }
    }

    /** Called by TalmeLixApp when this was the last visible activity and it stopped. */
    public void onAppBackgrounded() {
        onEnterBackground();
    }

    /** Called by TalmeLixApp when this activity starts while no other one is visible. */
    public void onAppReturnedToForeground() {
        onForegrounded();
    }

    /**
     * Empty by default; subclasses override it to react when the app goes to the background.
     */
    public void onEnterBackground() {
    }

    public void onForegrounded() {
    }

    /** Screen and event tracking of the activities and fragments. */
    public static class Tracker {
        /**
         * Firebase Analytics instance for the activity's context, used by trackScreen,
         * trackEvent(String) and track.
         */
        private final FirebaseAnalytics analytics;

        public Tracker(Activity activity) {
            analytics = FirebaseAnalytics.getInstance(activity);
        }

        public void trackScreen(Activity activity, String screenName) {
            // The null argument leaves the screen class to Firebase's default instead of
            // overriding it.
            analytics.setCurrentScreen(activity, screenName, null);
        }

        public void trackEvent(String name) {
            analytics.logEvent(name, null);
        }

        /**
         * Behaves the same as sendEvent: both pass the three arguments unchanged to
         * GAUtil.sendEvent.
         */
        public void trackEvent(String category, String action, String label) {
            GAUtil.sendEvent(category, action, label);
        }

        public void sendEvent(String category, String action, String label) {
            GAUtil.sendEvent(category, action, label);
        }

        public void sendValueEvent(String category, String action, String label, long value) {
            GAUtil.sendEventWithValue(category, action, label, value);
        }

        /**
         * The action doubles as the category: sendSimpleEvent("play", "top") sends category play,
         * action play, label top.
         */
        public void sendSimpleEvent(String action, String label) {
            GAUtil.sendEvent(action, action, label);
        }

        public void track(String name, String value) {
            // Sets a user property on the Firebase instance rather than logging an event.
            analytics.setUserProperty(name, value);
        }
    }
}
