package com.gu.toolargetool;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Parcel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Logs how large each saved state Bundle of activities and their fragments is once written, so
 * oversized state (a TransactionTooLargeException risk) shows up in logcat.
 */
public final class TooLargeTool {
	private static ActivitySavedStateLogger activityLogger;

	private TooLargeTool() {
	}

	/** Registers the loggers once per process; later calls only switch logging back on. */
	public static void startLogging(Application application) {
		if (activityLogger == null) {
			activityLogger = new ActivitySavedStateLogger(new DefaultFormatter(), Logger.DEFAULT, true);
			application.registerActivityLifecycleCallbacks(activityLogger);
		}
		activityLogger.enable();
	}

	/**
	 * Each key's size is how much the parcelled Bundle shrinks when that key is taken out.
	 */
	static SizeTree sizeTreeFromBundle(Bundle bundle) {
		Bundle copy = new Bundle(bundle);
		int size = sizeAsParcel(copy);
		List<SizeTree> children = new ArrayList<SizeTree>();
		int remaining = size;
		for (String key : bundle.keySet()) {
			copy.remove(key);
			int newSize = sizeAsParcel(copy);
			children.add(new SizeTree(key, remaining - newSize));
			remaining = newSize;
		}
		return new SizeTree("Bundle@" + System.identityHashCode(bundle), size, children);
	}

	private static int sizeAsParcel(Bundle bundle) {
		Parcel parcel = Parcel.obtain();
		try {
			parcel.writeBundle(bundle);
			return parcel.dataSize();
		} finally {
			parcel.recycle();
		}
	}

	private static final class DefaultFormatter implements Formatter {
		@Override public String format(Activity activity, Bundle bundle) {
			return activity.getClass().getSimpleName() + ".onSaveInstanceState wrote: " + describe(bundle);
		}

		@Override public String format(FragmentManager fragmentManager, Fragment fragment, Bundle bundle) {
			return fragment.getClass().getSimpleName() + ".onSaveInstanceState wrote: " + describe(bundle);
		}

		private static String describe(Bundle bundle) {
			SizeTree tree = sizeTreeFromBundle(bundle);
			StringBuilder sb = new StringBuilder(tree.getName() + " contains " + tree.getChildren().size()
					+ " keys and measures " + kb(tree.getSize()) + " when serialized as a Parcel");
			for (SizeTree child : tree.getChildren()) {
				sb.append("\n* ").append(child.getName()).append(" = ").append(kb(child.getSize()));
			}
			return sb.toString();
		}

		private static String kb(int bytes) {
			return String.format(Locale.US, "%.1f KB", bytes / 1000f);
		}
	}
}
