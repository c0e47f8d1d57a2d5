package com.nordador.watchmaker.views

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * A runnable that updates an activity's views and posts itself again; it holds the activity
 * weakly, and [isDestoryedActivity] tells the run to stop once the activity is gone or finishing.
 */
abstract class UpdateUIRunnable(activity: Activity) : Runnable {
    private val activityRef = WeakReference(activity)

    val isDestoryedActivity: Boolean
        get() {
            val activity = activityRef.get() ?: return true
            return activity.isFinishing || activity.isDestroyed
        }
}
