/*
 * Stand-in for com.google.android.youtube.player.YouTubePlayerView: the YouTube Android Player API
 * is a vendor jar with no Maven coordinates, so no registry here serves it, and it plays through
 * the YouTube app service, which is not here. The view stays empty; initialize reports
 * SERVICE_MISSING, which the user cannot fix here.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING));
    }
}
