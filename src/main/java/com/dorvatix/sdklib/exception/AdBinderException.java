/*
 * O8Exception subtype for ad binding failures; its code stays null.
 */
package com.dorvatix.sdklib.exception;

public class AdBinderException extends O8Exception {

    public AdBinderException(String message, String details) {
        super(message, details);
    }
}
