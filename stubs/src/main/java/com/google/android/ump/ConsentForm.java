/*
 * Stand-in for com.google.android.ump.ConsentForm: the User Messaging Platform SDK
 * (com.google.android.ump:user-messaging-platform) is not served by any registry here and its
 * consent server is not reachable. Only its dismissal listener is used.
 */
package com.google.android.ump;

public interface ConsentForm {

    interface OnConsentFormDismissedListener {
        /** formError is null when the form closed without an error. */
        void onConsentFormDismissed(FormError formError);
    }
}
