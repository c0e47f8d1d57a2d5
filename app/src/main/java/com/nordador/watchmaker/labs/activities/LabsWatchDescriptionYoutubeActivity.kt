/*
 * Plays one YouTube video whose id comes from the "videoId" extra. It initializes the player view
 * with DEVELOPER_KEY and this activity as the listener, then cues and plays the video once
 * initialization succeeds. A missing extra closes the activity before the player is set up.
 */
package com.nordador.watchmaker.labs.activities

import android.os.Bundle

import com.nordador.watchmaker.R
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerView

/**
 * MTL 워치 상세보기를 위한 유튜브 액티비티입니다.
 */

class LabsWatchDescriptionYoutubeActivity : YouTubeFailureRecoveryActivity() {

    private var videoId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_mtl_watch_description_youtube)

        if (!intent.hasExtra("videoId")) {
            finish()
            return
        }
        videoId = intent.getStringExtra("videoId")
        findViewById<YouTubePlayerView>(R.id.player).initialize(DEVELOPER_KEY, this)
    }

    override fun onInitializationSuccess(provider: YouTubePlayer.Provider, youTubePlayer: YouTubePlayer, wasRestored: Boolean) {
        youTubePlayer.addFullscreenControlFlag(YouTubePlayer.FULLSCREEN_FLAG_CUSTOM_LAYOUT)
        // A restored player keeps its own state, so the video is cued only on a fresh start.
        if (!wasRestored) {
            val videoId = this.videoId
            // If the extra held null, the player starts without a video.
            if (videoId != null) {
                youTubePlayer.cueVideo(videoId)
                youTubePlayer.play()
            }
        }
    }

    /**
     * Returns the same view that onCreate initialized.
     */
    override fun getYouTubePlayerProvider(): YouTubePlayer.Provider {
        return findViewById<YouTubePlayerView>(R.id.player)
    }

    companion object {
        private const val DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY"
    }
}
