// Stand-in for the Adjust SDK log levels.
package com.adjust.sdk;

public enum LogLevel {
    INFO
}
