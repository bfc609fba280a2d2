/*
 * O8Exception subtype for ad model failures; its code stays null.
 */
package com.dorvatix.sdklib.exception;

public class AdModelException extends O8Exception {

    public AdModelException(String message, String details) {
        super(message, details);
    }
}
