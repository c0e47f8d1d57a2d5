/*
 * Hosts the weather settings list, scrolls it from the watch's rotary input and rebinds it on
 * every resume.
 */
package com.nordador.mrtimemaker.android.activities.navigation.settings.weather

import android.os.Bundle
import android.support.wearable.input.RotaryEncoder
import android.view.MotionEvent

import com.nordador.mrtimemaker.android.R
import com.nordador.mrtimemaker.android.adapters.settings.weather.SettingWeatherListAdapter
import com.nordador.mrtimemaker.android.bases.BaseActivity

import kotlin.math.roundToInt

import kotlinx.android.synthetic.main.activity_setting_weather.*

class SettingWeatherActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting_weather)

        recycler_view.adapter = SettingWeatherListAdapter()
        // scroll the list with the watch's rotary input
        recycler_view.setOnGenericMotionListener { view, event ->
            if (event.action == MotionEvent.ACTION_SCROLL && RotaryEncoder.isFromRotaryEncoder(event)) {
                // The axis value is negated and scaled, so an axis value of 1.0 with a factor of
                // 64 leads to scrollBy(0, -64).
                val delta = -RotaryEncoder.getRotaryAxisValue(event) * RotaryEncoder.getScaledScrollFactor(applicationContext)
                view.scrollBy(0, delta.roundToInt())
                return@setOnGenericMotionListener true
            }
            // Other generic motion events are left unconsumed, so default handling still gets
            // them.
            return@setOnGenericMotionListener false
        }
    }

    override fun onResume() {
        // The cast relies on the adapter set in onCreate. Notifying rebinds every row, so values
        // changed on another screen are shown.
        super.onResume()
        (recycler_view.adapter as SettingWeatherListAdapter).notifyDataSetChanged()
    }
}
