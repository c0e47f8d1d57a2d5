/*
 * Animates the height of the activity's layout_constraint view from startValue to endValue over
 * 350 ms each time this no-argument function is invoked.
 */
package com.nordador.watchmaker.activities

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordador.watchlib.models.senthistory.SentHistoryModel
import com.nordador.watchmaker.R

internal class UserWatchListActivityOnNewIntentInlinedApplyLambda5x1 (
    private val startValue: Int,
    private val endValue: Int,
    private val model: SentHistoryModel,
    private val outer: UserWatchListActivityOnNewIntentInlinedApplyLambda5): () -> Unit {

    override fun invoke() {
        val animator = ValueAnimator.ofInt(startValue, endValue)
        animator.addUpdateListener {
            val layout = outer.activity.findViewById<ConstraintLayout>(R.id.layout_constraint)
            val valueAnimator = it
            val layoutParams = outer.activity.findViewById<ConstraintLayout>(R.id.layout_constraint).layoutParams
            // A missing or non-Int animated value sets the height to 0. The params are assigned
            // back to the view on every frame so that each new height takes effect.
            layoutParams.height = valueAnimator?.animatedValue as? Int ?: 0
            layout.layoutParams = layoutParams
        }
        animator.duration = 350
        animator.start()
    }
}
