/*
 * The state Bundle an activity saves is held per activity and handed to the formatter and logger
 * when that activity stops, and only while this logger is enabled. For a FragmentActivity it also
 * registers the fragment logger on creation and unregisters it on destruction. enable and disable
 * switch the fragment logger too, and disabling drops any Bundles still waiting to be logged.
 */
package com.gu.toolargetool;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Listens for activity lifecycle events and logs the state Bundle an activity
 * saved once that activity is stopped.
 */
public class ActivitySavedStateLogger extends EmptyActivityLifecycleCallbacks {

	private boolean enabled;
	/**
	 * Each entry lives from the save callback until onActivityStopped removes it, or until
	 * disable() clears the map.
	 */
	private final Map<Activity, Bundle> savedStates = new HashMap<Activity, Bundle>();

	private final FragmentSavedStateLogger fragmentLogger;
	Formatter formatter;
	Logger logger;

	public ActivitySavedStateLogger(Formatter formatter, Logger logger, FragmentSavedStateLogger fragmentLogger) {
		this.formatter = formatter;
		this.logger = logger;
		this.fragmentLogger = fragmentLogger;
	}

	/**
	 * Passing false leaves fragmentLogger null, so every fragment-related step below is skipped.
	 */
	public ActivitySavedStateLogger(Formatter formatter, Logger logger, boolean shouldLogFragments) {
		this(
				formatter,
				logger,
				shouldLogFragments ? new FragmentSavedStateLogger(formatter, logger) : null
		);
	}

	void enable() {
		enabled = true;
		if (fragmentLogger != null) {
			fragmentLogger.enable();
		}
	}

	void disable() {
		enabled = false;
		// Clearing here means a Bundle saved before disabling is never logged afterwards.
		savedStates.clear();
		if (fragmentLogger != null) {
			fragmentLogger.disable();
		}
	}

	boolean isEnabled() {
		return enabled;
	}

	@Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		// The true passed on registration also covers nested child fragments.
		if (!(activity instanceof FragmentActivity) || fragmentLogger == null) {
			return;
		}
		((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(fragmentLogger, true);
	}

	@Override public void onActivityDestroyed(Activity activity) {
		if (!(activity instanceof FragmentActivity) || fragmentLogger == null) {
			return;
		}
		((FragmentActivity) activity).getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(fragmentLogger);
	}

	@Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		if (enabled) {
			savedStates.put(activity, outState);
		}
	}

	@Override public void onActivityStopped(Activity activity) {
		// Removing rather than reading means each saved Bundle is logged at most once.
		Bundle outState = savedStates.remove(activity);
		if (outState == null) {
			return;
		}
		try {
			logger.logMessage(formatter.format(activity, outState));
		} catch (RuntimeException e) {
			logger.logException(e);
		}
	}
}
