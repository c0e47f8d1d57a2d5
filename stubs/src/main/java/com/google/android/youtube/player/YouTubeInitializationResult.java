/*
 * Stand-in for com.google.android.youtube.player.YouTubeInitializationResult: the YouTube Android
 * Player API is a vendor jar with no Maven coordinates, so no registry here serves it, and it
 * plays through the YouTube app service, which is not here. Why a player could not start.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum YouTubeInitializationResult {
    /** No YouTube service is on this device, and none can be installed here. */
    SERVICE_MISSING;

    public boolean isUserRecoverableError() {
        return false;
    }

    /** A dialog that names the problem; there is no fix to start from it. */
    public Dialog getErrorDialog(Activity activity, int requestCode) {
        return new AlertDialog.Builder(activity).setMessage(name()).create();
    }
}
