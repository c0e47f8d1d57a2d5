/*
 * Serves as a base for YouTube player screens and handles the player failing to initialize. A
 * recoverable failure shows the library's error dialog under RECOVERY_DIALOG_REQUEST. When that
 * dialog's result returns, onActivityResult starts initialization again through the provider the
 * subclass supplies. Any other failure shows a long toast with the reason formatted into the
 * error_player string.
 */
package com.nordador.watchmaker.labs.activities

import android.content.Intent
import android.widget.Toast
import com.nordador.watchmaker.R
import com.google.android.youtube.player.YouTubeBaseActivity
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer

/**
 * An abstract Activity class that handles initialization failures from the YouTube player. If the
 * user can recover from the failure then they are presented with a dialog to do so.
 */
abstract class YouTubeFailureRecoveryActivity : YouTubeBaseActivity(), YouTubePlayer.OnInitializedListener {

    companion object {
        private const val RECOVERY_DIALOG_REQUEST = 1
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider?, errorReason: YouTubeInitializationResult?) {
        // A null reason is ignored, so nothing is shown.
        if (errorReason != null) {
            if (errorReason.isUserRecoverableError) {
                errorReason.getErrorDialog(this, RECOVERY_DIALOG_REQUEST).show()
            } else {
                val errorMessage = String.format(getString(R.string.error_player), errorReason.toString())
                Toast.makeText(applicationContext, errorMessage, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RECOVERY_DIALOG_REQUEST) {
            getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY", this)
        }
    }

    /**
     * Subclasses return the player view or fragment on which initialization is retried.
     */
    protected abstract fun getYouTubePlayerProvider(): YouTubePlayer.Provider
}
