/*
 * Checked exception that carries a message, free-form details and an optional code, all fixed at
 * construction.
 */
package com.dorvatix.sdklib.exception;

public class O8Exception extends Exception {
    private final String code;
    private final String details;
    private final String message;

    public O8Exception(String message, String details) {
        this(message, details, null);
    }

    public O8Exception(String message, String details, String code) {
        // A null message becomes an empty string, so getMessage never returns null; details and
        // code are kept as given.
        this.message = message != null ? message : "" ;
        this.code = code;
        this.details = details;
    }

    /** The details given to the constructor. */
    public String getStackTraceString() {
        return details;
    }

    public String getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
