/*
 * Fragment counterpart of the activity logger: a fragment's saved Bundle is held until that
 * fragment stops and is then formatted and logged once. Unlike the activity logger, it starts
 * enabled.
 */
package com.gu.toolargetool;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

public class FragmentSavedStateLogger extends FragmentManager.FragmentLifecycleCallbacks {
	private final Map<Fragment, Bundle> savedStates = new HashMap<Fragment, Bundle>();
	/**
	 * Starts true; ActivitySavedStateLogger.enable and disable switch it.
	 */
	private boolean enabled = true;
	private Formatter formatter;
	private Logger logger;

	public FragmentSavedStateLogger(Formatter formatter, Logger logger) {
		this.formatter = formatter;
		this.logger = logger;
	}

	void enable() {
		enabled = true;
	}

	void disable() {
		// The map is not cleared, so a Bundle saved before disabling is still logged when that
		// fragment stops.
		enabled = false;
	}

	// Remembers the fragment's state Bundle while logging is enabled.
	@Override public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
		if (enabled) {
			savedStates.put(f, outState);
		}
	}

	// Logs and forgets the Bundle remembered for the fragment.
	@Override public void onFragmentStopped(FragmentManager fm, Fragment f) {
		Bundle outState = savedStates.remove(f);
		if (outState == null) {
			return;
		}
		try {
			logger.logMessage(formatter.format(fm, f, outState));
		} catch (RuntimeException e) {
			logger.logException(e);
		}
	}
}
