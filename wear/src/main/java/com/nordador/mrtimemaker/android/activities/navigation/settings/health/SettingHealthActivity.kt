/*
 * Shows the health settings list on a wearable recycler view backed by SettingHealthListAdapter,
 * which receives the fragment manager. Rotary-encoder scroll events are turned into vertical list
 * scrolls, and each resume rebinds every row.
 */
package com.nordador.mrtimemaker.android.activities.navigation.settings.health

import android.os.Bundle
import android.support.wearable.input.RotaryEncoder
import android.view.MotionEvent
import androidx.wear.widget.WearableRecyclerView
import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.adapters.settings.health.SettingHealthListAdapter
import com.nordador.mrtimemaker.android.bases.BaseActivity
import kotlin.math.roundToInt

class SettingHealthActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_health)

        findViewById<WearableRecyclerView>(R.id.recycler_view)
            .also { recyclerView -> recyclerView.adapter = SettingHealthListAdapter(supportFragmentManager) }
        // Only rotary scroll events are consumed by returning true; other generic motion returns
        // false, so the view handles it normally.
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

    /**
     * notifyDataSetChanged rebinds all rows each time the activity comes back to the foreground,
     * including the first resume after onCreate; the cast assumes the adapter set in onCreate.
     */
    override fun onResume() {
        super.onResume()
        (findViewById<WearableRecyclerView>(R.id.recycler_view).adapter as SettingHealthListAdapter).notifyDataSetChanged()
    }
}
