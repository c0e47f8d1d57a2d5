/*
 * Stand-in for com.google.android.ump.FormError: the User Messaging Platform SDK
 * (com.google.android.ump:user-messaging-platform) is not served by any registry here and its
 * consent server is not reachable. Why a consent step failed; no step fails here.
 */
package com.google.android.ump;

public class FormError {

    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
