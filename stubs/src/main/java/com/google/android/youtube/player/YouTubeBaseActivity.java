/*
 * Stand-in for com.google.android.youtube.player.YouTubeBaseActivity: the YouTube Android Player
 * API is a vendor jar with no Maven coordinates, so no registry here serves it, and it plays
 * through the YouTube app service, which is not here. The activity a YouTubePlayerView lives in.
 */
package com.google.android.youtube.player;

import android.app.Activity;

public class YouTubeBaseActivity extends Activity {
}
