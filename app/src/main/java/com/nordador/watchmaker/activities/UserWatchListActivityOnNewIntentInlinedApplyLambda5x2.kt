/*
 * Listens to an animator and runs the stored height animation when that animator starts, so the
 * layout resize begins at the same moment.
 */
package com.nordador.watchmaker.activities

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.nordador.watchlib.models.senthistory.SentHistoryModel
import com.nordador.watchmaker.adapters.recyclerview.UserWatchListSentHistoryAdapter

internal class UserWatchListActivityOnNewIntentInlinedApplyLambda5x2 (
    private val adapter: UserWatchListSentHistoryAdapter,
    private val startValueAnimation: UserWatchListActivityOnNewIntentInlinedApplyLambda5x1,
    private val alpha: Float,
    private val model: SentHistoryModel,
    private val outer: UserWatchListActivityOnNewIntentInlinedApplyLambda5): AnimatorListenerAdapter() {

    /**
     * Only the start event is overridden. End, cancel and repeat keep AnimatorListenerAdapter's
     * empty default methods.
     */
    override fun onAnimationStart(animation: Animator?) {
        startValueAnimation()
    }
}
