/*
 * Stand-in for com.google.android.youtube.player.YouTubePlayer: the YouTube Android Player API is
 * a vendor jar with no Maven coordinates, so no registry here serves it, and it plays through the
 * YouTube app service, which is not here. No player is ever handed out here: initialisation always
 * fails (see YouTubePlayerView).
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    /** The app lays itself out for fullscreen playback. */
    int FULLSCREEN_FLAG_CUSTOM_LAYOUT = 1;

    void addFullscreenControlFlag(int controlFlag);

    void cueVideo(String videoId);

    void play();

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult errorReason);
    }
}
