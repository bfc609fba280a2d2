/*
 * Writes messages and exception messages to the Android log at a fixed priority and tag; DEFAULT
 * uses DEBUG priority.
 */
package com.gu.toolargetool;

import android.util.Log;

public class Logger {
	public static Logger DEFAULT = new Logger(Log.DEBUG,"TooLargeTool");
	protected int priority;
	protected String tag;

	public Logger(int priority, String tag) {
		this.priority = priority;
		this.tag = tag;
	}

	public void logException(Exception e) {
		// String.valueOf turns a null exception message into the text "null".
		Log.println(priority, tag, String.valueOf(e.getMessage()));
	}

	public void logMessage(String message) {
		Log.println(priority, tag, message);
	}
}
