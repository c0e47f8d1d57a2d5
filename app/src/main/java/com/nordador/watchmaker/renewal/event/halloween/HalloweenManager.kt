package com.nordador.watchmaker.renewal.event.halloween

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordador.watchmaker.R
import com.nordador.watchmaker.utils.PreferenceUtil

/**
 * The Halloween pumpkin hunt. While the event is on (the app config has `event.halloween`), each screen that hides
 * pumpkin [index] shows it over its root view until it is tapped; a tap counts it as found. Finding them all earns
 * the event's face ([rewardWatchSellId]) from the event page.
 */
class HalloweenManager private constructor() {

    var rewardWatchSellId: String = ""
        private set
    var purchaseDesc: String? = null
        private set

    /** Shows pumpkin [index] over [root] when the event is on and the pumpkin is still hidden. */
    fun setEventIcon(activity: Activity, root: View, index: Int) {
        val config = PreferenceUtil.instance(activity).getAppConfig().event?.halloween ?: return
        config.rewardWatchSellId?.let { rewardWatchSellId = it }
        purchaseDesc = config.purchaseDesc
        val prefs = HalloweenPreferenceUtil.instance(activity)
        if (index in prefs.foundPumpkins || root !is ViewGroup) return
        val size = activity.resources.displayMetrics.density * PUMPKIN_DP
        val pumpkin = ImageView(activity).apply {
            setImageResource(R.drawable.ic_halloween_pumpkin)
            contentDescription = "pumpkin $index"
            setOnClickListener {
                prefs.addPumpkin(index)
                visibility = View.GONE
            }
        }
        when (root) {
            is ConstraintLayout -> root.addView(pumpkin, ConstraintLayout.LayoutParams(size.toInt(), size.toInt()).apply {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            })
            is FrameLayout -> root.addView(pumpkin, FrameLayout.LayoutParams(size.toInt(), size.toInt(), Gravity.BOTTOM or Gravity.END))
            else -> root.addView(pumpkin, ViewGroup.LayoutParams(size.toInt(), size.toInt()))
        }
    }

    fun setPumpkin(activity: Activity, root: ConstraintLayout, index: Int) = setEventIcon(activity, root, index)

    companion object {
        private const val PUMPKIN_DP = 48
        private val shared by lazy { HalloweenManager() }

        @JvmStatic
        fun getInstance(): HalloweenManager = shared
    }
}
