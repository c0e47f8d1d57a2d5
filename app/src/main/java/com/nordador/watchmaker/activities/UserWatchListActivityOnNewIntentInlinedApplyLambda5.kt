/*
 * Observes sent-history results for the user watch list screen. It clears the loading flag, shows
 * the returned watches and stops further paging once the list holds the reported total. On the
 * first page it also fades the history line, button and list in or out. It resizes the layout
 * between its full height and that height minus the button and list. The height animation is built
 * first and handed, with the adapter and alpha, to the animator set's listener.
 */
package com.nordador.watchmaker.activities

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.widget.Button
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.nordador.watchlib.models.senthistory.SentHistoryModel
import com.nordador.watchmaker.R
import com.nordador.watchmaker.adapters.recyclerview.UserWatchListSentHistoryAdapter

import java.util.concurrent.atomic.AtomicReference

internal class UserWatchListActivityOnNewIntentInlinedApplyLambda5(val activity: UserWatchListActivity, private val userId: AtomicReference<String?>, private val userName: AtomicReference<String?>) : Observer<SentHistoryModel?> {
    override fun onChanged(sentHistoryModel: SentHistoryModel?) {
        // Cleared before the null check, so a null result still ends the loading state.
        activity.isLoading = false
        sentHistoryModel ?: return
        try {
            // A missing view or an adapter of another type makes this cast throw, which the catch
            // below logs.
            val adapter = activity.findViewById<RecyclerView>(R.id.recycler_view)?.adapter as UserWatchListSentHistoryAdapter

            adapter.submitList(sentHistoryModel.watchSents)

            // For example, with a count of 30 and 30 items shown, no further pages are requested.
            if (adapter.itemCount >= sentHistoryModel.count) activity.isLoadMore = false

            if (activity.page == 1) {
                // The two heights swap by case. With animationLayoutHeight 800, button 100 and
                // list 300, an empty list animates 800 to 400, and a non-empty list animates 400
                // to 800.
                val originHeight = if (0 == adapter.itemCount)
                    activity.animationLayoutHeight
                else activity.animationLayoutHeight - (activity.findViewById<Button>(R.id.btn_sent_history).measuredHeight + activity.findViewById<RecyclerView>(R.id.recycler_view).measuredHeight)

                val destinationHeight =  if (0 == adapter.itemCount)
                    activity.animationLayoutHeight - (activity.findViewById<Button>(R.id.btn_sent_history).measuredHeight + activity.findViewById<RecyclerView>(R.id.recycler_view).measuredHeight)
                else activity.animationLayoutHeight

                // Skips all animation when the layout already has the target height, so a repeated
                // first page does not animate again.
                if (destinationHeight == activity.findViewById<ConstraintLayout>(R.id.layout_constraint).measuredHeight) return

                val heightAnimation = UserWatchListActivityOnNewIntentInlinedApplyLambda5x1(originHeight, destinationHeight, sentHistoryModel, this)

                // Fade the history views out when the list is empty, in otherwise
                val alpha = if (0 == adapter.itemCount) 0F else 1F

                val animationSet = AnimatorSet()
                animationSet.addListener(UserWatchListActivityOnNewIntentInlinedApplyLambda5x2(adapter, heightAnimation, alpha, sentHistoryModel, this))
                animationSet.playTogether(
                        ObjectAnimator.ofFloat(activity.findViewById<ImageView>(R.id.img_line), "alpha", alpha),
                        ObjectAnimator.ofFloat(activity.findViewById<Button>(R.id.btn_sent_history), "alpha", alpha),
                        ObjectAnimator.ofFloat(activity.findViewById<RecyclerView>(R.id.recycler_view), "alpha", alpha))
                // Hiding runs faster (350 ms) than showing (500 ms).
                animationSet.duration = if (0 == adapter.itemCount) 350L else 500L
                animationSet.start()
            }
        } catch (e: java.lang.Exception) { e.printStackTrace() }
    }
}
