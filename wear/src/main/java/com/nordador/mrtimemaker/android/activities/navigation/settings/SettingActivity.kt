/*
 * Hosts the main settings list on a wearable recycler view, fed by a SettingListAdapter built from
 * this activity and its fragment manager. Rotary-encoder scroll events become vertical scrolls of
 * the list, and every resume asks the adapter to refresh its items. showProgress and hideProgress
 * switch a progress overlay on and off, and are public so code holding this activity can call
 * them.
 */
package com.nordador.mrtimemaker.android.activities.navigation.settings

import android.os.Bundle
import android.support.wearable.input.RotaryEncoder
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.wear.widget.WearableRecyclerView
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.adapters.settings.SettingListAdapter
import com.nordador.mrtimemaker.android.bases.BaseActivity
import kotlin.math.roundToInt

class SettingActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)

        findViewById<WearableRecyclerView>(R.id.recycler_view)
            .also { recyclerView -> recyclerView.adapter = SettingListAdapter(this, supportFragmentManager) }
        // Returning true consumes the rotary event, while any other generic motion returns false
        // and falls through to the view's default handling.
        findViewById<WearableRecyclerView>(R.id.recycler_view).setOnGenericMotionListener { v, ev ->
            if (ev.action == MotionEvent.ACTION_SCROLL && RotaryEncoder.isFromRotaryEncoder(ev)) {
                // Rotary input scaled by the device's scroll factor.
                val delta = -RotaryEncoder.getRotaryAxisValue(ev) * RotaryEncoder.getScaledScrollFactor(applicationContext)

                // Scroll vertically only.
                v.scrollBy(0, delta.roundToInt())
                true
            } else {
                false
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (findViewById<WearableRecyclerView>(R.id.recycler_view).adapter as SettingListAdapter).refreshItems()
    }

    fun showProgress() {
        findViewById<ConstraintLayout>(R.id.progress).visibility = View.VISIBLE
    }

    fun hideProgress() {
        findViewById<ConstraintLayout>(R.id.progress).visibility = View.GONE
    }
}
